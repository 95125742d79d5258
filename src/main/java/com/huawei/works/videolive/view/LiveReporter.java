/*
 * Logs how long a live was watched through LogUtils2; it keeps nothing else.
 */
package com.huawei.works.videolive.view;

import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.utils.LogUtils2;

public final class LiveReporter {
    private LiveReporter() {
    }

    /** Reports how long the viewer watched, from startTime until now. */
    public static void reportWatchTime(LiveDetail detail, int type, long startTime) {
        // Integer division drops the remainder, so a start 2500 ms ago logs 2s.
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        LogUtils2.info("live watch time: " + (detail == null ? "" : detail.getId()) + " " + seconds + "s type " + type);
    }
}
