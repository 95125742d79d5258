/*
 * Reports no SDK error: the one static lookup returns null to every caller.
 */
package com.huawei.hwmbiz.login.cache;


public class LoginStatusCache {
    public static com.huawei.hwmsdk.enums.SDKERR getTokenInValidError() {
        return null;
    }
}
