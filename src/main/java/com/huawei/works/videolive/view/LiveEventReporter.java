package com.huawei.works.videolive.view;

import com.huawei.works.videolive.common.entity.LiveDetail;

public final class LiveEventReporter {
    private LiveEventReporter() {
    }

    /** Reports the start of watching the live. */
    public static void report(LiveDetail detail, int type) {
        LiveTracker.track(detail, type);
    }
}
