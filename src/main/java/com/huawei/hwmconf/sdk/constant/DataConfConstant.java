/*
 * Declares one share error code, media-projection permission rejected, whose getErrorCode returns
 * null.
 */
package com.huawei.hwmconf.sdk.constant;


public class DataConfConstant {
public static enum ConfShareErrorCode {
    MEDIA_PROJECTION_PERMISSION_REJECTED;
    public java.lang.Object getErrorCode() {
        return null;
    }
}
}
