package com.huawei.preconfui.utils;

import android.text.TextUtils;

import com.huawei.preconfui.model.AttendeeModel;

/**
 * Phone numbers of attendees: whether they are shown masked, and how.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * @return whether the two stand for the same account
     */
    public static boolean matches(AttendeeModel attendee, AttendeeModel user) {
        return attendee != null && user != null && !TextUtils.isEmpty(attendee.getAccountId())
            && attendee.getAccountId().equalsIgnoreCase(user.getAccountId());
    }

    /**
     * A contact that hides the number shows it masked to everybody but himself.
     */
    public static boolean shouldMask(AttendeeModel attendee, AttendeeModel user) {
        return attendee != null && attendee.isHidePhone() && !matches(attendee, user);
    }

    /**
     * Keeps the first three and last four digits: 13812345678 gives 138****5678.
     */
    public static String maskNumber(String number) {
        if (number == null || number.length() <= 7) {
            return number;
        }
        StringBuilder sb = new StringBuilder(number.substring(0, 3));
        for (int i = 3; i < number.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(number.substring(number.length() - 4)).toString();
    }

    public static String formatNumber(String number) {
        return number == null ? "" : number.replaceAll("[\\s\\-()]", "");
    }
}
