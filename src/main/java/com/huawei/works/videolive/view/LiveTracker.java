package com.huawei.works.videolive.view;

import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.utils.LogUtils2;

public final class LiveTracker {
    private LiveTracker() {
    }

    /** Records that the viewer started watching the live (type 0: the live page). */
    public static void track(LiveDetail detail, int type) {
        LogUtils2.info("live watch start: " + detail.getId() + " type " + type);
    }
}
