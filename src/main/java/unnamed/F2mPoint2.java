/*
 * Point arithmetic for an elliptic curve over a binary field in lambda-projective form: x holds X,
 * y holds L and zs[0] holds Z, with x = X/Z and lambda = L/Z = x + y/x. twice, twicePlus and add
 * each return a new point in that form, and getYCoord turns L back into a y value. The point with
 * x = 0 is handled separately throughout, because for it the stored y is the affine y rather than
 * a lambda value.
 */
package unnamed;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class F2mPoint2 extends ECPoint.AbstractF2m {
    /**
     * Create a point from its x and y coordinates.
     */
    F2mPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    /**
     * Create a point from its x and y coordinates and its Z values.
     */
    F2mPoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * When Z1 is 1, the multiplications by Z1 are skipped; the formulas then give the same values.
     */
    @Override
    public ECPoint twice() {
        if (this.isInfinity()) {
            return this;
        }

        ECCurve curve = this.getCurve();

        ECFieldElement X1 = this.x;
        if (X1.isZero()) {
            // a point with x == 0 is its own negation, so doubling it gives infinity
            return curve.getInfinity();
        }

        ECFieldElement L1 = this.y;
        ECFieldElement Z1 = this.zs[0];

        boolean Z1IsOne = Z1.isOne();
        ECFieldElement L1Z1 = Z1IsOne ? L1 : L1.multiply(Z1);
        ECFieldElement Z1Squared = Z1IsOne ? Z1 : Z1.square();
        // T is L1² + L1·Z1 + Z1². The doubled point then has X3 = T², Z3 = T·Z1² and L3 = (X1·Z1)²
        // + T·L1·Z1 + X3 + Z3.
        ECFieldElement T = L1.square().add(L1Z1).add(Z1Squared);
        // T = 0 makes X3 zero, so the double is the point with x = 0. On y² + xy = x³ + ax² + b
        // that point has y² = b, and its y is stored in affine form.
        if (T.isZero()) {
            return new F2mPoint2(curve, T, curve.getB().sqrt());
        }

        ECFieldElement X3 = T.square();
        ECFieldElement Z3 = Z1IsOne ? T : T.multiply(Z1Squared);
        ECFieldElement L3 = (Z1IsOne ? X1 : X1.multiply(Z1)).squarePlusProduct(T, L1Z1).add(X3).add(Z3);

        return new F2mPoint2(curve, X3, L3, new ECFieldElement[]{Z3});
    }

    /**
     * Computes 2·this + b in one pass. The fast path needs b with Z2 = 1 and a nonzero x;
     * otherwise it falls back to twice().add(b).
     */
    @Override
    public ECPoint twicePlus(ECPoint b) {
        if (this.isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }

        ECCurve curve = this.getCurve();

        ECFieldElement X1 = this.x;
        if (X1.isZero()) {
            // twice this point is infinity
            return b;
        }

        ECFieldElement X2 = b.getRawXCoord(), Z2 = b.getZCoord(0);
        if (X2.isZero() || !Z2.isOne()) {
            return twice().add(b);
        }

        ECFieldElement L1 = this.y, Z1 = this.zs[0];
        ECFieldElement L2 = b.getRawYCoord();

        ECFieldElement X1Squared = X1.square();
        ECFieldElement L1Squared = L1.square();
        ECFieldElement Z1Squared = Z1.square();
        ECFieldElement L1Z1 = L1.multiply(Z1);

        // With T the doubling term from twice, A = (L2·Z1² + L1²)·T + X1²·Z1² and B = (X2·Z1² +
        // T)².
        ECFieldElement T = Z1Squared.add(L1Squared).add(L1Z1);
        ECFieldElement A = L2.multiply(Z1Squared).add(L1Squared).multiplyPlusProduct(T, X1Squared, Z1Squared);
        ECFieldElement X2Z1Squared = X2.multiply(Z1Squared);
        ECFieldElement B = X2Z1Squared.add(T).square();

        // B = 0 means 2·this and b share x. A = 0 then means they are equal, giving 2b; otherwise
        // they are negatives, giving infinity.
        if (B.isZero()) {
            if (A.isZero()) {
                return b.twice();
            }

            return curve.getInfinity();
        }

        if (A.isZero()) {
            return new F2mPoint2(curve, A, curve.getB().sqrt());
        }

        ECFieldElement X3 = A.square().multiply(X2Z1Squared);
        ECFieldElement Z3 = A.multiply(B).multiply(Z1Squared);
        ECFieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2.addOne(), Z3);

        return new F2mPoint2(curve, X3, L3, new ECFieldElement[]{Z3});
    }

    /**
     * Neither input is infinity past the first checks. Only one point has x = 0 and it is its own
     * negative, so two such points sum to infinity. Otherwise the operands swap, so the general
     * path always has X1 nonzero.
     */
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

        ECFieldElement L1 = this.y, Z1 = this.zs[0];
        ECFieldElement L2 = b.getRawYCoord(), Z2 = b.getZCoord(0);

        // Cross-multiplying by the other Z puts both points on a common denominator: U1 and U2 are
        // the scaled x values, and S1 and S2 the scaled L values.
        boolean Z1IsOne = Z1.isOne();
        ECFieldElement U2 = X2, S2 = L2;
        if (!Z1IsOne) {
            U2 = X2.multiply(Z1);
            S2 = L2.multiply(Z1);
        }

        boolean Z2IsOne = Z2.isOne();
        ECFieldElement U1 = X1, S1 = L1;
        if (!Z2IsOne) {
            U1 = X1.multiply(Z2);
            S1 = L1.multiply(Z2);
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
        if (X2.isZero()) {
            // b has x == 0: add in affine coordinates
            ECPoint p = this.normalize();
            ECFieldElement X1Affine = p.getXCoord();
            ECFieldElement Y1Affine = p.getYCoord();

            // b's stored y is already affine, so L = (y1 + y2)/x1 is the affine slope, and the
            // result is built with Z3 = 1.
            ECFieldElement L = Y1Affine.add(L2).divide(X1Affine);

            X3 = L.square().add(L).add(X1Affine).addOne();
            if (X3.isZero()) {
                return new F2mPoint2(curve, X3, curve.getB().sqrt());
            }

            // The affine y of the sum, L·(x1 + x3) + x3 + y1, is turned into lambda form y/x + x.
            L3 = L.multiply(X1Affine.add(X3)).add(X3).add(Y1Affine).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(ECConstants.ONE);
        } else {
            ECFieldElement BSquared = B.square();

            ECFieldElement AU1 = A.multiply(U1);
            ECFieldElement AU2 = A.multiply(U2);

            X3 = AU1.multiply(AU2);
            if (X3.isZero()) {
                return new F2mPoint2(curve, X3, curve.getB().sqrt());
            }

            ECFieldElement ABZ2 = A.multiply(BSquared);
            if (!Z2IsOne) {
                ABZ2 = ABZ2.multiply(Z2);
            }

            // The result has X3 = A²·U1·U2, Z3 = A·B²·Z1·Z2 and L3 = (A·U2 + B²)² + A·B²·Z2·(L1 +
            // Z1), dropping Z factors that are 1.
            L3 = AU2.add(BSquared).squarePlusProduct(ABZ2, L1.add(Z1));

            Z3 = Z1IsOne ? ABZ2 : ABZ2.multiply(Z1);
        }

        return new F2mPoint2(curve, X3, L3, new ECFieldElement[] { Z3 });
    }

    @Override
    protected ECPoint detach() {
        return new F2mPoint2(null, this.getAffineXCoord(), this.getAffineYCoord());
    }

    @Override
    protected boolean getCompressionYTilde() {
        // For the x = 0 point the tilde bit is false. Otherwise, for a normalized point L = x +
        // y/x and addition is bitwise XOR, so comparing bit 0 of L and x yields bit 0 of y/x.
        ECFieldElement x = this.getRawXCoord();

        if (x.isZero()) {
            return false;
        }

        return this.getRawYCoord().testBitZero() != x.testBitZero();
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement X = this.x, L = this.y;
        if (this.isInfinity() || X.isZero()) {
            return L;
        }

        // the stored y is lambda; convert it to the affine y
        ECFieldElement Y = L.add(X).multiply(X);
        ECFieldElement Z = this.zs[0];
        if (!Z.isOne()) {
            Y = Y.divide(Z);
        }
        return Y;
    }

    @Override
    public ECPoint negate() {
        if (this.isInfinity()) {
            return this;
        }

        ECFieldElement x = this.x;
        if (x.isZero()) {
            return this;
        }

        ECFieldElement y = this.y, z = this.zs[0];
        // Negating (x, y) gives (x, x + y), which raises lambda by 1. Scaled by Z, this adds Z to
        // L while X and Z stay.
        return new F2mPoint2(curve, x, y.add(z), new ECFieldElement[] { z });
    }
}
