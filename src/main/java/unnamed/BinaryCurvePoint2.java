/*
 * Implements doubling, addition, a combined double-and-add, negation and affine y recovery for
 * points on a binary-field curve, storing X, an L value and a single Z. The affine y is recovered
 * as (L + X)·X / Z, and every method reads L and Z under that rule. Points with X equal to zero
 * get special handling throughout: they are built with no Z, and their stored y is read directly
 * as the affine y. add and twicePlus fall back on twice, and on each other's results, for the
 * degenerate cases.
 */
package unnamed;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Point on a binary curve kept in lambda-projective coordinates.
 */
public class BinaryCurvePoint2 extends ECPoint.AbstractF2m {

	BinaryCurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y) {
		super(curve, x, y);
	}

	/**
	 * Only zs[0] is ever read, as the Z coordinate.
	 */
	BinaryCurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
		super(curve, x, y, zs);
	}

	@Override
	public ECPoint twice() {
		if (this.isInfinity()) {
			return this;
		}
		ECCurve curve = this.getCurve();
		ECFieldElement X1 = this.x;
		if (X1.isZero()) {
			// A point with X == 0 is it's own additive inverse
			return curve.getInfinity();
		}
		ECFieldElement Y1 = this.y;
		ECFieldElement Z1 = this.zs[0];

		boolean Z1IsOne = Z1.isOne();

		ECFieldElement Z1Squared = Z1IsOne ? Z1 : Z1.square();

		ECFieldElement S;
		if (Z1IsOne) {
			S = Y1.square().add(Y1);
		} else {
			// S = Y1·(Y1 + Z1); when Z1 is one, the branch above gives the same value, Y1² + Y1,
			// without a multiply.
			S = Y1.add(Z1).multiply(Y1);
		}

		// A zero S gives X3 = S squared = 0. At X == 0 the stored y is taken as the affine y (see
		// getYCoord), so no Z is passed.
		if (S.isZero()) {
			return new BinaryCurvePoint2(curve, S, curve.getB());
		}

		ECFieldElement T = S.square();
		// L1 = S·Z1² becomes the new Z, while T = S² becomes the new X.
		ECFieldElement L1 = Z1IsOne ? S : S.multiply(Z1Squared);

		ECFieldElement U2 = Y1.add(X1).square();
		// Z3Squared is Z1⁴, or simply one when Z1 is one.
		ECFieldElement Z3Squared = Z1IsOne ? Z1Squared : Z1Squared.square();
		ECFieldElement L2 = U2.add(S).add(Z1Squared).multiply(U2).add(Z3Squared).add(T).add(L1);

		return new BinaryCurvePoint2(curve, T, L2, new ECFieldElement[] { L1 });
	}

	@Override
	public ECPoint twicePlus(ECPoint b) {
		if (this.isInfinity()) {
			return b;
		}
		if (b.isInfinity()) {
			return this.twice();
		}

		ECCurve curve = this.getCurve();
		ECFieldElement X1 = this.x;
		// Doubling a point with X == 0 gives infinity (see twice), so 2·this + b is just b.
		if (X1.isZero()) {
			return b;
		}

		ECFieldElement X2 = b.getRawXCoord();
		ECFieldElement Z2 = b.getZCoord(0);
		// The fast path needs b with nonzero X and Z equal to one. Otherwise doubling and adding
		// are done as two separate calls.
		if (X2.isZero() || !Z2.isOne()) {
			return this.twice().add(b);
		}

		ECFieldElement L1 = this.y, Z1 = this.zs[0];
		ECFieldElement L2 = b.getRawYCoord(), X1Squared = X1.square();
		ECFieldElement L1Squared = L1.square(), Z1Squared = Z1.square();
		ECFieldElement L1Z1 = L1.multiply(Z1);

		ECFieldElement T = L1Squared.add(L1Z1);
		ECFieldElement L2plus1 = L2.addOne().multiply(Z1Squared).add(L1Squared).multiplyPlusProduct(T, X1Squared, Z1Squared);

		ECFieldElement X2Z1Squared = X2.multiply(Z1Squared);
		ECFieldElement A = X2Z1Squared.add(T).square();

		// A zero A with a zero L2plus1 is answered by doubling b. A zero A alone gives infinity.
		if (A.isZero()) {
			if (L2plus1.isZero()) {
				return b.twice();
			}
			return curve.getInfinity();
		}

		if (L2plus1.isZero()) {
			return new BinaryCurvePoint2(curve, L2plus1, curve.getB());
		}

		ECFieldElement D = L2plus1.square().multiply(X2Z1Squared);

		ECFieldElement L3 = L2plus1.multiply(A).multiply(Z1Squared);

		// D is stored as the new X, the value named X3 as L, and L3 as Z.
		ECFieldElement X3 = L2plus1.add(A).square().multiplyPlusProduct(T, L2.addOne(), L3);

		return new BinaryCurvePoint2(curve, D, X3, new ECFieldElement[] { L3 });
	}

	@Override
	public ECPoint add(ECPoint b) {
		if (this.isInfinity()) {
			return b;
		}
		if (b.isInfinity()) {
			return this;
		}

		ECCurve curve = this.getCurve();
		ECFieldElement X1 = this.x;
		ECFieldElement X2 = b.getRawXCoord();
		if (X1.isZero()) {
			if (X2.isZero()) {
				return curve.getInfinity();
			}
			return b.add(this);
		}

		ECFieldElement L1 = this.y;
		ECFieldElement Z1 = this.zs[0];
		ECFieldElement L2 = b.getRawYCoord();
		ECFieldElement Z2 = b.getZCoord(0);

		boolean Z1IsOne = Z1.isOne();
		ECFieldElement U2, S2;
		if (Z1IsOne) {
			U2 = X2;
			S2 = L2;
		} else {
			U2 = X2.multiply(Z1);
			S2 = L2.multiply(Z1);
		}

		boolean Z2IsOne = Z2.isOne();
		ECFieldElement U1, S1;
		if (Z2IsOne) {
			U1 = X1;
			S1 = L1;
		} else {
			U1 = X1.multiply(Z2);
			S1 = L1.multiply(Z2);
		}

		ECFieldElement A = S1.add(S2);
		ECFieldElement B = U1.add(U2);

		// Equal scaled X values mean equal or opposite points. With equal scaled L values the
		// point is doubled; otherwise the sum is infinity.
		if (B.isZero()) {
			if (A.isZero()) {
				return this.twice();
			}
			return curve.getInfinity();
		}

		ECFieldElement X3, L3, Z3;
		if (X2.isZero()) {
			// the other point has X == 0: compute the sum in affine coordinates
			ECPoint p = this.normalize();
			ECFieldElement pX = p.getXCoord();
			ECFieldElement pY = p.getYCoord();

			ECFieldElement L = pY.add(L2).divide(pX);

			X3 = L.square().add(L).add(pX);
			if (X3.isZero()) {
				return new BinaryCurvePoint2(curve, X3, curve.getB());
			}

			L3 = L.multiply(pX.add(X3)).add(X3).add(pY).divide(X3).add(X3);
			// The affine result uses Z = 1, taken from the curve.
			Z3 = curve.fromBigInteger(ECConstants.ONE);
		} else {
			ECFieldElement BB = B.square();
			ECFieldElement AU1 = A.multiply(U1);
			ECFieldElement AU2 = A.multiply(U2);

			X3 = AU1.multiply(AU2);
			if (X3.isZero()) {
				return new BinaryCurvePoint2(curve, X3, curve.getB());
			}

			ECFieldElement ABB = A.multiply(BB);
			if (!Z2IsOne) {
				// When b has Z2 ≠ 1, ABB also takes a factor of Z2 before it feeds both L3 and Z3.
				ABB = ABB.multiply(Z2);
			}

			L3 = AU2.add(BB).squarePlusProduct(ABB, L1.add(Z1));
			Z3 = Z1IsOne ? ABB : ABB.multiply(Z1);
		}

		return new BinaryCurvePoint2(curve, X3, L3, new ECFieldElement[] { Z3 });
	}

	@Override
	protected ECPoint detach() {
		// The copy holds affine coordinates and no curve.
		return new BinaryCurvePoint2(null, this.getAffineXCoord(), this.getAffineYCoord());
	}

	@Override
	protected boolean getCompressionYTilde() {
		ECFieldElement x = getRawXCoord();
		if (x.isZero()) {
			// When X is zero, the bit is always false, whatever y holds.
			return false;
		}
		ECFieldElement y = this.getRawYCoord();
		// The y-tilde bit is set when the lowest bits of raw L and raw X differ.
		return (y.testBitZero() != x.testBitZero());
	}

	@Override
	public ECFieldElement getYCoord() {
		ECFieldElement X = this.x;
		ECFieldElement L = this.y;

		if (this.isInfinity() || X.isZero()) {
			return L;
		}

		ECFieldElement Y = L.add(X).multiply(X);

		ECFieldElement Z = this.zs[0];
		if (!Z.isOne()) {
			// The division is skipped when Z is one, since the value is already affine.
			return Y.divide(Z);
		}

		return Y;
	}

	@Override
	public ECPoint negate() {
		if (isInfinity()) {
			return this;
		}

		ECFieldElement X = this.x;
		if (X.isZero()) {
			// A point with X == 0 is its own negation.
			return this;
		}

		ECFieldElement Y = this.y;
		ECFieldElement Z = this.zs[0];

		// Negation adds Z to L and keeps X and Z as they are.
		return new BinaryCurvePoint2(curve, X, Y.add(Z), new ECFieldElement[] { Z });
	}
}
