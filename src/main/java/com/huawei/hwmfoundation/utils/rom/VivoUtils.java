package com.huawei.hwmfoundation.utils.rom;


/**
 * The front camera state reads as 0, and the pop-up camera check as false.
 */
public class VivoUtils {
    public static int getFrontCamState(java.lang.Object p0) {
        return 0;
    }
    public static boolean isPopFrontCamPhone() {
        return false;
    }
}
