package unnamed;

import java.math.BigInteger;

/**
 * Element of a binary field whose values fit in 409 bits, stored in a Field448Util long array.
 * Each operation writes its result to a newly created array.
 */
public class Gf2Field409Element extends ECFieldElement.a {
   protected long[] values;

   public Gf2Field409Element() {
      this.values = Field448Util.create();
   }

   public Gf2Field409Element(BigInteger x) {
      // Null, negative or wider than 409 bits is rejected before conversion.
      if (x != null && x.signum() >= 0 && x.bitLength() <= 409) {
         this.values = Gf2Field409.fromBigInteger(x);
      } else {
         throw new IllegalArgumentException("x value invalid for SecT409FieldElement");
      }
   }

   /**
    * Keeps the given array without copying, so the caller must not change it afterwards.
    */
   protected Gf2Field409Element(long[] values) {
      this.values = values;
   }

   @Override
   public ECFieldElement a(ECFieldElement b) {
      long[] z = Field448Util.create();
      // The cast means mixing with another element type throws ClassCastException.
      Gf2Field409.add(this.values, ((Gf2Field409Element)b).values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement b() {
      long[] z = Field448Util.create();
      Gf2Field409.addOne(this.values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement d(ECFieldElement b) {
      // Division is multiplication by the inverse from g().
      return this.j(b.g());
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
   public int f() {
      return 409;
   }

   @Override
   public ECFieldElement g() {
      long[] z = Field448Util.create();
      Gf2Field409.invert(this.values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public boolean h() {
      return Field448Util.isOne(this.values);
   }

   @Override
   public int hashCode() {
      // Hashes only words 0 to 6, matching the seven-long array.
      return org.bouncycastle.util.Arrays.hashCode(this.values, 0, 7) ^ 4090087;
   }

   @Override
   public boolean i() {
      return Field448Util.isZero(this.values);
   }

   @Override
   public ECFieldElement j(ECFieldElement b) {
      long[] z = Field448Util.create();
      Gf2Field409.multiply(this.values, ((Gf2Field409Element)b).values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement k(ECFieldElement x, ECFieldElement y, ECFieldElement z) {
      return this.l(x, y, z);
   }

   @Override
   public ECFieldElement l(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
      long[] av = this.values;
      long[] bv = ((Gf2Field409Element)b).values;
      long[] xv = ((Gf2Field409Element)x).values;
      long[] yv = ((Gf2Field409Element)y).values;
      // Both products accumulate unreduced in a 13-word buffer and are reduced once, instead of
      // reducing each product.
      long[] tt = LongArrays.create(13);
      Gf2Field409.multiplyAddToExt(av, bv, tt);
      Gf2Field409.multiplyAddToExt(xv, yv, tt);
      long[] z = Field448Util.create();
      Gf2Field409.reduce(tt, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement m() {
      return this;
   }

   @Override
   public ECFieldElement n() {
      long[] z = Field448Util.create();
      Gf2Field409.sqrt(this.values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement o() {
      long[] z = Field448Util.create();
      Gf2Field409.square(this.values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement p(ECFieldElement x, ECFieldElement y) {
      long[] av = this.values;
      long[] xv = ((Gf2Field409Element)x).values;
      long[] yv = ((Gf2Field409Element)y).values;
      long[] tt = LongArrays.create(13);
      Gf2Field409.squareAddToExt(av, tt);
      Gf2Field409.multiplyAddToExt(xv, yv, tt);
      long[] z = Field448Util.create();
      Gf2Field409.reduce(tt, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public ECFieldElement q(int k) {
      // A k below 1 returns this, so zero or negative counts change nothing.
      if (k < 1) {
         return this;
      } else {
         long[] z = Field448Util.create();
         Gf2Field409.squareN(this.values, k, z);
         return new Gf2Field409Element(z);
      }
   }

   @Override
   public ECFieldElement r(ECFieldElement b) {
      // In characteristic two subtraction equals addition.
      return this.a(b);
   }

   @Override
   public boolean s() {
      return (this.values[0] & 1L) != 0L;
   }

   @Override
   public BigInteger t() {
      return Field448Util.toBigInteger(this.values);
   }

   @Override
   public ECFieldElement u() {
      long[] z = Field448Util.create();
      Gf2Field409.halfTrace(this.values, z);
      return new Gf2Field409Element(z);
   }

   @Override
   public boolean v() {
      return true;
   }

   @Override
   public int w() {
      return Gf2Field409.trace(this.values);
   }
}
