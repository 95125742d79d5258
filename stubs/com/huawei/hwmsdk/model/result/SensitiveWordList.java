/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.model.result;


public class SensitiveWordList {
    private java.util.List<com.huawei.hwmsdk.model.result.SensitiveWordInfo> propSensitiveWordList;
    public java.util.List<com.huawei.hwmsdk.model.result.SensitiveWordInfo> getSensitiveWordList() {
        return propSensitiveWordList;
    }
    public void setSensitiveWordList(java.util.List<com.huawei.hwmsdk.model.result.SensitiveWordInfo> p0) {
        propSensitiveWordList = p0;
    }
}
