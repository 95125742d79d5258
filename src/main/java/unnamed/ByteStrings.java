/*
 * Converts a possibly null Byte to its decimal text, passing null through unchanged.
 */
package unnamed;

public class ByteStrings {
    public ByteStrings() {
    }

    public static String toStringOrNull(Byte b) {
        return b == null ? null : b.toString();
    }
}
