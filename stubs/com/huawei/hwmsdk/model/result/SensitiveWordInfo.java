/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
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
