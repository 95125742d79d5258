/*
 * A shared render manager: getIns creates the instance on its first call and returns that same
 * instance afterwards. initVideoRender and unInitRender both return null and do not touch their
 * arguments.
 */
package com.huawei.hwmconf.sdk.model.device;


public class RenderManager {
    public static com.huawei.hwmconf.sdk.model.device.RenderManager getIns() {
        if (singleGetIns == null) {
            singleGetIns = new com.huawei.hwmconf.sdk.model.device.RenderManager();
        }
        return singleGetIns;
    }
    public java.lang.Object initVideoRender(android.content.Context p0, com.huawei.hwmsdk.enums.ConfServerType p1) {
        return null;
    }
    public java.lang.Object unInitRender() {
        return null;
    }
    private static com.huawei.hwmconf.sdk.model.device.RenderManager singleGetIns;
}
