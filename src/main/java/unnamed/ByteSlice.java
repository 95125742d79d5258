/*
 * Holds a copy of a byte array together with an offset and a length. The copy is made through
 * ArrayCopyUtil when the object is built, and the window is read back as single bytes or as a
 * copied range.
 */
package unnamed;

import com.huawei.ecs.mtk.util.ArrayCopyUtil;
import com.huawei.ecs.mtk.util.ByteArrayUtil;

public class ByteSlice {
    private byte[] data;
    private int offset;
    private int length;

    public byte[] getDataCopy() {
        return ArrayCopyUtil.copy(this.data);
    }

    public boolean isEmpty() {
        return this.length == 0;
    }

    public byte byteAt(int index) {
        // index counts from offset and is not checked against length, so only the array bounds
        // stop a read past the window.
        return this.data[this.offset + index];
    }

    public byte[] copyRange() {
        byte[] result;
        if (this.data != null) {
            // Copies data from offset up to offset + length, so a slice with offset 2 and length 3
            // yields bytes 2 to 4. A null array yields an empty array.
            result = ByteArrayUtil.copyOfRange(this.data, this.offset, this.length + this.offset);
        } else {
            result = new byte[0];
        }

        return result;
    }

    public int getLength() {
        return this.length;
    }

    public int getOffset() {
        return this.offset;
    }

    public ByteSlice() {
        this((byte[])null, 0, 0);
    }

    public ByteSlice(byte[] data) {
        // A null array gives a length of 0.
        this(data, 0, data == null ? 0 : data.length);
    }

    public ByteSlice(byte[] data, int offset, int length) {
        this.data = ArrayCopyUtil.copy(data);
        this.offset = offset;
        this.length = length;
    }
}
