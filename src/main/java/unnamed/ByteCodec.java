/*
 * Converts between strings and boxed Byte values, mapping null or empty strings to null and
 * wrapping any parse failure, such as "128" or "abc", in CodecException.
 */
package unnamed;

import com.huawei.ecs.mtk.pml.CodecException;

public class ByteCodec {

    public static Byte parseByte(String data) throws CodecException {
        if (data != null && data.length() != 0) {
            try {
                return Byte.valueOf(data);
            } catch (Exception e) {
                throw new CodecException("not a byte value");
            }
        } else {
            return null;
        }
    }

    public static String formatByte(Byte data) {
        return data == null ? null : data.toString();
    }
}
