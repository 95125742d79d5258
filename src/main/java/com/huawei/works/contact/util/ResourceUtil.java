/*
 * Looks up strings, colours and dimensions through the host app's context, so module code needs no
 * Context of its own.
 */
package com.huawei.works.contact.util;

import androidx.core.content.ContextCompat;

import com.huawei.works.contact.ContactsModule;

/**
 * The contacts module's resources.
 */
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static String getString(int resId) {
        return ContactsModule.getHostContext().getString(resId);
    }

    public static int getColor(int resId) {
        // ContextCompat resolves the colour on older API levels too.
        return ContextCompat.getColor(ContactsModule.getHostContext(), resId);
    }

    public static int getDimension(int resId) {
        // getDimension gives a float that the cast truncates, so 10.7px becomes 10.
        // getDimensionPixelSize below rounds instead, and gives at least 1 for a non-zero size.
        return (int) ContactsModule.getHostContext().getResources().getDimension(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return ContactsModule.getHostContext().getResources().getDimensionPixelSize(resId);
    }
}
