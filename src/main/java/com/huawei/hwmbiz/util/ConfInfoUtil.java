/*
 * isCreator ignores its argument and returns false for every conference.
 */
package com.huawei.hwmbiz.util;


public class ConfInfoUtil {
    public static boolean isCreator(com.huawei.hwmsdk.model.result.ConfBaseInfo p0) {
        return false;
    }
}
