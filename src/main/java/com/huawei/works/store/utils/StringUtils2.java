package com.huawei.works.store.utils;

import java.util.regex.Pattern;

/**
 * Text checks of the store.
 */
public final class StringUtils2 {
    private static final Pattern PACKAGE = Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");

    private StringUtils2() {
    }

    /**
     * @return whether the text is a package name: dot-separated names, each starting with a letter
     */
    public static boolean isValidPackage(String packageName) {
        return packageName != null && PACKAGE.matcher(packageName).matches();
    }
}
