package com.huawei.hwmchat.util;

import android.text.TextUtils;

import com.huawei.hwmchat.model.PrivateChatTarget;

/**
 * Checks of a chat target.
 */
public class ChatTargetUtil {
    /**
     * No target, or a private target without a user.
     */
    public static boolean isTargetInvalid(PrivateChatTarget target) {
        return target == null || (!target.isEveryone() && TextUtils.isEmpty(target.getUserId()));
    }

    public static boolean isPrivateChatTarget(PrivateChatTarget target) {
        return target != null && !target.isEveryone();
    }
}
