/*
 * Implements the point group law on a binary-field elliptic curve, keeping each point as X, a
 * stored y that holds the lambda value, and one Z in zs[0]. twice, twicePlus and add work directly
 * in that form, using the Z-is-one case to skip multiplications, and always build new points
 * rather than changing this one. The point at infinity and points with X equal to zero are handled
 * first because the lambda form divides by X. getYCoord and getCompressionYTilde turn the stored
 * lambda back into affine meaning when a caller reads the point.
 */
package unnamed;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class F2mPoint extends ECPoint.AbstractF2m {
    F2mPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    F2mPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * Doubles in lambda form, where L1 works out to L^2 + L·Z + a·Z^2; with Z equal to one that is
     * Y1^2 + Y1 + a, and X3 is L1^2. A zero L1 gives a result with X zero, returned in affine form
     * with y = sqrt(b).
     */
    @Override
    public ECPoint twice() {
        if (isInfinity()) {
            return this;
        }

        ECCurve curve = getCurve();
        ECFieldElement X1 = x;
        if (X1.isZero()) {
            // A point with X == 0 is it's own additive inverse
            return curve.getInfinity();
        }

        ECFieldElement Y1 = y, Z1 = zs[0];

        boolean Z1IsOne = Z1.isOne();

        ECFieldElement T1 = Z1IsOne ? Y1 : Y1.multiply(Z1);
        ECFieldElement T2 = Z1IsOne ? Z1 : Z1.square();

        ECFieldElement a = curve.getA();
        ECFieldElement T3 = Z1IsOne ? a : a.multiply(T2);
        ECFieldElement L1 = Y1.square().add(T1).add(T3);
        if (L1.isZero()) {
            return new F2mPoint(curve, L1, curve.getB().sqrt());
        }

        ECFieldElement X3 = L1.square();
        ECFieldElement Z3 = Z1IsOne ? L1 : L1.multiply(T2);

        ECFieldElement X1Z1 = Z1IsOne ? X1 : X1.multiply(Z1);
        ECFieldElement Y3 = X1Z1.squarePlusProduct(L1, T1).add(X3).add(Z3);

        return new F2mPoint(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    /**
     * @return 2P+Q
     */
    @Override
    public ECPoint twicePlus(ECPoint ECPoint2) {
        // Computes 2P+Q in one pass only when Q has Z equal to one and nonzero X; any other Q
        // falls back to twice() followed by add. When T4 is zero, L3 chooses between Q.twice() and
        // infinity.
        if (isInfinity()) {
            return ECPoint2;
        }
        if (ECPoint2.isInfinity()) {
            return twice();
        }

        ECCurve curve = getCurve();
        ECFieldElement X1 = x;
        if (X1.isZero()) {
            // A point with X == 0 is it's own additive inverse
            return ECPoint2;
        }

        ECFieldElement X2 = ECPoint2.getRawXCoord();
        ECFieldElement Z2 = ECPoint2.getZCoord(0);
        if (X2.isZero() || !Z2.isOne()) {
            return twice().add(ECPoint2);
        }

        ECFieldElement Y1 = y, Z1 = zs[0];
        ECFieldElement Y2 = ECPoint2.getRawYCoord();

        ECFieldElement T1 = X1.square();
        ECFieldElement L1 = Y1.square();
        ECFieldElement T2 = Z1.square();
        ECFieldElement L2 = Y1.multiply(Z1);

        ECFieldElement a = curve.getA();
        ECFieldElement T3 = a.multiply(T2).add(L1).add(L2);
        ECFieldElement Y2Plus1 = Y2.addOne();
        ECFieldElement L3 = a.add(Y2Plus1).multiply(T2).add(L1).multiplyPlusProduct(T3, T1, T2);

        ECFieldElement X2Z1 = X2.multiply(T2);
        ECFieldElement T4 = X2Z1.add(T3).square();
        if (T4.isZero()) {
            if (L3.isZero()) {
                return ECPoint2.twice();
            }
            return curve.getInfinity();
        }
        if (L3.isZero()) {
            return new F2mPoint(curve, L3, curve.getB().sqrt());
        }

        ECFieldElement X3 = L3.square().multiply(X2Z1);
        ECFieldElement Z3 = L3.multiply(T4).multiply(T2);
        ECFieldElement L4 = L3.add(T4).square().multiplyPlusProduct(T3, Y2Plus1, Z3);

        return new F2mPoint(curve, X3, L4, new ECFieldElement[]{Z3});
    }

    /**
     * Cross-multiplies by the other point's Z so both points are compared on one scale: B is zero
     * when the X values match, and then a zero A means equal points (doubled) while a nonzero A
     * means inverses (infinity). A first operand with X zero is passed to the other point's add
     * with the operands swapped.
     */
    @Override
    public ECPoint add(ECPoint ECPoint2) {
        if (isInfinity()) {
            return ECPoint2;
        }
        if (ECPoint2.isInfinity()) {
            return this;
        }

        ECCurve curve = getCurve();
        ECFieldElement X1 = x;
        ECFieldElement X2 = ECPoint2.getRawXCoord();
        if (X1.isZero()) {
            if (X2.isZero()) {
                return curve.getInfinity();
            }
            return ECPoint2.add(this);
        }


        ECFieldElement Y1 = y;
        ECFieldElement Z1 = zs[0];
        ECFieldElement Y2 = ECPoint2.getRawYCoord();
        ECFieldElement Z2 = ECPoint2.getZCoord(0);

        boolean Z1IsOne = Z1.isOne();
        ECFieldElement U2 = X2, S2 = Y2;
        if (!Z1IsOne) {
            U2 = U2.multiply(Z1);
            S2 = S2.multiply(Z1);
        }
        boolean Z2IsOne = Z2.isOne();
        ECFieldElement U1 = X1, S1 = Y1;
        if (!Z2IsOne) {
            U1 = U1.multiply(Z2);
            S1 = S1.multiply(Z2);
        }
        ECFieldElement A = S1.add(S2);
        ECFieldElement B = U1.add(U2);
        if (B.isZero()) {
            if (A.isZero()) {
                return twice();
            }

            return curve.getInfinity();
        }

        ECFieldElement X3, L3, Z3;
        // Q has X zero, so its raw y is a plain affine y; this point is normalized, the sum is
        // found in affine form, and Y3 is turned back into lambda as Y3/X3 + X3 with Z set to one.
        if (X2.isZero()) {
            ECPoint validECPoint = normalize();

            X1 = validECPoint.getXCoord();
            Y1 = validECPoint.getYCoord();

            ECFieldElement Y2Plus_Y1_ = Y1.add(Y2);
            L3 = Y2Plus_Y1_.divide(X1);
            X3 = L3.square().add(L3).add(X1).add(curve.getA());
            if (X3.isZero()) {
                return new F2mPoint(curve, X3, curve.getB().sqrt());
            }
            ECFieldElement Y3 = L3.multiply(X1.add(X3)).add(X3).add(Y1);
            L3 = Y3.divide(X3).add(X3);
            Z3 = curve.fromBigInteger(ECConstants.ONE);
        } else {
            // B is squared here, so Z3 becomes A·B²·Z2·Z1, with each Z factor skipped when that Z
            // is one.
            B = B.square();

            ECFieldElement L1 = A.multiply(U1);
            ECFieldElement L2 = A.multiply(U2);
            X3 = L1.multiply(L2);
            if (X3.isZero()) {
                return new F2mPoint(curve, X3, curve.getB().sqrt());
            }

            ECFieldElement L6 = A.multiply(B);
            if (!Z2IsOne) {
                L6 = L6.multiply(Z2);
            }
            L3 = L2.add(B).squarePlusProduct(L6, Y1.add(Z1));
            Z3 = L6;
            if (!Z1IsOne) {
                Z3 = Z3.multiply(Z1);
            }
        }

        return new F2mPoint(curve, X3, L3, new ECFieldElement[]{Z3});
    }

    /**
     * Builds a copy from the affine X and Y, with no curve attached.
     */
    @Override
    protected ECPoint detach() {
        return new F2mPoint(null, getAffineXCoord(), getAffineYCoord());
    }

    /**
     * Field addition is XOR, so comparing bit zero of the stored lambda and of X gives bit zero of
     * lambda + X, which is Y/X for an affine point; X zero yields false.
     */
    @Override
    protected boolean getCompressionYTilde() {
        ECFieldElement x = getRawXCoord();
        if (x.isZero()) {
            return false;
        }

        ECFieldElement y = getRawYCoord();

        return y.testBitZero() != x.testBitZero();
    }


    /**
     * Points at infinity and points with X zero keep a plain y, since the lambda form cannot hold
     * them, so the raw value is returned as is.
     */
    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement X = x, L = y;

        if (isInfinity() || X.isZero()) {
            return L;
        }

        // Y is actually Lambda (X + Y/X) here; convert to affine value on the fly
        ECFieldElement Y = L.add(X).multiply(X);
        ECFieldElement Z = zs[0];
        if (!Z.isOne()) {
            Y = Y.divide(Z);
        }
        return Y;
    }

    /**
     * Negation maps affine y to x + y, which raises lambda by one; in projective form that means
     * adding Z, so with Z = 1 a stored L becomes L + 1 while X and Z stay.
     */
    @Override
    public ECPoint negate() {
        if (isInfinity()) {
            return this;
        }

        ECFieldElement X = x;
        if (X.isZero()) {
            return this;
        }
        // L is actually Lambda (X + Y/X) here
        ECFieldElement Y = y;
        ECFieldElement Z = zs[0];
        return new F2mPoint(curve, X, Y.add(Z), new ECFieldElement[]{Z});
    }
}
