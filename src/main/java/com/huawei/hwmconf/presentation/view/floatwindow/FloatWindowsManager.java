package com.huawei.hwmconf.presentation.view.floatwindow;


public class FloatWindowsManager {
    public static com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmconf.presentation.view.floatwindow.FloatWindowsManager();
        }
        return singleGetInstance;
    }
    public boolean hadAddVideoPrompt() {
        return false;
    }
    public boolean isAudioFloatMode() {
        return false;
    }
    public boolean isVideoFloatMode() {
        return false;
    }
    public java.lang.Object removeAllFloatWindow(android.app.Application p0) {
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
