/*
 * Elements of the binary field GF(2^193), each held as four 64-bit words and computed through
 * SecT193Field. Every arithmetic method writes its result into a fresh array and wraps it in a new
 * element. Operands are cast to SecT193FieldElement, so passing another element type throws
 * ClassCastException.
 */
package unnamed;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT193Field;
import org.bouncycastle.math.raw.Nat256;
import org.bouncycastle.util.Arrays;

import java.math.BigInteger;

public class SecT193FieldElement extends ECFieldElement.AbstractF2m {
    /**
     * Words run from low to high bits: bit 0 is the low bit of values[0], which is what
     * testBitZero reads.
     */
    protected long[] values;

    /**
     * Starts as the zero element, since a new array is all zeros.
     */
    public SecT193FieldElement() {
        this.values = Nat256.create64();
    }

    public SecT193FieldElement(BigInteger x) {
        if (x == null || x.signum() < 0 || x.bitLength() > 193) {
            throw new IllegalArgumentException("x value invalid for SecT193FieldElement");
        }

        this.values = SecT193Field.fromBigInteger(x);
    }

    /**
     * Keeps the given array itself, not a copy, so the caller must not change it afterwards.
     */
    protected SecT193FieldElement(long[] values) {
        this.values = values;
    }

    @Override
    public ECFieldElement add(ECFieldElement b) {
        long[] z = Nat256.create64();
        // Field addition is bitwise XOR of the words in characteristic 2, so no reduction step is
        // needed.
        SecT193Field.add(this.values, ((SecT193FieldElement) b).values, z);
        return new SecT193FieldElement(z);
    }

    @Override
    public ECFieldElement addOne() {
        long[] z = Nat256.create64();
        // addOne flips the lowest bit, adding the field's 1.
        SecT193Field.addOne(this.values, z);
        return new SecT193FieldElement(z);
    }

    @Override
    public ECFieldElement divide(ECFieldElement b) {
        return multiply(b.invert());
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SecT193FieldElement)) {
            return false;
        }
        SecT193FieldElement other = (SecT193FieldElement) o;
        return Nat256.eq64(this.values, other.values);
    }

    @Override
    public int getFieldSize() {
        return 193;
    }

    @Override
    public String getFieldName() {
        return "SecT193Field";
    }

    @Override
    public ECFieldElement invert() {
        long[] z = Nat256.create64();
        SecT193Field.invert(values, z);
        return new SecT193FieldElement(z);
    }

    @Override
    public boolean isOne() {
        return Nat256.isOne64(this.values);
    }

    @Override
    public int hashCode() {
        // Hashes the same four words that equals compares, mixed with a fixed constant, so equal
        // elements hash alike.
        return 0x1d731f ^ Arrays.hashCode(this.values, 0, 4);
    }

    @Override
    public boolean isZero() {
        return Nat256.isZero64(this.values);
    }

    @Override
    public ECFieldElement multiply(ECFieldElement b) {
        long[] z = Nat256.create64();
        SecT193Field.multiply(this.values, ((SecT193FieldElement) b).values, z);
        return new SecT193FieldElement(z);
    }

    @Override
    public ECFieldElement multiplyMinusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
        // in characteristic 2 subtraction equals addition
        return multiplyPlusProduct(b, x, y);
    }

    /**
     * Computes this·b + x·y by accumulating both unreduced products in one double-width buffer and
     * reducing once at the end.
     */
    @Override
    public ECFieldElement multiplyPlusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
        long[] ax = this.values;
        long[] bx = ((SecT193FieldElement) b).values;
        long[] xx = ((SecT193FieldElement) x).values;
        long[] yx = ((SecT193FieldElement) y).values;

        long[] tt = Nat256.createExt64();
        SecT193Field.multiplyAddToExt(ax, bx, tt);
        SecT193Field.multiplyAddToExt(xx, yx, tt);

        long[] z = Nat256.create64();
        SecT193Field.reduce(tt, z);

        return new SecT193FieldElement(z);
    }

    @Override
    public ECFieldElement negate() {
        // in characteristic 2 every element is its own negation
        return this;
    }

    @Override
    public ECFieldElement sqrt() {
        long[] z = Nat256.create64();
        SecT193Field.sqrt(this.values, z);
        return new SecT193FieldElement(z);
    }

    @Override
    public ECFieldElement square() {
        long[] z = Nat256.create64();
        SecT193Field.square(this.values, z);
        return new SecT193FieldElement(z);
    }

    /**
     * Computes this² + x·y the same way, with a single reduction.
     */
    @Override
    public ECFieldElement squarePlusProduct(ECFieldElement x, ECFieldElement y) {
        long[] ax = this.values;
        long[] xx = ((SecT193FieldElement) x).values;
        long[] yx = ((SecT193FieldElement) y).values;

        long[] tt = Nat256.createExt64();
        SecT193Field.squareAddToExt(ax, tt);
        SecT193Field.multiplyAddToExt(xx, yx, tt);

        long[] z = Nat256.create64();
        SecT193Field.reduce(tt, z);
        return new SecT193FieldElement(z);
    }

    @Override
    public ECFieldElement squarePow(int pow) {
        // Returns this raised to 2^pow by repeated squaring; a pow of zero or below returns the
        // element unchanged.
        if (pow < 1) {
            return this;
        }
        long[] z = Nat256.create64();
        SecT193Field.squareN(this.values, pow, z);
        return new SecT193FieldElement(z);
    }

    @Override
    public ECFieldElement subtract(ECFieldElement b) {
        return add(b);
    }

    @Override
    public boolean testBitZero() {
        // Bit 0 is the constant coefficient of the polynomial representation.
        return (values[0] & 1L) != 0L;
    }

    @Override
    public BigInteger toBigInteger() {
        return Nat256.toBigInteger64(this.values);
    }

    @Override
    public ECFieldElement halfTrace() {
        long[] z = Nat256.create64();
        SecT193Field.halfTrace(this.values, z);
        return new SecT193FieldElement(z);
    }

    @Override
    public boolean hasFastTrace() {
        return true;
    }

    @Override
    public int trace() {
        return SecT193Field.trace(this.values);
    }
}
