/*
 * Opens the red-packet module's send and open pages by building route strings and handing them to
 * UrlRouter with the calling activity. The class keeps no state of its own, and its callers need
 * not call its methods in any order.
 */
package com.huawei.works.videolive.method;

import android.app.Activity;

import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.videolive.common.entity.RedPacketBean;

/**
 * The red-packet module's pages, reached through the router.
 */
public final class PluginService {
    private PluginService() {
    }

    public static void senRedPacket(Activity activity, String liveId) {
        UrlRouter.openUrl(activity, "ui://welink.redpacket/send?liveId=" + liveId);
    }

    public static void openLiveRedPacket(Activity activity, RedPacketBean bean) {
        UrlRouter.openUrl(activity, "ui://welink.redpacket/open?code=" + bean.code);
    }
}
