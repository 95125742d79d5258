package com.huawei.works.videolive.view;

import android.app.Activity;
import android.content.Intent;

import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.entity.LiveDetail;

/**
 * Shares a live as text through the system's share sheet.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    private static void share(Activity activity, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.live_share)));
    }

    private static String link(LiveDetail detail) {
        return "ui://welink.live/pcLive?id=" + detail.getId();
    }

    /** A live whose sharing is restricted: only its subject. */
    public static void shareRestricted(Activity activity, LiveDetail detail) {
        share(activity, detail.getSubject());
    }

    public static void shareNotStarted(Activity activity, LiveDetail detail) {
        share(activity, activity.getString(R.string.live_share_not_started, detail.getSubject(), link(detail)));
    }

    /** An external live shares its pull address, an internal one its page. */
    public static void shareLive(Activity activity, LiveDetail detail, boolean external) {
        share(activity, activity.getString(R.string.live_share_live, detail.getSubject(),
                external && detail.getPullUrl() != null ? detail.getPullUrl() : link(detail)));
    }
}
