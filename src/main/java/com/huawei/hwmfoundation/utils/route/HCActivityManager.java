/*
 * A shared activity lookup that getInstance creates on its first call. getCurActivity and
 * getCurrentActivity both return LifecycleHelper's top activity, and getResumeActivity returns its
 * resumed activity. finishAllMarkedActivity returns null, and setMarkedWaitingForFinished only
 * returns this for chaining; neither acts on its argument.
 */
package com.huawei.hwmfoundation.utils.route;


public class HCActivityManager {
    public java.lang.Object finishAllMarkedActivity(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0) {
        return null;
    }
    public android.app.Activity getCurActivity() {
        return unnamed.LifecycleHelper.getTopActivity();
    }
    public android.app.Activity getCurrentActivity() {
        return unnamed.LifecycleHelper.getTopActivity();
    }
    public static com.huawei.hwmfoundation.utils.route.HCActivityManager getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmfoundation.utils.route.HCActivityManager();
        }
        return singleGetInstance;
    }
    public android.app.Activity getResumeActivity() {
        return unnamed.LifecycleHelper.getResumedActivity();
    }
    public com.huawei.hwmfoundation.utils.route.HCActivityManager setMarkedWaitingForFinished(boolean p0) {
        return this;
    }
    private static com.huawei.hwmfoundation.utils.route.HCActivityManager singleGetInstance;
}
