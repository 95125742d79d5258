/*
 * True only for a non-null chat target that reports being in the waiting room; a null target gives
 * false.
 */
package com.huawei.hwmconf.sdk.util;

import com.huawei.hwmchat.model.PrivateChatTarget;

/**
 * Role checks of meeting participants.
 */
public class ConfRoleUtil {
    public static boolean isTargetOrSelfInWaitingRoom(PrivateChatTarget target) {
        return target != null && target.isInWaitingRoom();
    }
}
