package com.huawei.hwmconf.presentation.interactor;


/**
 * Asks the engine for the video of the user that the watch priority names, at the given resolution.
 */
public class RemoteViewWatchStrategy {
    public static void startWatchRequest(com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel p0) {
        com.huawei.hwmsdk.NativeSDK.getConfCtrlApi().watchRemoteView(
            com.huawei.hwmconf.presentation.util.InMeetingUtils.getGeneralWatchUserId(), p0);
    }
}
