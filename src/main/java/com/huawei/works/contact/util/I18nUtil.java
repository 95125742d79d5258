package com.huawei.works.contact.util;

import com.huawei.works.contact.ContactsModule;

/**
 * Formatted strings of the contacts module.
 */
public final class I18nUtil {
    private I18nUtil() {
    }

    /** @param key the string's name, kept for tenants' own texts */
    public static String getString(String key, int resId, Object... args) {
        return ContactsModule.getHostContext().getString(resId, args);
    }
}
