package unnamed;

/**
 * Point on a binary curve kept in lambda-projective coordinates.
 */
public class BinaryCurvePoint2 extends CurvePoint.BinaryPoint {

	BinaryCurvePoint2(Curve curve, FieldElement x, FieldElement y) {
		super(curve, x, y);
	}

	BinaryCurvePoint2(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
		super(curve, x, y, zs);
	}

	/**
	 * Doubling in lambda coordinates: x holds X, y holds L and zs[0] holds Z. The Z == 1 shortcuts
	 * skip multiplications by Z.
	 */
	@Override
	public CurvePoint twice() {
		if (this.isInfinity()) {
			return this;
		}
		Curve curve = this.getCurve();
		FieldElement X1 = this.x;
		if (X1.isZero()) {
			// A point with X == 0 is it's own additive inverse
			return curve.getInfinity();
		}
		FieldElement Y1 = this.y;
		FieldElement Z1 = this.zs[0];

		boolean Z1IsOne = Z1.isOne();

		FieldElement Z1Squared = Z1IsOne ? Z1 : Z1.square();

		FieldElement S;
		if (Z1IsOne) {
			S = Y1.square().add(Y1);
		} else {
			S = Y1.add(Z1).multiply(Y1);
		}

		// A zero S gives X3 = S squared = 0. At X == 0 the stored y is taken as the affine y (see
		// getAffineY), so no Z is passed.
		if (S.isZero()) {
			return new BinaryCurvePoint2(curve, S, curve.getB());
		}

		FieldElement T = S.square();
		FieldElement L1 = Z1IsOne ? S : S.multiply(Z1Squared);

		FieldElement U2 = Y1.add(X1).square();
		FieldElement Z3Squared = Z1IsOne ? Z1Squared : Z1Squared.square();
		FieldElement L2 = U2.add(S).add(Z1Squared).multiply(U2).add(Z3Squared).add(T).add(L1);

		return new BinaryCurvePoint2(curve, T, L2, new FieldElement[] { L1 });
	}

	@Override
	public CurvePoint twiceAndAdd(CurvePoint b) {
		if (this.isInfinity()) {
			return b;
		}
		if (b.isInfinity()) {
			return this.twice();
		}

		Curve curve = this.getCurve();
		FieldElement X1 = this.x;
		if (X1.isZero()) {
			return b;
		}

		FieldElement X2 = b.getRawX();
		FieldElement Z2 = b.getZ(0);
		// The fast path needs b with Z == 1 and X != 0. Otherwise doubling and then adding yields
		// the same sum.
		if (X2.isZero() || !Z2.isOne()) {
			return this.twice().add(b);
		}

		FieldElement L1 = this.y, Z1 = this.zs[0];
		FieldElement L2 = b.getRawY(), X1Squared = X1.square();
		FieldElement L1Squared = L1.square(), Z1Squared = Z1.square();
		FieldElement L1Z1 = L1.multiply(Z1);

		FieldElement T = L1Squared.add(L1Z1);
		FieldElement L2plus1 = L2.addOne().multiply(Z1Squared).add(L1Squared).multiplyPlusProduct(T, X1Squared, Z1Squared);

		FieldElement X2Z1Squared = X2.multiply(Z1Squared);
		FieldElement A = X2Z1Squared.add(T).square();

		// A zero A means 2·this and b share one x. The sum is then 2b when they are equal and
		// infinity when they are inverses, and L2plus1 tells the two apart.
		if (A.isZero()) {
			if (L2plus1.isZero()) {
				return b.twice();
			}
			return curve.getInfinity();
		}

		if (L2plus1.isZero()) {
			return new BinaryCurvePoint2(curve, L2plus1, curve.getB());
		}

		FieldElement D = L2plus1.square().multiply(X2Z1Squared);

		FieldElement L3 = L2plus1.multiply(A).multiply(Z1Squared);

		FieldElement X3 = L2plus1.add(A).square().multiplyPlusProduct(T, L2.addOne(), L3);

		return new BinaryCurvePoint2(curve, D, X3, new FieldElement[] { L3 });
	}

