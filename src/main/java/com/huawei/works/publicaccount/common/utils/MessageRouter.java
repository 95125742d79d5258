package com.huawei.works.publicaccount.common.utils;

import android.app.Activity;

import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.ui.UrlOpener;

/**
 * Opens the links of messages, tagged with their account and reported.
 */
public final class MessageRouter {
    private MessageRouter() {
    }

    public static void openUrl(Activity activity, PubsubEntity pubsubEntity, String url, String title, String msgId) {
        if (pubsubEntity != null) {
            ReportUtils.onEvent("official_open_link", "link opened", "id", pubsubEntity.pubsubId, "title", title, "msgId", msgId);
        }
        UrlOpener.openUrl(activity, "pubsub", CommonUtils.appendSource(url, "welink.pubsub_msg"));
    }

    public static void route(Activity activity, PubsubEntity pubsubEntity, String url, String title, String msgId) {
        openUrl(activity, pubsubEntity, url, title, msgId);
    }

    public static void routeUrl(Activity activity, PubsubEntity pubsubEntity, String url, String title, String msgId) {
        openUrl(activity, pubsubEntity, url, title, msgId);
    }

    /**
     * @return the kind of content a card title names for the reports: "card", else "article"
     */
    public static String getContentType(String title) {
        return title == null || title.isEmpty() ? "article" : "card";
    }
}
