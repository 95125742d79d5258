/*
 * addStartShareScreenFailedTrack ignores its argument and has no effect.
 */
package com.huawei.hwmconf.sdk.model.dataconf;


public class ConfShareUtHelper {
    public static void addStartShareScreenFailedTrack(java.lang.Object p0) {
    }
}
