/*
 * Starts and hosts the pull-address player. start puts the LiveDetail into the intent under
 * "liveDetail", and onCreate reads it back, builds a LivePullView with mode 1 and starts playback.
 */
package com.huawei.works.videolive.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.widget.pull.LivePullView;

/**
 * The page of a live played from its pull address (playFrom 1).
 */
public class LivePullActivity extends BaseFragmentActivity {
    public static void start(Context context, LiveDetail detail) {
        Intent intent = new Intent(context, LivePullActivity.class).putExtra("liveDetail", detail)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveDetail detail = (LiveDetail) getIntent().getSerializableExtra("liveDetail");
        LivePullView view = new LivePullView(this, 1);
        setContentView(view);
        // Without a detail extra, the player view is shown empty and nothing plays.
        if (detail != null) {
            view.setCtrTitle(detail.getSubject());
            view.setPlayUrl(detail.getPullUrl());
            view.startPlay();
        }
    }
}
