/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.model.result;


public class SelfNameChangedInfo {
    private java.lang.String propName;
    public java.lang.String getName() {
        return propName;
    }
    public void setName(java.lang.String p0) {
        propName = p0;
    }
}
