/*
 * Returns the empty string for null and any other string unchanged; safe and safeString give the
 * same result as nullToEmpty under other names.
 */
package unnamed;

/**
 * Null-safe text.
 */
public final class StringSafeUtils {
    private StringSafeUtils() {
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String safe(String s) {
        return nullToEmpty(s);
    }

    public static String safeString(String s) {
        return nullToEmpty(s);
    }
}
