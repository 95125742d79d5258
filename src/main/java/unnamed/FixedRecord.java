/*
 * Record holding an unsigned 16-bit value and a 32-bit int, read from and written to little-endian
 * streams.
 */
package unnamed;

public final class FixedRecord extends FixedRecordBase {
    private final int shortValue;
    private final int intValue;

    public FixedRecord(org.apache.poi.util.LittleEndianInput in) {
        this.shortValue = in.readUShort();
        this.intValue = in.readInt();
    }

    @Override
    public void write(org.apache.poi.util.LittleEndianOutput out) {
        // The constructor never reads this type byte; write emits it before the two fields.
        out.writeByte(getTypeOffset() + 60);
        out.writeShort(this.shortValue);
        out.writeInt(this.intValue);
    }

    // 1 byte type + 2 byte short + 4 byte int
    @Override
    public int getSize() {
        return 7;
    }
}
