/*
 * Drops rapid repeat clicks. A click reaches onNoDoubleClick only when none was passed on in the
 * last 500 ms, measured on the elapsed-realtime clock.
 */
package com.huawei.works.videolive.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that takes one click of several within MIN_INTERVAL.
 */
public class NoDoubleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500L;
    private long lastClick;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick == 0 || now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            onNoDoubleClick(v);
        }
    }

    public void onNoDoubleClick(View v) {
    }
}
