/*
 * Nickname-record helpers. Deleting a record returns null, and the named and anonymous preference
 * lookups each return a new empty list on every call.
 */
package com.huawei.hwmconf.presentation.util;


public class CheckNickNameUtil {
    public static java.lang.Object doDeleteNickNameRecord(java.lang.String p0, boolean p1) {
        return null;
    }
    public static java.util.List<java.lang.String> getNickNameListInPreference() {
        return new java.util.ArrayList<>();
    }
    public static java.util.List<java.lang.String> getNickNameListInPreferenceAnonymous() {
        return new java.util.ArrayList<>();
    }
}
