/*
 * isReflectScreen answers false for any object it is given.
 */
package com.huawei.hwmfoundation.utils;


public class AntiHijackingUtil {
    public static boolean isReflectScreen(java.lang.Object p0) {
        return false;
    }
}
