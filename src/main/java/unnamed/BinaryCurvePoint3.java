package unnamed;

/**
 * Point on a binary curve held as x in c, y in d and one z in e[0]; every formula below reads
 * e[0], so it must be present unless only x, y are given.
 */
public class BinaryCurvePoint3 extends ECPoint.b {
   BinaryCurvePoint3(ECCurve c, ECFieldElement x, ECFieldElement y) {
      super(c, x, y);
   }

   BinaryCurvePoint3(ECCurve c, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
      super(c, x, y, zs);
   }

   @Override
   public ECPoint J() {
      // Doubling. A point for which u() holds is returned unchanged, and a zero x gives curve.t()
      // before any formula runs.
      if (this.u()) {
         return this;
      } else {
         ECCurve curve = this.i();
         ECFieldElement X1 = this.c;
         if (X1.i()) {
            return curve.t();
         } else {
            ECFieldElement Y1 = this.d;
            ECFieldElement Z1 = this.e[0];
            // When Z1 is one, every product by Z1 or Z1 squared is skipped, so the z equal to one
            // case costs fewer multiplications.
            boolean Z1IsOne = Z1.h();
            ECFieldElement U1 = Z1IsOne ? Y1 : Y1.j(Z1);
            ECFieldElement Z1Squared = Z1IsOne ? Z1 : Z1.o();
            ECFieldElement a = curve.n();
            ECFieldElement T = !Z1IsOne ? a.j(Z1Squared) : a;
            ECFieldElement W1 = Y1.o().a(U1).a(T);
            // A zero W1 makes the result's x zero; that case is built from curve.o().n() with no z
            // rather than by the general formula.
            if (W1.i()) {
               return new BinaryCurvePoint3(curve, W1, curve.o().n());
            } else {
               ECFieldElement W13 = W1.o();
               ECFieldElement W1Z1Squared = Z1IsOne ? W1 : W1.j(Z1Squared);
               ECFieldElement X1Z1 = Z1IsOne ? X1 : X1.j(Z1);
               // S1 = (X1*Z1)^2 + W1*U1 + W1^2 + W1*Z1^2, with p() giving square plus product in
               // one step.
               ECFieldElement S1 = X1Z1.p(W1, U1).a(W13).a(W1Z1Squared);
               return new BinaryCurvePoint3(curve, W13, S1, new ECFieldElement[]{W1Z1Squared});
            }
         }
      }
   }

   @Override
   public ECPoint K(ECPoint b) {
      // Computes twice this point plus b in one pass where the inputs allow it.
      if (this.u()) {
         return b;
      } else if (b.u()) {
         return this.J();
      } else {
         ECCurve curve = this.i();
         ECFieldElement X1 = this.c;
         if (X1.i()) {
            return b;
         } else {
            ECFieldElement x2 = b.n();
            ECFieldElement z2 = b.s(0);
            // The one-pass formula needs b with nonzero x and z equal to one; any other b falls
            // back to doubling and then adding.
            if (!x2.i() && z2.h()) {
               ECFieldElement Y1 = this.d;
               ECFieldElement Z1 = this.e[0];
               ECFieldElement y2 = b.o();
               ECFieldElement X1Squared = X1.o();
               ECFieldElement Y1Squared = Y1.o();
               ECFieldElement Z1Squared = Z1.o();
               ECFieldElement Y1Z1 = Y1.j(Z1);
               // TT1 = a*Z1^2 + Y1^2 + Y1*Z1.
               ECFieldElement TT1 = curve.n().j(Z1Squared).a(Y1Squared).a(Y1Z1);
               ECFieldElement L2plus1 = y2.b();
               ECFieldElement TT2 = curve.n().a(L2plus1).j(Z1Squared).a(Y1Squared).l(TT1, X1Squared, Z1Squared);
               ECFieldElement X2Z1Squared = x2.j(Z1Squared);
               ECFieldElement W2 = X2Z1Squared.a(TT1).o();
               // Here g below would be zero, so these cases are settled before it is formed: a
               // zero TT2 also returns b doubled, otherwise curve.t().
               if (W2.i()) {
                  return TT2.i() ? b.J() : curve.t();
               } else if (TT2.i()) {
                  // A zero TT2 would make f and g zero, so the result is built with zero x and y
                  // from curve.o().n().
                  return new BinaryCurvePoint3(curve, TT2, curve.o().n());
               } else {
                  ECFieldElement f = TT2.o().j(X2Z1Squared);
                  ECFieldElement g = TT2.j(W2).j(Z1Squared);
                  ECFieldElement s = TT2.a(W2).o().l(TT1, L2plus1, g);
                  return new BinaryCurvePoint3(curve, f, s, new ECFieldElement[]{g});
               }
            } else {
               return this.J().a(b);
            }
         }
      }
   }

