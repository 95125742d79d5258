/*
 * Hands out one BizSdkConfig, created when the class loads, and a PrivateConfigApi created on
 * first request and then reused.
 */
package com.huawei.hwmbiz;

/**
 * Entry to the meeting business SDK's configuration.
 */
public class HWMBizSdk {
    /**
     * The field is final, so every caller gets and changes this same config object.
     */
    private static final BizSdkConfig BIZ_SDK_CONFIG = new BizSdkConfig();

    public static BizSdkConfig getBizSdkConfig() {
        return BIZ_SDK_CONFIG;
    }

    /**
     * What the app set up the meeting SDK with.
     */
    public static class BizSdkConfig {
        /**
         * Starts as "1.0.0"; a setUiSDKVersion call is seen by every later getUiSDKVersion caller.
         */
        private String uiSDKVersion = "1.0.0";

        public String getUiSDKVersion() {
            return uiSDKVersion;
        }

        public void setUiSDKVersion(String uiSDKVersion) {
            this.uiSDKVersion = uiSDKVersion;
        }

    public java.lang.Object getPushExternalFrameStrategy() {
        return null;
    }
    }

    public static com.huawei.hwmbiz.PrivateConfigApi getPrivateConfigApi() {
        // Built only on the first call; later calls return that same instance.
        if (singleGetPrivateConfigApi == null) {
            singleGetPrivateConfigApi = new com.huawei.hwmbiz.PrivateConfigApi();
        }
        return singleGetPrivateConfigApi;
    }
    private static com.huawei.hwmbiz.HWMBizSdk.BizSdkConfig singleGetBizSdkConfig;
    private static com.huawei.hwmbiz.PrivateConfigApi singleGetPrivateConfigApi;
}
