package com.huawei.hwmsdk.model.result;


public class SensitiveWordInfo {
    private java.lang.String propSensitiveWords;
    public java.lang.String getSensitiveWords() {
        return propSensitiveWords;
    }
    public void setSensitiveWords(java.lang.String p0) {
        propSensitiveWords = p0;
    }
}
