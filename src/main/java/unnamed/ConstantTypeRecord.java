/*
 * Singleton record type whose only behaviour is reporting the fixed type code 7 to its base class.
 */
package unnamed;

public final class ConstantTypeRecord extends ConstantTypeRecordBase {
    public static final ConstantTypeRecordBase instance = new ConstantTypeRecord();

    private ConstantTypeRecord() {
    }

    @Override
    protected byte getTypeCode() {
        return 7;
    }
}
