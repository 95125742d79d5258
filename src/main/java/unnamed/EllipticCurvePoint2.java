package unnamed;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Keeps x, y and one extra coordinate in zs[0]. The constructors without zs leave that slot to the
 * superclass.
 */
public class EllipticCurvePoint2 extends ECPoint.AbstractF2m {

    EllipticCurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    EllipticCurvePoint2(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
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
            /*
             * A point with X == 0 is its own additive inverse
             */
            return curve.getInfinity();
        }

        ECFieldElement Y1 = this.y;
        ECFieldElement Z1 = this.zs[0];
        // When Z1IsOne is set, each step below reuses the unscaled value instead of calling multiply with
        // Z1.
        boolean Z1IsOne = Z1.isOne();

        ECFieldElement Y1Z1 = Y1;
        if (!Z1IsOne) {
            Y1Z1 = Y1Z1.multiply(Z1);
        }

        ECFieldElement Z1Z1 = Z1;
        if (!Z1IsOne) {
            Z1Z1 = Z1Z1.square();
        }

        ECFieldElement a = curve.getA();
        ECFieldElement aZ4 = a;
        if (!Z1IsOne) {
            aZ4 = aZ4.multiply(Z1Z1);
        }

        ECFieldElement T = Y1.square().add(Y1Z1).add(aZ4);
        // If T.isZero() holds, the result is built from two coordinates, with y taken from
        // curve.getB().sqrt().
        if (T.isZero()) {
            return new EllipticCurvePoint2(curve, T, curve.getB().sqrt());
        }

        ECFieldElement TSqr = T.square();

        ECFieldElement T1 = T;
        if (!Z1IsOne) {
            T1 = T1.multiply(Z1Z1);
        }

        ECFieldElement X1Z1 = X1;
        if (!Z1IsOne) {
            X1Z1 = X1Z1.multiply(Z1);
        }
        ECFieldElement Y3 = X1Z1.squarePlusProduct(T, Y1Z1).add(TSqr).add(T1);

        return new EllipticCurvePoint2(curve, TSqr, Y3, new ECFieldElement[] { T1 });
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
        if (X1.isZero()) {
            return b;
        }

        ECFieldElement X2 = b.getRawXCoord();
        ECFieldElement Z2 = b.getZCoord(0);
        // This path only handles a b whose Z2.isOne() holds and whose X2 is not isZero(). Any other b falls
        // back to twice() followed by add(b).
        if (X2.isZero() || !Z2.isOne()) {
            return this.twice().add(b);
        }

        ECFieldElement Y1 = this.y;
        ECFieldElement Z1 = this.zs[0];
        ECFieldElement Y2 = b.getRawYCoord();

        ECFieldElement X1Sq = X1.square();
        ECFieldElement Y1Sq = Y1.square();
        ECFieldElement Z1Sq = Z1.square();
        ECFieldElement Y1Z1 = Y1.multiply(Z1);

        ECFieldElement T = curve.getA().multiply(Z1Sq).add(Y1Sq).add(Y1Z1);
        ECFieldElement Y2Plus1 = Y2.addOne();
        ECFieldElement A = curve.getA().add(Y2Plus1).multiply(Z1Sq).add(Y1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
        ECFieldElement X2Z1Sq = X2.multiply(Z1Sq);
        ECFieldElement B = X2Z1Sq.add(T).square();

        // B.isZero() splits on A.isZero(): it returns b.twice() or curve.getInfinity().
        if (B.isZero()) {
            if (A.isZero()) {
                return b.twice();
            }
            return curve.getInfinity();
        }

        if (A.isZero()) {
            return new EllipticCurvePoint2(curve, A, curve.getB().sqrt());
        }

        ECFieldElement X3 = A.square().multiply(X2Z1Sq);
        ECFieldElement Z3 = A.multiply(B).multiply(Z1Sq);
        ECFieldElement Y3 = A.add(B).square().multiplyPlusProduct(T, Y2Plus1, Z3);

        return new EllipticCurvePoint2(curve, X3, Y3, new ECFieldElement[] { Z3 });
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
            // Only X1.isZero() holds here, so the operands are swapped and b's own add() handles the
            // case.
            return b.add(this);
        }

        ECFieldElement Y1 = this.y;
        ECFieldElement Z1 = this.zs[0];
        ECFieldElement Y2 = b.getRawYCoord();
        ECFieldElement Z2 = b.getZCoord(0);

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
                return this.twice();
            }
            return curve.getInfinity();
        }

        ECFieldElement X3, Y3, Z3;

        // When X2.isZero() holds, this is first converted through normalize() and Z3 comes from
        // curve.fromBigInteger(ECConstants.ONE). The general branch below is not used.
        if (X2.isZero()) {
            ECPoint p = this.normalize();
            ECFieldElement X1Norm = p.getXCoord();
            ECFieldElement Y1Norm = p.getYCoord();
            ECFieldElement L = Y1Norm.add(Y2).divide(X1Norm);

            X3 = L.square().add(L).add(X1Norm).add(curve.getA());
            if (X3.isZero()) {
                return new EllipticCurvePoint2(curve, X3, curve.getB().sqrt());
            }
            Y3 = L.multiply(X1Norm.add(X3)).add(X3).add(Y1Norm).divide(X3).add(X3);

            Z3 = curve.fromBigInteger(ECConstants.ONE);
        } else {
            ECFieldElement BSq = B.square();
            ECFieldElement AU1 = A.multiply(U1);
            ECFieldElement AU2 = A.multiply(U2);

            X3 = AU1.multiply(AU2);
            if (X3.isZero()) {
                return new EllipticCurvePoint2(curve, X3, curve.getB().sqrt());
            }

            ECFieldElement ABZ2 = A.multiply(BSq);
            if (!Z2IsOne) {
                ABZ2 = ABZ2.multiply(Z2);
            }

            Y3 = AU2.add(BSq).squarePlusProduct(ABZ2, Y1.add(Z1));

            Z3 = ABZ2;
            if (!Z1IsOne) {
                Z3 = Z3.multiply(Z1);
            }
        }

        return new EllipticCurvePoint2(curve, X3, Y3, new ECFieldElement[] { Z3 });
    }

    @Override
    protected ECPoint detach() {
        return new EllipticCurvePoint2(null, this.getAffineXCoord(), this.getAffineYCoord());
    }

    @Override
    protected boolean getCompressionYTilde() {
        ECFieldElement X = this.getRawXCoord();
        // Always false when X.isZero() holds. Otherwise it compares the testBitZero() results of getRawYCoord() and getRawXCoord().
        return X.isZero() ? false : this.getRawYCoord().testBitZero() != X.testBitZero();
    }

    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement X = this.x;
        ECFieldElement Y = this.y;
        // For isInfinity() or X.isZero(), y is returned unchanged, without using Z.
        if (this.isInfinity() || X.isZero()) {
            return Y;
        }

        ECFieldElement Z = this.zs[0];
        if (Z.isOne()) {
            return Y.add(X).multiply(X);
        }

        return Y.add(X).multiply(X).divide(Z);
    }

    @Override
    public ECPoint negate() {
        if (this.isInfinity()) {
            return this;
        }

        ECFieldElement X = this.x;
        if (X.isZero()) {
            return this;
        }

        ECFieldElement Y = this.y;
        ECFieldElement Z = this.zs[0];
        // Only y changes, to Y.add(Z). X and Z are kept.
        return new EllipticCurvePoint2(curve, X, Y.add(Z), new ECFieldElement[] {Z});
    }

}
