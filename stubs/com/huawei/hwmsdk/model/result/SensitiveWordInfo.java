package com.huawei.hwmsdk.model.result;


public class SensitiveWordInfo {
    public java.lang.String getSensitiveWords() {
        return null;
    }
}
