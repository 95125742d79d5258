/*
 * Builds a horizontal LinearLayout with two buttons and adds it as an application overlay window
 * pinned top centre; clicks are forwarded to the ShareActionListener. The bar field is the shared
 * state: non-null means the bar is in the window manager, and addDisplayView, release and
 * isShowing all test it.
 */
package com.huawei.cloudservice.mediasdk.capability.screenshare;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.huawei.cloudservice.mediasdk.capability.api.AbstractFloatingView;

/**
 * The floating bar of a screen share: a stop and an annotate button over other apps.
 */
public class ScreenShareFloatView extends AbstractFloatingView {
    private final ScreenShareService.ShareActionListener listener;

    private WindowManager windowManager;

    private LinearLayout bar;

    public ScreenShareFloatView(ScreenShareService.ShareActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void addDisplayView(Context context) {
        // A second call while shown does nothing, so only one bar is ever attached; after release
        // a new one is built.
        if (bar != null) {
            return;
        }
        bar = new LinearLayout(context);
        Button stop = new Button(context);
        stop.setText(com.huawei.cloudservice.mediaserviceui.R.string.conf_share_stop);
        stop.setContentDescription("stop");
        // Click listeners run on the main thread; a null listener passed to the constructor fails
        // only when a button is pressed.
        stop.setOnClickListener(v -> listener.onStopClicked());
        Button annotate = new Button(context);
        annotate.setText(com.huawei.cloudservice.mediaserviceui.R.string.conf_share_annotate);
        annotate.setContentDescription("annotate");
        annotate.setOnClickListener(v -> listener.onAnnotationClicked());
        bar.addView(stop);
        bar.addView(annotate);
        // TYPE_APPLICATION_OVERLAY needs Android 8.0 and the draw-over-other-apps permission,
        // checked by ScreenUtils.canDrawOverlays; without it addView fails. FLAG_NOT_FOCUSABLE
        // keeps key input with the app below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Kept so that release removes the bar from the same window manager it was added to.
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(bar, params);
    }

    @Override
    public void release() {
        // Does nothing before any add; clearing bar makes isShowing false and lets addDisplayView
        // build a fresh bar.
        if (bar != null) {
            windowManager.removeView(bar);
            bar = null;
        }
    }

    @Override
    public boolean isShowing() {
        return bar != null;
    }
}
