/*
 * Returns the signed-in account from MDM shared storage, turning a missing value into an empty
 * string so callers never get null.
 */
package com.huawei.works.contact.util;

import com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils;

/**
 * The signed-in user.
 */
public final class LoginUtil {
    private LoginUtil() {
    }

    public static String getUserId() {
        String account = MDMShareStorageUtils.getMDMAccount();
        return account == null ? "" : account;
    }
}
