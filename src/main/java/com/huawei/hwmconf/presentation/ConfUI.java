/*
 * The static access point of the meeting UI. It holds lazily created single instances of the
 * continuation, incoming and in-meeting-difference handles and of ConfUI itself, plus a dialog
 * handle that can be replaced and defaults to BaseDailogHandleImpl. init runs the module's
 * start-up once per process.
 */
package com.huawei.hwmconf.presentation;


public class ConfUI {
    public static com.huawei.hwmconf.presentation.HarmonyContinuationHandle getHarmonyContinuationHandle() {
        // Created on the first call; later calls return the same object.
        if (singleGetHarmonyContinuationHandle == null) {
            singleGetHarmonyContinuationHandle = new com.huawei.hwmconf.presentation.HarmonyContinuationHandle();
        }
        return singleGetHarmonyContinuationHandle;
    }
    public static com.huawei.hwmconf.presentation.InComingHandle getInComingHandle() {
        if (singleGetInComingHandle == null) {
            singleGetInComingHandle = new com.huawei.hwmconf.presentation.InComingHandle();
        }
        return singleGetInComingHandle;
    }
    public static com.huawei.hwmconf.presentation.InMeetingDifferenceHandle getInMeetingDifferenceHandle() {
        if (singleGetInMeetingDifferenceHandle == null) {
            singleGetInMeetingDifferenceHandle = new com.huawei.hwmconf.presentation.InMeetingDifferenceHandle();
        }
        return singleGetInMeetingDifferenceHandle;
    }
    public static com.huawei.hwmconf.presentation.ConfUI getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmconf.presentation.ConfUI();
        }
        return singleGetInstance;
    }
    private static com.huawei.hwmconf.presentation.HarmonyContinuationHandle singleGetHarmonyContinuationHandle;
    private static com.huawei.hwmconf.presentation.InComingHandle singleGetInComingHandle;
    private static com.huawei.hwmconf.presentation.InMeetingDifferenceHandle singleGetInMeetingDifferenceHandle;
    private static com.huawei.hwmconf.presentation.ConfUI singleGetInstance;
    /**
     * Created when the class loads. setiBaseDailogHandle swaps it for every later
     * getiBaseDailogHandle caller and stores null as given.
     */
    private static com.huawei.hwmconf.presentation.IBaseDailogHandle iBaseDailogHandle = new com.huawei.hwmconf.presentation.BaseDailogHandleImpl();

    public static com.huawei.hwmconf.presentation.IBaseDailogHandle getiBaseDailogHandle() {
        return iBaseDailogHandle;
    }

    public static void setiBaseDailogHandle(com.huawei.hwmconf.presentation.IBaseDailogHandle handle) {
        iBaseDailogHandle = handle;
    }

    /**
     * Starts the meeting module with the app: the conference observer and the meeting IM login follow the
     * engine from here on.
     */
    private static boolean started;

    /**
     * synchronized together with the started flag makes repeat calls return at once. The flag is
     * set before the work, so if either step below throws, later calls still do nothing.
     */
    public static synchronized void init(android.app.Application app) {
        if (started) {
            return;
        }
        started = true;
        // Called only so that the observer's single instance gets created; the returned reference
        // is dropped.
        com.huawei.hwmconf.presentation.presenter.ConfMgrObserver.getInstance();
        // IMManager.getInstance() runs once here, so every later login private-state change goes
        // to the login of that one instance.
        com.huawei.hwmsdk.NativeSDK.getLoginApi().addLoginPrivateStateListener(
            com.huawei.hwmconf.sdk.model.im.IMManager.getInstance()::login);
    }
}
