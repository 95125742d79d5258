/*
 * Implements point arithmetic on a binary-field elliptic curve, storing each point as x, a lambda
 * value L in the y slot, and one z coordinate, so that affine y equals (L + x) * x / z, as
 * getYCoord shows. add, twice and twicePlus work on these projective values and fall back on each
 * other: twicePlus uses twice then add when the second point is not affine, and add uses twice
 * when both inputs are the same point. The point with x zero is kept in plain affine form (0,
 * sqrt(b)) and is special-cased in every operation, since doubling it gives infinity.
 */
package unnamed;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Extends the library's binary-field base point, so the curve, x, y and zs fields read below come
 * from that base.
 */
public class EllipticCurvePoint extends ECPoint.AbstractF2m {
   EllipticCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
      super(curve, x, y);
   }

   /**
    * Takes the z coordinate in zs; the arithmetic here only reads zs[0].
    */
   EllipticCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
      super(curve, x, y, zs);
   }

   @Override
   public ECPoint add(ECPoint other) {
      if (this.isInfinity()) {
         return other;
      } else if (other.isInfinity()) {
         return this;
      } else {
         ECCurve curve = this.getCurve();
         ECFieldElement x1 = this.x;
         ECFieldElement x2 = other.getRawXCoord();
         // A zero x marks the point (0, sqrt(b)). Two such points are the same point, whose double
         // is infinity; otherwise the operands are swapped so the x2-zero branch below handles the
         // sum.
         if (x1.isZero()) {
            return x2.isZero() ? curve.getInfinity() : other.add(this);
         } else {
            ECFieldElement l1 = this.y;
            ECFieldElement z1 = this.zs[0];
            ECFieldElement l2 = other.getRawYCoord();
            ECFieldElement z2 = other.getZCoord(0);
            boolean z1IsOne = z1.isOne();
            ECFieldElement u2;
            ECFieldElement s2;
            // Cross-multiplies by the other point's z so both points share a denominator: u2 =
            // x2*z1 and s2 = L2*z1 here, x1*z2 and L1*z2 below, each multiplication skipped when
            // that z is one.
            if (!z1IsOne) {
               u2 = x2.multiply(z1);
               s2 = l2.multiply(z1);
            } else {
               s2 = l2;
               u2 = x2;
            }

            boolean z2IsOne = z2.isOne();
            ECFieldElement s1;
            if (!z2IsOne) {
               x1 = x1.multiply(z2);
               s1 = l1.multiply(z2);
            } else {
               s1 = l1;
            }

            ECFieldElement lSum = s1.add(s2);
            ECFieldElement xSum = x1.add(u2);
            // Equal scaled x values mean the points share x: equal L as well means the same point,
            // which is doubled; otherwise they are negatives and sum to infinity.
            if (xSum.isZero()) {
               if (lSum.isZero()) {
                  return this.twice();
               } else {
                  return curve.getInfinity();
               }
            } else if (x2.isZero()) {
               // the other point has a zero x coordinate: add in affine form
               ECPoint normalized = this.normalize();
               // Normalizing first makes z one so the affine x and real y can be read; lambda is
               // the chord slope (y1 + y2) / x1, with L2 holding the real y of the x-zero point.
               ECFieldElement affineX = normalized.getXCoord();
               ECFieldElement affineY = normalized.getYCoord();
               ECFieldElement lambda = affineY.add(l2).divide(affineX);
               // Affine sum x3 = lambda^2 + lambda + x1 + a, with the x2 term dropped because x2
               // is zero.
               ECFieldElement x3 = lambda.square().add(lambda).add(affineX).add(curve.getA());
               if (x3.isZero()) {
                  return new EllipticCurvePoint(curve, x3, curve.getB().sqrt());
               } else {
                  // Converts the affine result y3 = lambda*(x1 + x3) + x3 + y1 back to lambda form
                  // L3 = y3/x3 + x3, with z set to one.
                  ECFieldElement l3 = lambda.multiply(affineX.add(x3)).add(x3).add(affineY).divide(x3).add(x3);
                  return new EllipticCurvePoint(curve, x3, l3, new ECFieldElement[]{curve.fromBigInteger(ECConstants.ONE)});
               }
            } else {
               ECFieldElement xSumSq = xSum.square();
               ECFieldElement lSumU1 = lSum.multiply(x1);
               ECFieldElement lSumU2 = lSum.multiply(u2);
               ECFieldElement x3 = lSumU1.multiply(lSumU2);
               // A zero x3 means the sum is the x-zero point, returned as (0, sqrt(b)) in affine
               // form because the lambda form L = y/x + x would need a division by x.
               if (x3.isZero()) {
                  return new EllipticCurvePoint(curve, x3, curve.getB().sqrt());
               } else {
                  ECFieldElement product = lSum.multiply(xSumSq);
                  if (!z2IsOne) {
                     product = product.multiply(z2);
                  }

                  // L3 = (lSum*u2 + xSumSq)^2 + product*(L1 + z1); z3 is product times z1, again
                  // skipping the multiplication when z1 is one.
                  ECFieldElement l3 = lSumU2.add(xSumSq).squarePlusProduct(product, l1.add(z1));
                  ECFieldElement z3;
                  if (!z1IsOne) {
                     z3 = product.multiply(z1);
                  } else {
                     z3 = product;
                  }

                  return new EllipticCurvePoint(curve, x3, l3, new ECFieldElement[]{z3});
               }
            }
         }
      }
   }

   /**
    * Computes 2*this + other in one pass only when other is affine (z one) with nonzero x; any
    * other shape of other falls back on twice().add(other). When this has x zero its double is
    * infinity, so other is returned unchanged.
    */
   @Override
   public ECPoint twicePlus(ECPoint other) {
      if (this.isInfinity()) {
         return other;
      } else if (other.isInfinity()) {
         return this.twice();
      } else {
         ECCurve curve = this.getCurve();
         ECFieldElement x1 = this.x;
         if (x1.isZero()) {
            return other;
         } else {
            ECFieldElement x2 = other.getRawXCoord();
            ECFieldElement z2 = other.getZCoord(0);
            if (!x2.isZero() && z2.isOne()) {
               ECFieldElement l1 = this.y;
               ECFieldElement z1 = this.zs[0];
               ECFieldElement l2 = other.getRawYCoord();
               ECFieldElement x1Sq = x1.square();
               ECFieldElement l1Sq = l1.square();
               ECFieldElement z1Sq = z1.square();
               ECFieldElement l1z1 = l1.multiply(z1);
               ECFieldElement t = curve.getA().multiply(z1Sq).add(l1Sq).add(l1z1);
               ECFieldElement l2PlusOne = l2.addOne();
               ECFieldElement factorA = curve.getA().add(l2PlusOne).multiply(z1Sq).add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
               ECFieldElement x2z1Sq = x2.multiply(z1Sq);
               ECFieldElement factorB = x2z1Sq.add(t).square();
               // A zero factorB means 2*this has the same x as other: factorA also zero means they
               // are equal, so the sum is 2*other; otherwise they are negatives and cancel to
               // infinity.
               if (factorB.isZero()) {
                  return factorA.isZero() ? other.twice() : curve.getInfinity();
               } else if (factorA.isZero()) {
                  // A zero factorA yields the x-zero point, built with factorA itself as its x.
                  return new EllipticCurvePoint(curve, factorA, curve.getB().sqrt());
               } else {
                  ECFieldElement x3 = factorA.square().multiply(x2z1Sq);
                  ECFieldElement z3 = factorA.multiply(factorB).multiply(z1Sq);
                  ECFieldElement l3 = factorA.add(factorB).square().multiplyPlusProduct(t, l2PlusOne, z3);
                  return new EllipticCurvePoint(curve, x3, l3, new ECFieldElement[]{z3});
               }
            } else {
               return this.twice().add(other);
            }
         }
      }
   }

   /**
    * Returns an affine copy of this point with a null curve attached.
    */
   @Override
   protected ECPoint detach() {
      return new EllipticCurvePoint(null, this.getAffineXCoord(), this.getAffineYCoord());
   }

   /**
    * Doubles using T = L^2 + L*z + a*z^2, skipping every z product when z is one; then x3 = T^2,
    * z3 = T*z^2 and L3 = (x*z)^2 + T*L*z + x3 + z3. A zero T means the double is the x-zero point,
    * returned as (0, sqrt(b)), and an x-zero input doubles to infinity.
    */
   @Override
   public ECPoint twice() {
      if (this.isInfinity()) {
         return this;
      } else {
         ECCurve curve = this.getCurve();
         ECFieldElement x1 = this.x;
         if (x1.isZero()) {
            return curve.getInfinity();
         } else {
            ECFieldElement l1 = this.y;
            ECFieldElement z1 = this.zs[0];
            boolean z1IsOne = z1.isOne();
            ECFieldElement l1z1;
            if (z1IsOne) {
               l1z1 = l1;
            } else {
               l1z1 = l1.multiply(z1);
            }

            ECFieldElement z1Sq;
            if (z1IsOne) {
               z1Sq = z1;
            } else {
               z1Sq = z1.square();
            }

            ECFieldElement a = curve.getA();
            ECFieldElement aZ1Sq;
            if (z1IsOne) {
               aZ1Sq = a;
            } else {
               aZ1Sq = a.multiply(z1Sq);
            }

            ECFieldElement t = l1.square().add(l1z1).add(aZ1Sq);
            if (t.isZero()) {
               return new EllipticCurvePoint(curve, t, curve.getB().sqrt());
            } else {
               ECFieldElement x3 = t.square();
               ECFieldElement z3;
               if (z1IsOne) {
                  z3 = t;
               } else {
                  z3 = t.multiply(z1Sq);
               }

               ECFieldElement x1z1;
               if (z1IsOne) {
                  x1z1 = x1;
               } else {
                  x1z1 = x1.multiply(z1);
               }

               ECFieldElement l3 = x1z1.squarePlusProduct(t, l1z1).add(x3).add(z3);
               return new EllipticCurvePoint(curve, x3, l3, new ECFieldElement[]{z3});
            }
         }
      }
   }

   /**
    * Recovers the real y from lambda form; for infinity or the x-zero point the stored value is
    * already y and is returned as is. Example: with z one, L = x + y/x gives (L + x) * x = y.
    */
   @Override
   public ECFieldElement getYCoord() {
      ECFieldElement x1 = this.x;
      ECFieldElement l1 = this.y;
      if (this.isInfinity() || x1.isZero()) {
         return l1;
      } else {
         // y = (L + X) * X, divided by Z when not normalized
         ECFieldElement y1 = l1.add(x1).multiply(x1);
         ECFieldElement z1 = this.zs[0];
         if (!z1.isOne()) {
            y1 = y1.divide(z1);
         }

         return y1;
      }
   }

   /**
    * Compression bit: for nonzero x it is the lowest bit of L + x, computed as whether the low
    * bits of raw L and raw x differ; the x-zero point gives false.
    */
   @Override
   protected boolean getCompressionYTilde() {
      ECFieldElement rawX = this.getRawXCoord();
      return rawX.isZero() ? false : this.getRawYCoord().testBitZero() != rawX.testBitZero();
   }

   /**
    * Negation maps y to x + y, which in lambda form is L + 1, scaled here to L + z; infinity and
    * the x-zero point, which is its own negative, come back unchanged.
    */
   @Override
   public ECPoint negate() {
      if (this.isInfinity()) {
         return this;
      } else {
         ECFieldElement x1 = this.x;
         if (x1.isZero()) {
            return this;
         } else {
            ECFieldElement l1 = this.y;
            ECFieldElement z1 = this.zs[0];
            return new EllipticCurvePoint(this.curve, x1, l1.add(z1), new ECFieldElement[]{z1});
         }
      }
   }
}
