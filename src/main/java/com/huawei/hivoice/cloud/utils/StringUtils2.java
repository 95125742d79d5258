/*
 * Provides string checks that accept null. contains is false when either argument is null, and it
 * finds an empty target. isBlank is true for null, for an empty value and for text made only of
 * whitespace such as " \t".
 */
package com.huawei.hivoice.cloud.utils;

public class StringUtils2 {
    public static boolean contains(CharSequence source, CharSequence target) {
        return source != null && target != null && indexOf2(source, target, 0) >= 0;
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    private static int indexOf2(CharSequence cs, CharSequence searchChar, int start) {
        return cs.toString().indexOf(searchChar.toString(), start);
    }

    public static boolean isBlank(CharSequence cs) {
        if (cs != null) {
            int length = cs.length();
            if (length != 0) {
                for (int i = 0; i < length; i++) {
                    if (!Character.isWhitespace(cs.charAt(i))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
