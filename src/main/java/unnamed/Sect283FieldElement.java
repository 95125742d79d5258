/*
 * Represents elements of the 283-bit binary field as five 64-bit words and delegates the
 * arithmetic to SecT283Field. Each operation allocates a new Nat320 array for its result and wraps
 * it in a new element, leaving the operands' words untouched. Because the field has characteristic
 * two, subtraction reduces to addition and negation to identity. Operands are cast to
 * Sect283FieldElement, so passing another element type throws ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT283Field;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat320;
import org.bouncycastle.util.Arrays;

public class Sect283FieldElement extends ECFieldElement.AbstractF2m {
    protected long[] words;

    /**
     * Nat320.create64 returns zero-filled words, so this is the zero element.
     */
    public Sect283FieldElement() {
        this.words = Nat320.create64();
    }

    public Sect283FieldElement(BigInteger x) {
        // Accepts only 0 ≤ x < 2^283: for example, 2^283 has bit length 284 and is rejected, as
        // are null and negative values.
        if (x != null && x.signum() >= 0 && x.bitLength() <= 283) {
            this.words = SecT283Field.fromBigInteger(x);
        } else {
            throw new IllegalArgumentException("x value invalid for SecT283FieldElement");
        }
    }

    /**
     * Stores the given array itself without copying, so later changes to that array show in this
     * element.
     */
    protected Sect283FieldElement(long[] words) {
        this.words = words;
    }

    @Override
    public ECFieldElement add(ECFieldElement other) {
        long[] result = Nat320.create64();
        SecT283Field.add(this.words, ((Sect283FieldElement)other).words, result);
        return new Sect283FieldElement(result);
    }

    @Override
    public ECFieldElement addOne() {
        long[] result = Nat320.create64();
        SecT283Field.addOne(this.words, result);
        return new Sect283FieldElement(result);
    }

    @Override
    public ECFieldElement divide(ECFieldElement other) {
        // Division is multiplication by the inverse, so it costs one inversion and one
        // multiplication.
        return this.multiply(other.invert());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Sect283FieldElement)) {
            return false;
        } else {
            Sect283FieldElement element = (Sect283FieldElement)other;
            return Nat320.eq64(this.words, element.words);
        }
    }

    @Override
    public int getFieldSize() {
        return 283;
    }

    @Override
    public String getFieldName() {
        return "SecT283Field";
    }

    @Override
    public ECFieldElement invert() {
        long[] result = Nat320.create64();
        SecT283Field.invert(this.words, result);
        return new Sect283FieldElement(result);
    }

    @Override
    public boolean isOne() {
        return Nat320.isOne64(this.words);
    }

    @Override
    public int hashCode() {
        // Only words 0 to 4 enter the hash, matching equals on Nat320.
        return 2831275 ^ Arrays.hashCode(this.words, 0, 5);
    }

    @Override
    public boolean isZero() {
        return Nat320.isZero64(this.words);
    }

    @Override
    public ECFieldElement multiply(ECFieldElement other) {
        long[] result = Nat320.create64();
        SecT283Field.multiply(this.words, ((Sect283FieldElement)other).words, result);
        return new Sect283FieldElement(result);
    }

    @Override
    public ECFieldElement multiplyMinusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
        // With characteristic two, a·b − x·y equals a·b + x·y, so the plus version is reused.
        return this.multiplyPlusProduct(b, x, y);
    }

    @Override
    public ECFieldElement multiplyPlusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
        long[] aWords = this.words;
        long[] bWords = ((Sect283FieldElement)b).words;
        long[] xWords = ((Sect283FieldElement)x).words;
        long[] yWords = ((Sect283FieldElement)y).words;
        // Both products are summed unreduced in a nine-word buffer and reduced only once, which
        // saves one reduction compared with two separate multiplications followed by an add.
        long[] ext = Nat.create64(9);
        SecT283Field.multiplyAddToExt(aWords, bWords, ext);
        SecT283Field.multiplyAddToExt(xWords, yWords, ext);
        long[] result = Nat320.create64();
        SecT283Field.reduce(ext, result);
        return new Sect283FieldElement(result);
    }

    @Override
    public ECFieldElement negate() {
        return this;
    }

    @Override
    public ECFieldElement sqrt() {
        long[] result = Nat320.create64();
        SecT283Field.sqrt(this.words, result);
        return new Sect283FieldElement(result);
    }

    @Override
    public ECFieldElement square() {
        long[] result = Nat320.create64();
        SecT283Field.square(this.words, result);
        return new Sect283FieldElement(result);
    }

    @Override
    public ECFieldElement squarePlusProduct(ECFieldElement x, ECFieldElement y) {
        long[] aWords = this.words;
        long[] xWords = ((Sect283FieldElement)x).words;
        long[] yWords = ((Sect283FieldElement)y).words;
        long[] ext = Nat.create64(9);
        // Uses the same one-reduction scheme as multiplyPlusProduct, with the first term a square,
        // giving this² + x·y.
        SecT283Field.squareAddToExt(aWords, ext);
        SecT283Field.multiplyAddToExt(xWords, yWords, ext);
        long[] result = Nat320.create64();
        SecT283Field.reduce(ext, result);
        return new Sect283FieldElement(result);
    }

    @Override
    public ECFieldElement squarePow(int pow) {
        // squarePow(n) yields this^(2^n); an n of zero or below returns this unchanged, which for
        // zero is exact.
        if (pow < 1) {
            return this;
        } else {
            long[] result = Nat320.create64();
            SecT283Field.squareN(this.words, pow, result);
            return new Sect283FieldElement(result);
        }
    }

    @Override
    public ECFieldElement subtract(ECFieldElement other) {
        return this.add(other);
    }

    @Override
    public boolean testBitZero() {
        // Bit zero of the lowest word is the constant coefficient of the polynomial.
        return (this.words[0] & 1L) != 0L;
    }

    @Override
    public BigInteger toBigInteger() {
        return Nat320.toBigInteger64(this.words);
    }

    @Override
    public ECFieldElement halfTrace() {
        long[] result = Nat320.create64();
        SecT283Field.halfTrace(this.words, result);
        return new Sect283FieldElement(result);
    }

    @Override
    public boolean hasFastTrace() {
        // Tells callers that trace() below is computed directly from the words.
        return true;
    }

    @Override
    public int trace() {
        return SecT283Field.trace(this.words);
    }
}
