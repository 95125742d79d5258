package com.huawei.hwmfoundation.utils.route;


public class HCActivityManager {
    public java.lang.Object finishAllMarkedActivity(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0) {
        return null;
    }
    public android.app.Activity getCurActivity() {
        return null;
    }
    public android.app.Activity getCurrentActivity() {
        return null;
    }
    public static com.huawei.hwmfoundation.utils.route.HCActivityManager getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmfoundation.utils.route.HCActivityManager();
        }
        return singleGetInstance;
    }
    public android.app.Activity getResumeActivity() {
        return null;
    }
    public com.huawei.hwmfoundation.utils.route.HCActivityManager setMarkedWaitingForFinished(boolean p0) {
        return this;
    }
    private static com.huawei.hwmfoundation.utils.route.HCActivityManager singleGetInstance;
}
