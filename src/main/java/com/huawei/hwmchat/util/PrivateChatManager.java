/*
 * One enum instance holds the user's chosen chat target, starting at and falling back to a shared
 * everyone target. It checks targets against the role and chat permission reported by the native
 * conference state API: hosts and co-hosts pass every check, and others depend on the permission
 * mode. getChatPermissionDesc maps that same mode to a display string, and any unlisted mode reads
 * as forbidden.
 */
package com.huawei.hwmchat.util;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmchat.model.PrivateChatTarget;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ChatPermission;
import com.huawei.hwmsdk.enums.ConfRole;

/**
 * The chat target that the user chose and the meeting's chat permission that bounds it.
 */
public enum PrivateChatManager {
    INSTANCE;

    /**
     * It has no user id or name, but isEveryone is true, so ChatTargetUtil treats it as valid and
     * not private.
     */
    private final PrivateChatTarget everyone = new PrivateChatTarget(null, null, true, false, false);
    private PrivateChatTarget privateChatTarget = everyone;

    public PrivateChatTarget getEveryone() {
        return everyone;
    }

    public PrivateChatTarget getPrivateChatTarget() {
        return privateChatTarget;
    }

    public void setPrivateChatTarget(PrivateChatTarget target) {
        // Null resets to everyone, so getPrivateChatTarget never returns null.
        privateChatTarget = target == null ? everyone : target;
    }

    /**
     * Hosts may chat with anyone; others as the meeting's chat permission allows.
     */
    public boolean isValidityTargetInPermission(PrivateChatTarget target) {
        ConfRole role = NativeSDK.getConfStateApi().getSelfRole();
        if (role == ConfRole.ROLE_HOST || role == ConfRole.ROLE_COHOST) {
            return true;
        }
        // Example: an attendee in public-only mode may message the everyone target but not one
        // person; any unlisted mode gives false.
        switch (NativeSDK.getConfStateApi().getChatPermission()) {
            case CHAT_PERMISSION_FREE:
                return true;
            case CHAT_PERMISSION_PUBLIC_ONLY:
                return target != null && target.isEveryone();
            case CHAT_PERMISSION_HOST_ONLY:
                return target != null && target.isHost();
            default:
                return false;
        }
    }

    public static String getChatPermissionDesc() {
        ChatPermission permission = NativeSDK.getConfStateApi().getChatPermission();
        int res;
        switch (permission) {
            case CHAT_PERMISSION_FREE:
                res = R.string.hwmconf_chat_permission_free;
                break;
            case CHAT_PERMISSION_PUBLIC_ONLY:
                res = R.string.hwmconf_chat_permission_public_only;
                break;
            case CHAT_PERMISSION_HOST_ONLY:
                res = R.string.hwmconf_chat_permission_host_only;
                break;
            default:
                res = R.string.hwmconf_chat_permission_forbid;
                break;
        }
        return Utils.getResContext().getString(res);
    }
}
