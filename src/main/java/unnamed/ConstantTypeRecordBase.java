package unnamed;

import org.apache.poi.util.LittleEndianOutput;

/**
 * A formula token that is its type code alone (an operator).
 */
public abstract class ConstantTypeRecordBase {
    protected abstract byte getTypeCode();

    public void write(LittleEndianOutput out) {
        out.writeByte(getTypeCode());
    }

    public int getSize() {
        return 1;
    }
}
