package com.huawei.hwmcommonui.utils;


public class DensityUtil {
    public static int dp2px(float p0) {
        return 0;
    }
}
