package unnamed;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Point on a binary curve held as x in x, y in y and one z in zs[0]; every formula below reads
 * zs[0], so it must be present unless only x, y are given.
 */
public class BinaryCurvePoint3 extends ECPoint.AbstractF2m {
   BinaryCurvePoint3(ECCurve c, ECFieldElement x, ECFieldElement y) {
      super(c, x, y);
   }

   BinaryCurvePoint3(ECCurve c, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
      super(c, x, y, zs);
   }

   @Override
   public ECPoint twice() {
      // Doubling. A point for which isInfinity() holds is returned unchanged, and a zero x gives curve.getInfinity()
      // before any formula runs.
      if (this.isInfinity()) {
         return this;
      } else {
         ECCurve curve = this.getCurve();
         ECFieldElement X1 = this.x;
         if (X1.isZero()) {
            return curve.getInfinity();
         } else {
            ECFieldElement Y1 = this.y;
            ECFieldElement Z1 = this.zs[0];
            // When Z1 is one, every product by Z1 or Z1 squared is skipped, so the z equal to one
            // case costs fewer multiplications.
            boolean Z1IsOne = Z1.isOne();
            ECFieldElement U1 = Z1IsOne ? Y1 : Y1.multiply(Z1);
            ECFieldElement Z1Squared = Z1IsOne ? Z1 : Z1.square();
            ECFieldElement a = curve.getA();
            ECFieldElement T = !Z1IsOne ? a.multiply(Z1Squared) : a;
            ECFieldElement W1 = Y1.square().add(U1).add(T);
            // A zero W1 makes the result's x zero; that case is built from curve.getB().sqrt() with no z
            // rather than by the general formula.
            if (W1.isZero()) {
               return new BinaryCurvePoint3(curve, W1, curve.getB().sqrt());
            } else {
               ECFieldElement W13 = W1.square();
               ECFieldElement W1Z1Squared = Z1IsOne ? W1 : W1.multiply(Z1Squared);
               ECFieldElement X1Z1 = Z1IsOne ? X1 : X1.multiply(Z1);
               // S1 = (X1*Z1)^2 + W1*U1 + W1^2 + W1*Z1^2, with squarePlusProduct() giving square plus product in
               // one step.
               ECFieldElement S1 = X1Z1.squarePlusProduct(W1, U1).add(W13).add(W1Z1Squared);
               return new BinaryCurvePoint3(curve, W13, S1, new ECFieldElement[]{W1Z1Squared});
            }
         }
      }
   }

   @Override
   public ECPoint twicePlus(ECPoint b) {
      // Computes twice this point plus b in one pass where the inputs allow it.
      if (this.isInfinity()) {
         return b;
      } else if (b.isInfinity()) {
         return this.twice();
      } else {
         ECCurve curve = this.getCurve();
         ECFieldElement X1 = this.x;
         if (X1.isZero()) {
            return b;
         } else {
            ECFieldElement x2 = b.getRawXCoord();
            ECFieldElement z2 = b.getZCoord(0);
            // The one-pass formula needs b with nonzero x and z equal to one; any other b falls
            // back to doubling and then adding.
            if (!x2.isZero() && z2.isOne()) {
               ECFieldElement Y1 = this.y;
               ECFieldElement Z1 = this.zs[0];
               ECFieldElement y2 = b.getRawYCoord();
               ECFieldElement X1Squared = X1.square();
               ECFieldElement Y1Squared = Y1.square();
               ECFieldElement Z1Squared = Z1.square();
               ECFieldElement Y1Z1 = Y1.multiply(Z1);
               // TT1 = a*Z1^2 + Y1^2 + Y1*Z1.
               ECFieldElement TT1 = curve.getA().multiply(Z1Squared).add(Y1Squared).add(Y1Z1);
               ECFieldElement L2plus1 = y2.addOne();
               ECFieldElement TT2 = curve.getA().add(L2plus1).multiply(Z1Squared).add(Y1Squared).multiplyPlusProduct(TT1, X1Squared, Z1Squared);
               ECFieldElement X2Z1Squared = x2.multiply(Z1Squared);
               ECFieldElement W2 = X2Z1Squared.add(TT1).square();
               // Here g below would be zero, so these cases are settled before it is formed: a
               // zero TT2 also returns b doubled, otherwise curve.getInfinity().
               if (W2.isZero()) {
                  return TT2.isZero() ? b.twice() : curve.getInfinity();
               } else if (TT2.isZero()) {
                  // A zero TT2 would make f and g zero, so the result is built with zero x and y
                  // from curve.getB().sqrt().
                  return new BinaryCurvePoint3(curve, TT2, curve.getB().sqrt());
               } else {
                  ECFieldElement f = TT2.square().multiply(X2Z1Squared);
                  ECFieldElement g = TT2.multiply(W2).multiply(Z1Squared);
                  ECFieldElement s = TT2.add(W2).square().multiplyPlusProduct(TT1, L2plus1, g);
                  return new BinaryCurvePoint3(curve, f, s, new ECFieldElement[]{g});
               }
            } else {
               return this.twice().add(b);
            }
         }
      }
   }

