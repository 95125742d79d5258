/*
 * Keeps one process-wide manager for the meeting's overlay window, created on the first
 * getInstance call. recordFloatWindow stores the mode (video or audio). If overlay permission is
 * granted and no window exists, it also adds a tappable label over other apps.
 * removeAllFloatWindow clears both the mode and that window. The mode queries read the stored
 * Boolean, which is null when no mode is recorded.
 */
package com.huawei.hwmconf.presentation.view.floatwindow;


public class FloatWindowsManager {
    public static com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager();
        }
        return singleGetInstance;
    }
    /** Whether the app may draw the meeting's float window over other apps. */
    public boolean checkPermission(android.app.Application app) {
        // Settings.canDrawOverlays requires API level 23 or higher.
        return android.provider.Settings.canDrawOverlays(app);
    }
    public boolean hadAddVideoPrompt() {
        return false;
    }
    /** The kind of the meeting's float window: video, audio, or none (null). */
    private Boolean videoFloat;
    /** The float window shown over other apps, or null. */
    private android.view.View floatView;

    /**
     * Records the kind of the meeting's float window and shows it over other apps: a small window whose tap brings
     * the meeting screen back.
     */
    public void recordFloatWindow(boolean video) {
        // The mode is stored before the checks below, so it holds even when no window is added.
        videoFloat = video;
        android.app.Application app = com.huawei.hwmconf.sdk.util.Utils.getApp();
        // A window already on screen is kept, so a second call only changes the mode.
        if (floatView != null || !checkPermission(app)) {
            return;
        }
        android.widget.TextView view = new android.widget.TextView(app);
        view.setId(com.huawei.hwmmobileconfui.R.id.hwmconf_float_window);
        view.setText(com.huawei.hwmmobileconfui.R.string.hwmconf_meeting_in_progress);
        view.setBackgroundColor(android.graphics.Color.DKGRAY);
        view.setTextColor(android.graphics.Color.WHITE);
        // Raw pixels, not scaled for screen density.
        view.setPadding(24, 24, 24, 24);
        // A tap removes the window and clears the mode before returning to the meeting, so the
        // overlay is gone once the meeting screen is back.
        view.setOnClickListener(v -> {
            removeAllFloatWindow(app);
            // NEW_TASK is needed to start an activity from the application context;
            // REORDER_TO_FRONT brings an existing meeting activity forward instead of stacking
            // another.
            app.startActivity(new android.content.Intent(app,
                com.huawei.hwmconf.presentation.view.activity.InMeetingActivity.class)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        });
        // TYPE_APPLICATION_OVERLAY (API 26+) draws over other apps; FLAG_NOT_FOCUSABLE leaves key
        // input with the app underneath.
        android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams(
            android.view.WindowManager.LayoutParams.WRAP_CONTENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT,
            android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, android.graphics.PixelFormat.TRANSLUCENT);
        params.gravity = android.view.Gravity.TOP | android.view.Gravity.END;
        ((android.view.WindowManager) app.getSystemService(android.content.Context.WINDOW_SERVICE)).addView(view, params);
        floatView = view;
    }
    public boolean isAudioFloatMode() {
        // Boolean.FALSE.equals handles null, so with no mode recorded both queries return false.
        return Boolean.FALSE.equals(videoFloat);
    }
    public boolean isVideoFloatMode() {
        return Boolean.TRUE.equals(videoFloat);
    }
    /**
     * Clears the mode even when no window exists. removeView uses the window manager of the
     * application passed in, and the method always returns null.
     */
    public java.lang.Object removeAllFloatWindow(android.app.Application p0) {
        videoFloat = null;
        if (floatView != null) {
            ((android.view.WindowManager) p0.getSystemService(android.content.Context.WINDOW_SERVICE)).removeView(floatView);
            floatView = null;
        }
        return null;
    }
    public java.lang.Object removeAllScreenShareFloatWindow(android.app.Application p0) {
        return null;
    }
    public java.lang.Object resetAudioFloatWindowCallTime() {
        return null;
    }
    private static com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager singleGetInstance;
}
