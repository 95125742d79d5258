/*
 * Both clear methods have empty bodies, so calling them changes nothing.
 */
package com.huawei.hwmbiz.login;


public class LogoutUtil {
    public static void logoutClearData() {
    }
    public static void logoutClearTmpData(java.lang.Object p0) {
    }
}
