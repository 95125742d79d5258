/*
 * Converts between strings and Long: null or empty text gives null, and text that Long.valueOf
 * rejects, such as "12a", throws CodecException. formatLong maps null back to null.
 */
package unnamed;

import com.huawei.ecs.mtk.pml.CodecException;

public class LongCodec {
    public static Long parseLong(String ss) throws CodecException {
        if (ss == null || ss.length() == 0) {
            return null;
        }
        try {
            return Long.valueOf(ss);
        } catch (Exception ex) {
            throw new CodecException("not a long value");
        }
    }

    public static String formatLong(Long v) {
        return v == null ? null : v.toString();
    }
}
