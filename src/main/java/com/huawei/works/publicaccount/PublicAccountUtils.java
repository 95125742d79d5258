package com.huawei.works.publicaccount;

import android.text.TextUtils;

import com.huawei.works.publicaccount.common.utils.CommonUtils;

/**
 * Text helpers of the public-account messages.
 */
public final class PublicAccountUtils {
    private PublicAccountUtils() {
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean hasContent(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static String toDisplayText(String text) {
        return text == null ? "" : text;
    }

    public static String formatText(String text) {
        return CommonUtils.formatText(text);
    }

    public static String formatTitle(String title) {
        return CommonUtils.formatText(title);
    }

    /**
     * @return a message text as shown: none for null, line breaks as the sender wrote them
     */
    public static String toMessageText(String text) {
        return text == null ? "" : text.replace("\r\n", "\n");
    }
}