   @Override
   public ECPoint a(ECPoint b) {
      // Addition. When this x is zero the call either gives curve.t() or is handed to b.a(this),
      // so the general path below always has X1 nonzero.
      if (this.u()) {
         return b;
      } else if (b.u()) {
         return this;
      } else {
         ECCurve curve = this.i();
         ECFieldElement X1 = this.c;
         ECFieldElement x2 = b.n();
         if (X1.i()) {
            if (x2.i()) {
               return curve.t();
            } else {
               return b.a(this);
            }
         } else {
            ECFieldElement Y1 = this.d;
            ECFieldElement Z1 = this.e[0];
            ECFieldElement y2 = b.o();
            ECFieldElement z2 = b.s(0);
            boolean Z1IsOne = Z1.h();
            ECFieldElement u2 = x2;
            ECFieldElement s2 = y2;
            // Each point's coordinates are scaled by the other's z so both share one scale; the
            // multiplication is skipped when that z is one.
            if (!Z1IsOne) {
               u2 = x2.j(Z1);
               s2 = y2.j(Z1);
            }

            boolean Z2IsOne = z2.h();
            ECFieldElement x1 = X1;
            ECFieldElement y1 = Y1;
            if (!Z2IsOne) {
               x1 = X1.j(z2);
               y1 = Y1.j(z2);
            }

            ECFieldElement A = y1.a(s2);
            ECFieldElement B = x1.a(u2);
            // Equal scaled x: matching y as well sends the call to doubling, differing y gives
            // curve.t().
            if (B.i()) {
               return A.i() ? this.J() : curve.t();
            } else {
               ECFieldElement Z3;
               ECFieldElement Y3;
               ECFieldElement X3;
               // A b with zero x takes an affine formula built from A()'s q() and r(), and the
               // result's z is curve.m(CoordinateType.ONE).
               if (x2.i()) {
                  ECPoint Gamma = this.A();
                  ECFieldElement A1 = Gamma.q();
                  ECFieldElement B1 = Gamma.r();
                  ECFieldElement D = B1.a(y2).d(A1);
                  X3 = D.o().a(D).a(A1).a(curve.n());
                  // A zero result x is built with y from curve.o().n() and no z, as in doubling.
                  if (X3.i()) {
                     return new BinaryCurvePoint3(curve, X3, curve.o().n());
                  }

                  Y3 = D.j(A1.a(X3)).a(X3).a(B1).d(X3).a(X3);
                  Z3 = curve.m(CoordinateType.ONE);
               } else {
                  ECFieldElement Bsq = B.o();
                  ECFieldElement AG = A.j(x1);
                  ECFieldElement BH = A.j(u2);
                  ECFieldElement Tmp = AG.j(BH);
                  X3 = Tmp;
                  if (Tmp.i()) {
                     return new BinaryCurvePoint3(curve, X3, curve.o().n());
                  }

                  ECFieldElement AA = A.j(Bsq);
                  if (!Z2IsOne) {
                     AA = AA.j(z2);
                  }

                  // Y3 = (A*u2 + B^2)^2 + A*B^2*z2*(Y1 + Z1); Z3 then also takes the factor Z1.
                  Y3 = BH.a(Bsq).p(AA, Y1.a(Z1));
                  Z3 = AA;
                  if (!Z1IsOne) {
                     Z3 = AA.j(Z1);
                  }
               }

               return new BinaryCurvePoint3(curve, X3, Y3, new ECFieldElement[]{Z3});
            }
         }
      }
   }

   @Override
   protected ECPoint d() {
      // The copy has no curve and no z coordinate; only f() and g() are carried over.
      return new BinaryCurvePoint3(null, this.f(), this.g());
   }

   @Override
   protected boolean h() {
      ECFieldElement X = this.n();
      // A zero x always gives false, whatever y is.
      if (X.i()) {
         return false;
      } else {
         ECFieldElement Y = this.o();
         return Y.s() != X.s();
      }
   }

   @Override
   public ECFieldElement r() {
      ECFieldElement X = this.c;
      ECFieldElement Y = this.d;
      if (!this.u() && !X.i()) {
         // Returns y as (Y + X)*X, divided by Z unless Z is one; a point with u() or zero x
         // returns Y unchanged.
         ECFieldElement L = Y.a(X).j(X);
         ECFieldElement Z = this.e[0];
         return Z.h() ? L : L.d(Z);
      } else {
         return Y;
      }
   }

   @Override
   public ECPoint z() {
      if (this.u()) {
         return this;
      } else {
         // Only y changes, to Y1 + Z1; the same Z1 element is shared with the new point, and zero
         // x or u() returns this instance.
         ECFieldElement X1 = this.c;
         if (X1.i()) {
            return this;
         } else {
            ECFieldElement Y1 = this.d;
            ECFieldElement Z1 = this.e[0];
            return new BinaryCurvePoint3(this.b, X1, Y1.a(Z1), new ECFieldElement[]{Z1});
         }
      }
   }
}
