package com.huawei.hwmsdk.model.result;


public class SensitiveWordList {
    public java.util.List<com.huawei.hwmsdk.model.result.SensitiveWordInfo> getSensitiveWordList() {
        return new java.util.ArrayList<>();
    }
}
