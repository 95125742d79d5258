/*
 * isInServerMultiPic returns false on every call.
 */
package com.huawei.hwmconf.presentation.util;


public class ServerMultiPicUtil {
    public static boolean isInServerMultiPic() {
        return false;
    }
}