   @Override
   public ECPoint add(ECPoint b) {
      // Addition. When this x is zero the call either gives curve.getInfinity() or is handed to b.add(this),
      // so the general path below always has X1 nonzero.
      if (this.isInfinity()) {
         return b;
      } else if (b.isInfinity()) {
         return this;
      } else {
         ECCurve curve = this.getCurve();
         ECFieldElement X1 = this.x;
         ECFieldElement x2 = b.getRawXCoord();
         if (X1.isZero()) {
            if (x2.isZero()) {
               return curve.getInfinity();
            } else {
               return b.add(this);
            }
         } else {
            ECFieldElement Y1 = this.y;
            ECFieldElement Z1 = this.zs[0];
            ECFieldElement y2 = b.getRawYCoord();
            ECFieldElement z2 = b.getZCoord(0);
            boolean Z1IsOne = Z1.isOne();
            ECFieldElement u2 = x2;
            ECFieldElement s2 = y2;
            // Each point's coordinates are scaled by the other's z so both share one scale; the
            // multiplication is skipped when that z is one.
            if (!Z1IsOne) {
               u2 = x2.multiply(Z1);
               s2 = y2.multiply(Z1);
            }

            boolean Z2IsOne = z2.isOne();
            ECFieldElement x1 = X1;
            ECFieldElement y1 = Y1;
            if (!Z2IsOne) {
               x1 = X1.multiply(z2);
               y1 = Y1.multiply(z2);
            }

            ECFieldElement A = y1.add(s2);
            ECFieldElement B = x1.add(u2);
            // Equal scaled x: matching y as well sends the call to doubling, differing y gives
            // curve.getInfinity().
            if (B.isZero()) {
               return A.isZero() ? this.twice() : curve.getInfinity();
            } else {
               ECFieldElement Z3;
               ECFieldElement Y3;
               ECFieldElement X3;
               // A b with zero x takes an affine formula built from normalize()'s getXCoord() and getYCoord(), and the
               // result's z is curve.fromBigInteger(ECConstants.ONE).
               if (x2.isZero()) {
                  ECPoint Gamma = this.normalize();
                  ECFieldElement A1 = Gamma.getXCoord();
                  ECFieldElement B1 = Gamma.getYCoord();
                  ECFieldElement D = B1.add(y2).divide(A1);
                  X3 = D.square().add(D).add(A1).add(curve.getA());
                  // A zero result x is built with y from curve.getB().sqrt() and no z, as in doubling.
                  if (X3.isZero()) {
                     return new BinaryCurvePoint3(curve, X3, curve.getB().sqrt());
                  }

                  Y3 = D.multiply(A1.add(X3)).add(X3).add(B1).divide(X3).add(X3);
                  Z3 = curve.fromBigInteger(ECConstants.ONE);
               } else {
                  ECFieldElement Bsq = B.square();
                  ECFieldElement AG = A.multiply(x1);
                  ECFieldElement BH = A.multiply(u2);
                  ECFieldElement Tmp = AG.multiply(BH);
                  X3 = Tmp;
                  if (Tmp.isZero()) {
                     return new BinaryCurvePoint3(curve, X3, curve.getB().sqrt());
                  }

                  ECFieldElement AA = A.multiply(Bsq);
                  if (!Z2IsOne) {
                     AA = AA.multiply(z2);
                  }

                  // Y3 = (A*u2 + B^2)^2 + A*B^2*z2*(Y1 + Z1); Z3 then also takes the factor Z1.
                  Y3 = BH.add(Bsq).squarePlusProduct(AA, Y1.add(Z1));
                  Z3 = AA;
                  if (!Z1IsOne) {
                     Z3 = AA.multiply(Z1);
                  }
               }

               return new BinaryCurvePoint3(curve, X3, Y3, new ECFieldElement[]{Z3});
            }
         }
      }
   }

   @Override
   protected ECPoint detach() {
      // The copy has no curve and no z coordinate; only getAffineXCoord() and getAffineYCoord() are carried over.
      return new BinaryCurvePoint3(null, this.getAffineXCoord(), this.getAffineYCoord());
   }

   @Override
   protected boolean getCompressionYTilde() {
      ECFieldElement X = this.getRawXCoord();
      // A zero x always gives false, whatever y is.
      if (X.isZero()) {
         return false;
      } else {
         ECFieldElement Y = this.getRawYCoord();
         return Y.testBitZero() != X.testBitZero();
      }
   }

   @Override
   public ECFieldElement getYCoord() {
      ECFieldElement X = this.x;
      ECFieldElement Y = this.y;
      if (!this.isInfinity() && !X.isZero()) {
         // Returns y as (Y + X)*X, divided by Z unless Z is one; a point with isInfinity() or zero x
         // returns Y unchanged.
         ECFieldElement L = Y.add(X).multiply(X);
         ECFieldElement Z = this.zs[0];
         return Z.isOne() ? L : L.divide(Z);
      } else {
         return Y;
      }
   }

   @Override
   public ECPoint negate() {
      if (this.isInfinity()) {
         return this;
      } else {
         // Only y changes, to Y1 + Z1; the same Z1 element is shared with the new point, and zero
         // x or isInfinity() returns this instance.
         ECFieldElement X1 = this.x;
         if (X1.isZero()) {
            return this;
         } else {
            ECFieldElement Y1 = this.y;
            ECFieldElement Z1 = this.zs[0];
            return new BinaryCurvePoint3(this.curve, X1, Y1.add(Z1), new ECFieldElement[]{Z1});
         }
      }
   }
}
