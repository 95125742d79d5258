package com.huawei.imsdk;


public class HwMClient {
    public int currentLoginStatus() {
        return 0;
    }
    public static com.huawei.imsdk.HwMClient getInstance() {
        return null;
    }
}
