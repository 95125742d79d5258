/*
 * Virtual background helpers that report no support; their init, set and remove calls do nothing.
 */
package com.huawei.hwmconf.presentation.util;


public class VirtualBackgroundUtils {
    public static void initVirtualBackground() {
    }
    public static boolean isSupportVirtualBackground() {
        return false;
    }
    public static void removeVirtualBackground() {
    }
    public static void setVirtualBackground() {
    }
}
