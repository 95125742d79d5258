package com.huawei.hwmsdk;


public class LoginApi {
    public com.huawei.hwmsdk.CorpConfigInfo getCorpConfigInfo() {
        return null;
    }
}
