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
        return android.provider.Settings.canDrawOverlays(app);
    }
    public boolean hadAddVideoPrompt() {
        return false;
    }
    /** The kind of the meeting's float window: video, audio, or none (null). */
    private Boolean videoFloat;
    public void recordFloatWindow(boolean video) {
        videoFloat = video;
    }
    public boolean isAudioFloatMode() {
        return Boolean.FALSE.equals(videoFloat);
    }
    public boolean isVideoFloatMode() {
        return Boolean.TRUE.equals(videoFloat);
    }
    public java.lang.Object removeAllFloatWindow(android.app.Application p0) {
        videoFloat = null;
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
