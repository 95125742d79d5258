package com.huawei.preconfui.utils;

import android.content.Context;

import com.huawei.preconfui.R;
import com.huawei.preconfui.model.AttendeeBaseInfo;
import com.huawei.preconfui.model.Local;
import com.huawei.preconfui.model.enumbean.AttendeeTypeEnum;
import com.huawei.preconfui.model.enumbean.MaterialPermissionEnum;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The choices of the booking screen's lists and the attendee entries of a booking request.
 */
public final class ConfUtils {
    /** Minutes before the start from which guests may join early. */
    public static final List<Integer> joinEarlyTimes = Arrays.asList(5, 15, 30);

    /** Reminder days offered for a recurring conference, from 0 (none). */
    private static final int PRE_REMIND_DAYS = 7;

    private ConfUtils() {
    }

    private static List<PopWindowItem> items(int... textIds) {
        Context context = AppContext.get();
        List<PopWindowItem> items = new ArrayList<>();
        for (int id : textIds) {
            items.add(new PopWindowItem(context, context.getString(id)));
        }
        return items;
    }

    /**
     * @return such as "1 h 30 min" for 90
     */
    public static String formatDuration(int minutes) {
        Context context = AppContext.get();
        if (minutes < 60) {
            return context.getString(R.string.preconfui_duration_min, minutes);
        }
        return minutes % 60 == 0 ? context.getString(R.string.preconfui_duration_hour, minutes / 60)
            : context.getString(R.string.preconfui_duration_hour_min, minutes / 60, minutes % 60);
    }

    /**
     * @return who may watch the recording: position 0 the attendees, 1 the company, 2 anyone
     */
    public static List<PopWindowItem> getRecordPlaybackItems() {
        return items(R.string.preconfui_playback_attendees, R.string.preconfui_playback_company,
            R.string.preconfui_playback_anyone);
    }

    /**
     * @return "at the start", then one item per entry of joinEarlyTimes
     */
    public static List<PopWindowItem> getJoinEarlyItems() {
        List<PopWindowItem> items = items(R.string.preconfui_join_at_start);
        for (Integer minutes : joinEarlyTimes) {
            items.add(new PopWindowItem(AppContext.get(), AppContext.get().getString(R.string.preconfui_join_early,
                minutes)));
        }
        return items;
    }

    public static List<PopWindowItem> getMaterialPermissionItems() {
        List<PopWindowItem> items = new ArrayList<>();
        for (MaterialPermissionEnum permission : MaterialPermissionEnum.values()) {
            items.add(new PopWindowItem(AppContext.get(), permission.getText()));
        }
        return items;
    }

    public static List<PopWindowItem> getOpenScopeItems() {
        return items(R.string.preconfui_conf_popuitem_open_scope_all, R.string.preconfui_conf_popuitem_open_scope_part);
    }

    /**
     * @return position n is n days before (0 no reminder)
     */
    public static List<PopWindowItem> getPreRemindItems() {
        List<PopWindowItem> items = items(R.string.preconfui_book_cycle_meeting_not_notify);
        for (int days = 1; days <= PRE_REMIND_DAYS; days++) {
            items.add(new PopWindowItem(AppContext.get(), AppContext.get().getResources().getQuantityString(
                R.plurals.preconfui_day_with_first, days, days)));
        }
        return items;
    }

    /**
     * @return the convener as an attendee entry of an online booking
     */
    public static Map<String, Object> buildConvenerAttendee(AttendeeBaseInfo convener) {
        Map<String, Object> attendee = new HashMap<>();
        attendee.put("userUUID", convener.getAcountId());
        attendee.put("accountId", convener.getAcountId());
        attendee.put("name", convener.getName());
        attendee.put("role", 1);
        attendee.put("type", AttendeeTypeEnum.CONF_CONVENER.getType());
        attendee.put("isAutoInvite", 0);
        return attendee;
    }

    /**
     * Adds the attendees as attendees of an offline conference.
     */
    public static void fillLocalAttendees(List<Local.Attendee> localAttendees, List<AttendeeBaseInfo> attendees) {
        if (attendees == null) {
            return;
        }
        for (AttendeeBaseInfo info : attendees) {
            Local.Attendee attendee = new Local.Attendee();
            attendee.setType(AttendeeTypeEnum.CONF_ATTENDEE.getType());
            attendee.setUserAccount(info.getAcountId());
            localAttendees.add(attendee);
        }
    }
}
