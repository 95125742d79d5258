/*
 * An element of the binary field of size 409, held as an array of 64-bit words. Each operation
 * allocates a new word array, fills it with a SecT409Field routine and wraps it in a new element,
 * so existing elements are never modified. Operands are cast to this class, so mixing in another
 * element type throws ClassCastException. Because the field has characteristic 2, subtraction,
 * negation and the minus-product variant reduce to addition, identity and the plus-product
 * variant.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT409Field;
import org.bouncycastle.math.raw.Nat;

public class Gf2Field409Element extends ECFieldElement.AbstractF2m {
   /**
    * Word array sized by Field448Util.create(); hashCode reads words 0 to 6.
    */
   protected long[] values;

   public Gf2Field409Element() {
      this.values = Field448Util.create();
   }

   public Gf2Field409Element(BigInteger x) {
      // Rejects null, negative values and anything wider than 409 bits. For example, 2^409 has
      // bitLength 410 and throws.
      if (x != null && x.signum() >= 0 && x.bitLength() <= 409) {
         this.values = SecT409Field.fromBigInteger(x);
      } else {
         throw new IllegalArgumentException("x value invalid for SecT409FieldElement");
      }
   }

   /**
    * Wraps the given array without copying it, so the caller must not change it afterwards.
    */
   protected Gf2Field409Element(long[] values) {
      this.values = values;
   }

   @Override
   public ECFieldElement add(ECFieldElement b) {
      long[] z = Field448Util.create();
      SecT409Field.add(this.values, ((Gf2Field409Element)b).values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement addOne() {
      long[] z = Field448Util.create();
      SecT409Field.addOne(this.values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement divide(ECFieldElement b) {
      // Division is multiplication by the inverse from invert().
      return this.multiply(b.invert());
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Gf2Field409Element)) {
         return false;
      } else {
         Gf2Field409Element o = (Gf2Field409Element)obj;
         return Field448Util.isEqual(this.values, o.values);
      }
   }

   @Override
   public int getFieldSize() {
      return 409;
   }

   @Override
   public String getFieldName() {
      return "SecT409Field";
   }

   @Override
   public ECFieldElement invert() {
      long[] z = Field448Util.create();
      SecT409Field.invert(this.values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public boolean isOne() {
      return Field448Util.isOne(this.values);
   }

   @Override
   public int hashCode() {
      // Hashes words 0 through 6 and XORs in a fixed constant.
      return org.bouncycastle.util.Arrays.hashCode(this.values, 0, 7) ^ 4090087;
   }

   @Override
   public boolean isZero() {
      return Field448Util.isZero(this.values);
   }

   @Override
   public ECFieldElement multiply(ECFieldElement b) {
      long[] z = Field448Util.create();
      SecT409Field.multiply(this.values, ((Gf2Field409Element)b).values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement multiplyMinusProduct(ECFieldElement x, ECFieldElement y, ECFieldElement z) {
      // In characteristic 2, subtracting a product is the same as adding it.
      return this.multiplyPlusProduct(x, y, z);
   }

   @Override
   public ECFieldElement multiplyPlusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
      long[] av = this.values;
      long[] bv = ((Gf2Field409Element)b).values;
      long[] xv = ((Gf2Field409Element)x).values;
      long[] yv = ((Gf2Field409Element)y).values;
      // The double-width 13-word buffer collects both products unreduced, so a single reduce call
      // yields a*b + x*y.
      long[] tt = Nat.create64(13);
      SecT409Field.multiplyAddToExt(av, bv, tt);
      SecT409Field.multiplyAddToExt(xv, yv, tt);
      long[] z = Field448Util.create();
      SecT409Field.reduce(tt, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement negate() {
      // Every element is its own additive inverse in characteristic 2.
      return this;
   }

   @Override
   public ECFieldElement sqrt() {
      long[] z = Field448Util.create();
      SecT409Field.sqrt(this.values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement square() {
      long[] z = Field448Util.create();
      SecT409Field.square(this.values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement squarePlusProduct(ECFieldElement x, ECFieldElement y) {
      long[] av = this.values;
      long[] xv = ((Gf2Field409Element)x).values;
      long[] yv = ((Gf2Field409Element)y).values;
      long[] tt = Nat.create64(13);
      // Adds a squared and x times y into one unreduced buffer before a single reduction.
      SecT409Field.squareAddToExt(av, tt);
      SecT409Field.multiplyAddToExt(xv, yv, tt);
      long[] z = Field448Util.create();
      SecT409Field.reduce(tt, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement squarePow(int k) {
      // A k of zero or below means no squarings, so this element is returned as is.
      if (k < 1) {
         return this;
      } else {
         long[] z = Field448Util.create();
         SecT409Field.squareN(this.values, k, z);
         return new Gf2Field409Element(z);
      }
   }

   @Override
   public ECFieldElement subtract(ECFieldElement b) {
      // Subtraction equals addition (XOR) in characteristic 2.
      return this.add(b);
   }

   @Override
   public boolean testBitZero() {
      // Reads the lowest coefficient bit, which is in word 0.
      return (this.values[0] & 1L) != 0L;
   }

   @Override
   public BigInteger toBigInteger() {
      return Field448Util.toBigInteger(this.values);
   }

   @Override
   public ECFieldElement halfTrace() {
      long[] z = Field448Util.create();
      SecT409Field.halfTrace(this.values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public boolean hasFastTrace() {
      return true;
   }

   @Override
   public int trace() {
      return SecT409Field.trace(this.values);
   }
}
