package com.huawei.hwmconf.presentation;


public class ConfUI {
    public static com.huawei.hwmconf.presentation.HarmonyContinuationHandle getHarmonyContinuationHandle() {
        return null;
    }
    public static com.huawei.hwmconf.presentation.InComingHandle getInComingHandle() {
        return null;
    }
    public static com.huawei.hwmconf.presentation.InMeetingDifferenceHandle getInMeetingDifferenceHandle() {
        return null;
    }
    public static com.huawei.hwmconf.presentation.ConfUI getInstance() {
        return null;
    }
    public static com.huawei.hwmconf.presentation.IBaseDailogHandle getiBaseDailogHandle() {
        return null;
    }
}