	@Override
	public CurvePoint add(CurvePoint b) {
		if (this.isInfinity()) {
			return b;
		}
		if (b.isInfinity()) {
			return this;
		}

		Curve curve = this.getCurve();
		FieldElement X1 = this.x;
		FieldElement X2 = b.getRawX();
		if (X1.isZero()) {
			if (X2.isZero()) {
				return curve.getInfinity();
			}
			// Swap the operands so the X == 0 point becomes b and the affine branch below handles
			// it.
			return b.add(this);
		}

		FieldElement L1 = this.y;
		FieldElement Z1 = this.zs[0];
		FieldElement L2 = b.getRawY();
		FieldElement Z2 = b.getZ(0);

		boolean Z1IsOne = Z1.isOne();
		FieldElement U2, S2;
		if (Z1IsOne) {
			U2 = X2;
			S2 = L2;
		} else {
			U2 = X2.multiply(Z1);
			S2 = L2.multiply(Z1);
		}

		boolean Z2IsOne = Z2.isOne();
		FieldElement U1, S1;
		if (Z2IsOne) {
			U1 = X1;
			S1 = L1;
		} else {
			U1 = X1.multiply(Z2);
			S1 = L1.multiply(Z2);
		}

		FieldElement A = S1.add(S2);
		FieldElement B = U1.add(U2);

		// A zero B means equal x: the same point when A is also zero, otherwise inverse points.
		if (B.isZero()) {
			if (A.isZero()) {
				return this.twice();
			}
			return curve.getInfinity();
		}

		FieldElement X3, L3, Z3;
		if (X2.isZero()) {
			// the other point has X == 0: compute the sum in affine coordinates
			CurvePoint p = this.normalize();
			FieldElement pX = p.getAffineX();
			FieldElement pY = p.getAffineY();

			FieldElement L = pY.add(L2).divide(pX);

			X3 = L.square().add(L).add(pX);
			if (X3.isZero()) {
				return new BinaryCurvePoint2(curve, X3, curve.getB());
			}

			L3 = L.multiply(pX.add(X3)).add(X3).add(pY).divide(X3).add(X3);
			Z3 = curve.fromBigInteger(CurveConstants.ONE);
		} else {
			FieldElement BB = B.square();
			FieldElement AU1 = A.multiply(U1);
			FieldElement AU2 = A.multiply(U2);

			X3 = AU1.multiply(AU2);
			if (X3.isZero()) {
				return new BinaryCurvePoint2(curve, X3, curve.getB());
			}

			FieldElement ABB = A.multiply(BB);
			if (!Z2IsOne) {
				ABB = ABB.multiply(Z2);
			}

			L3 = AU2.add(BB).squarePlusProduct(ABB, L1.add(Z1));
			Z3 = Z1IsOne ? ABB : ABB.multiply(Z1);
		}

		return new BinaryCurvePoint2(curve, X3, L3, new FieldElement[] { Z3 });
	}

	@Override
	protected CurvePoint copy() {
		// The copy holds normalized coordinates and no curve.
		return new BinaryCurvePoint2(null, this.getNormalizedX(), this.getNormalizedY());
	}

	@Override
	protected boolean isSignFlipped() {
		FieldElement x = getRawX();
		if (x.isZero()) {
			return false;
		}
		FieldElement y = this.getRawY();
		return (y.testBitZero() != x.testBitZero());
	}

	@Override
	public FieldElement getAffineY() {
		FieldElement X = this.x;
		FieldElement L = this.y;

		if (this.isInfinity() || X.isZero()) {
			return L;
		}

		// y = (L + X)·X, divided by Z only when Z is not one. At infinity or X == 0 the stored L
		// is returned unchanged.
		FieldElement Y = L.add(X).multiply(X);

		FieldElement Z = this.zs[0];
		if (!Z.isOne()) {
			return Y.divide(Z);
		}

		return Y;
	}

	@Override
	public CurvePoint negate() {
		if (isInfinity()) {
			return this;
		}

		FieldElement X = this.x;
		if (X.isZero()) {
			return this;
		}

		FieldElement Y = this.y;
		FieldElement Z = this.zs[0];

		// The negation keeps x and replaces lambda by lambda + 1, which here is L + Z over the
		// same Z. For example, Z = 1 turns L into L + 1.
		return new BinaryCurvePoint2(curve, X, Y.add(Z), new FieldElement[] { Z });
	}
}
