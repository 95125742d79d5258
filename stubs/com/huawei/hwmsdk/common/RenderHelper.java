package com.huawei.hwmsdk.common;


public class RenderHelper {
    public static void init(com.huawei.hwmsdk.model.result.ConfConnectedInfo p0) {
    }
}
