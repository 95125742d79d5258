/*
 * Helpers for field elements stored as seven 64-bit words, with the least significant word first.
 * They copy elements, allocate 7-word and 14-word arrays, compare against zero, one or another
 * element, and convert to a BigInteger.
 */
package unnamed;

import java.math.BigInteger;

public abstract class Field448Util {

    /**
     * Copies seven consecutive words from x starting at xOff into z starting at zOff. Both arrays
     * need seven slots from their offsets.
     */
    public static void copyWithOffset(long[] x, int xOff, long[] z, int zOff) {
        z[zOff] = x[xOff];
        ++zOff;
        ++xOff;
        z[zOff] = x[xOff];
        ++zOff;
        ++xOff;
        z[zOff] = x[xOff];
        ++zOff;
        ++xOff;
        z[zOff] = x[xOff];
        ++zOff;
        ++xOff;
        z[zOff] = x[xOff];
        ++zOff;
        ++xOff;
        z[zOff] = x[xOff];
        ++zOff;
        ++xOff;
        z[zOff] = x[xOff];
    }

    public static void copy(long[] x, long[] z) {
        z[0] = x[0];
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
        z[5] = x[5];
        z[6] = x[6];
    }

    public static long[] create() {
        return new long[7];
    }

    public static long[] createExt() {
        return new long[14];
    }

    public static boolean isEqual(long[] x, long[] y) {
        // Compares from the top word down and stops at the first difference.
        for (int i = 6; i >= 0; --i) {
            if (x[i] != y[i]) {
                return false;
            }
        }

        return true;
    }

    public static boolean isOne(long[] x) {
        if (x[0] != 1L) {
            return false;
        } else {
            for (int i = 1; i < 7; ++i) {
                if (x[i] != 0L) {
                    return false;
                }
            }

            return true;
        }
    }

    public static boolean isZero(long[] x) {
        for (int i = 0; i < 7; ++i) {
            if (x[i] != 0L) {
                return false;
            }
        }

        return true;
    }

    public static BigInteger toBigInteger(long[] x) {
        // 56 bytes hold the seven words in big-endian order.
        byte[] bs = new byte[56];

        for (int i = 0; i < 7; ++i) {
            long word = x[i];
            if (word != 0L) {
                // Minus binds tighter than the shift, so word i lands at byte offset (6 - i) * 8:
                // x[0] fills bytes 48 to 55, the least significant end, and x[6] fills bytes 0 to
                // 7. Zero words are skipped because the array already holds zeros.
                org.bouncycastle.util.Pack.longToBigEndian(word, bs, 6 - i << 3);
            }
        }

        // Signum 1 keeps the value non-negative even when the top byte has its high bit set.
        return new BigInteger(1, bs);
    }
}
