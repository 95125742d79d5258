/*
 * Parses trimmed text as an int or a long, answering 0 for null, malformed or out-of-range text.
 */
package unnamed;

/**
 * Number parsing that answers 0 for empty or bad text.
 */
public final class ParseUtils {
    private ParseUtils() {
    }

    public static int parseInt(String s) {
        try {
            // Trimming first lets " 42 " give 42; "3000000000" is beyond int range, throws, and
            // gives 0.
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long parseLong(String s) {
        try {
            return s == null ? 0L : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
