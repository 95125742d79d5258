package com.huawei.hwmfoundation.utils;


/**
 * read answers false and save does nothing, whatever keys, default or object they are given.
 */
public class PreferenceUtils {
    public static boolean read(java.lang.String p0, java.lang.String p1, boolean p2, java.lang.Object p3) {
        return false;
    }
    public static void save(java.lang.String p0, java.lang.String p1, boolean p2, java.lang.Object p3) {
    }
}
