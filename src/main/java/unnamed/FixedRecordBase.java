package unnamed;

import org.apache.poi.util.LittleEndianOutput;

/**
 * A formula operand token of fixed size; its type offset tells its operand class (0 reference, 0x20 value,
 * 0x40 array).
 */
public abstract class FixedRecordBase {
    private int typeOffset;

    public int getTypeOffset() {
        return typeOffset;
    }

    public void setTypeOffset(int typeOffset) {
        this.typeOffset = typeOffset;
    }

    public abstract void write(LittleEndianOutput out);

    public abstract int getSize();
}
