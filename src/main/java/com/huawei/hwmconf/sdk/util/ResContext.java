/*
 * getString returns null for whatever resource id it is given.
 */
package com.huawei.hwmconf.sdk.util;


public class ResContext {
    public java.lang.String getString(int p0) {
        return null;
    }
}
