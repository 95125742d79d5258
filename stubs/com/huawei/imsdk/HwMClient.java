package com.huawei.imsdk;


public class HwMClient {
    public int currentLoginStatus() {
        return 0;
    }
    public static com.huawei.imsdk.HwMClient getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.imsdk.HwMClient();
        }
        return singleGetInstance;
    }
    private static com.huawei.imsdk.HwMClient singleGetInstance;
}
