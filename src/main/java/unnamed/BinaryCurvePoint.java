package unnamed;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Binary ECCurve 类型点实现
 */
public class BinaryCurvePoint extends ECPoint.AbstractF2m
{
    /**
     * Point on a binary curve holding x, y and a single-entry zs array. Every result built here
     * passes either a one-element zs array or none.
     */
    BinaryCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y)
    {
        super(curve, x, y);
    }

    BinaryCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs)
    {
        super(curve, x, y, zs);
    }

    @Override
    public ECPoint twice()
    {
        // Points where isInfinity() holds return as-is. This check must stay ahead of the reads of x, y and
        // zs[0] below.
        if (isInfinity())
        {
            return this;
        }

        ECCurve curve = getCurve();

        ECFieldElement X1 = x;
        if (X1.isZero())
        {
            // A point with X == 0 is its own additive inverse
            return curve.getInfinity();
        }

        ECFieldElement Y1 = y;
        ECFieldElement Z1 = zs[0];

        boolean Z1IsOne = Z1.isOne();
        ECFieldElement Y1Z1;
        // The Z1IsOne branches reuse Y1 and Z1 directly and skip the multiply and square calls. Both paths
        // must give the same result.
        if (Z1IsOne)
        {
            Y1Z1 = Y1;
        }
        else
        {
            Y1Z1 = Y1.multiply(Z1);
        }
        ECFieldElement Z1Sq;
        if (Z1IsOne)
        {
            Z1Sq = Z1;
        }
        else
        {
            Z1Sq = Z1.square();
        }

        ECFieldElement T = Y1.square().add(Y1Z1).add(Z1Sq);
        // T is tested before X3 and Z3 are formed, so this case is built with the three-argument
        // constructor and no zs array.
        if (T.isZero())
        {
            return new BinaryCurvePoint(curve, T, curve.getB().sqrt());
        }

        ECFieldElement X3 = T.square();
        ECFieldElement Z3;
        if (Z1IsOne)
        {
            Z3 = T;
        }
        else
        {
            Z3 = T.multiply(Z1Sq);
        }
        ECFieldElement L3 = (!Z1IsOne ? X1.multiply(Z1) : X1).squarePlusProduct(T, Y1Z1).add(X3).add(Z3);

        return new BinaryCurvePoint(curve, X3, L3, new ECFieldElement[]{ Z3 });
    }

    @Override
    public ECPoint twicePlus(ECPoint other)
    {
        if (isInfinity())
        {
            return other;
        }
        if (other.isInfinity())
        {
            return twice();
        }

        ECCurve curve = getCurve();

        ECFieldElement X1 = x;
        if (X1.isZero())
        {
            return other;
        }

        ECFieldElement X2 = other.getRawXCoord();
        ECFieldElement Z2 = other.getZCoord(0);
        // The formula below reads X2 and Y2 without any Z2 factor, so it is valid only when Z2.isOne()
        // holds. Every other case falls back to twice().add(other).
        if (X2.isZero() || !Z2.isOne())
        {
            return twice().add(other);
        }

        ECFieldElement Y1 = y, Z1 = zs[0];
        ECFieldElement Y2 = other.getRawYCoord();

        ECFieldElement X1Sq = X1.square();
        ECFieldElement Y1Sq = Y1.square();
        ECFieldElement Z1Sq = Z1.square();
        ECFieldElement Y1Z1 = Y1.multiply(Z1);

        ECFieldElement T = Z1Sq.add(Y1Sq).add(Y1Z1);
        ECFieldElement L1 = Y2.multiply(Z1Sq).add(Y1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
        ECFieldElement X2Z1Sq = X2.multiply(Z1Sq);
        ECFieldElement T2 = X2Z1Sq.add(T).square();

        // T2.isZero() with L1.isZero() gives other.twice(); T2.isZero() alone gives curve.getInfinity().
        if (T2.isZero())
        {
            if (L1.isZero())
            {
                return other.twice();
            }

            return curve.getInfinity();
        }

        if (L1.isZero())
        {
            return new BinaryCurvePoint(curve, L1, curve.getB().sqrt());
        }

        ECFieldElement X3 = L1.square().multiply(X2Z1Sq);
        ECFieldElement Z3 = L1.multiply(T2).multiply(Z1Sq);
        ECFieldElement Y3 = L1.add(T2).square().multiplyPlusProduct(T, Y2.addOne(), Z3);

        return new BinaryCurvePoint(curve, X3, Y3, new ECFieldElement[]{ Z3 });
    }

    @Override
    public ECPoint add(ECPoint other)
    {
        if (isInfinity())
        {
            return other;
        }
        if (other.isInfinity())
        {
            return this;
        }

        ECCurve curve = getCurve();

        ECFieldElement X1 = x;
        ECFieldElement X2 = other.getRawXCoord();
        // Swapping the operands lets the X2.isZero() branch below handle this case. When both X values
        // satisfy isZero(), curve.getInfinity() is returned instead.
        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve.getInfinity();
            }
            return other.add(this);
        }

        ECFieldElement Y1 = y;
        ECFieldElement Z1 = zs[0];
        ECFieldElement Y2 = other.getRawYCoord();
        ECFieldElement Z2 = other.getZCoord(0);

        boolean Z1IsOne = Z1.isOne();
        ECFieldElement U2;
        ECFieldElement S2;
        if (!Z1IsOne)
        {
            U2 = X2.multiply(Z1);
            S2 = Y2.multiply(Z1);
        }
        else
        {
            U2 = X2;
            S2 = Y2;
        }

        boolean Z2IsOne = Z2.isOne();
        ECFieldElement S1;
        // X1 is reassigned here, so from this line on it no longer equals x. The X2.isZero() branch
        // reads its coordinates from normalize() instead.
        if (!Z2IsOne)
        {
            X1 = X1.multiply(Z2);
            S1 = Y1.multiply(Z2);
        }
        else
        {
            S1 = Y1;
        }

        ECFieldElement A = S1.add(S2);
        ECFieldElement B = X1.add(U2);
        // B.isZero() with A.isZero() goes to twice(); B.isZero() alone gives curve.getInfinity().
        if (B.isZero())
        {
            if (A.isZero())
            {
                return twice();
            }
            return curve.getInfinity();
        }

        ECFieldElement X3;
        ECFieldElement L3;
        ECFieldElement Z3;
        if (X2.isZero())
        {
            // Special case: the other point has X == 0
            ECPoint p = normalize();
            ECFieldElement X1n = p.getXCoord();
            ECFieldElement Y1n = p.getYCoord();
            ECFieldElement L = Y1n.add(Y2).divide(X1n);
            X3 = L.square().add(L).add(X1n).addOne();
            if (X3.isZero())
            {
                return new BinaryCurvePoint(curve, X3, curve.getB().sqrt());
            }
            L3 = L.multiply(X1n.add(X3)).add(X3).add(Y1n).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(ECConstants.ONE);
        }
        else
        {
            ECFieldElement BSq = B.square();
            ECFieldElement AU1 = A.multiply(X1);
            ECFieldElement AU2 = A.multiply(U2);
            X3 = AU1.multiply(AU2);
            if (X3.isZero())
            {
                return new BinaryCurvePoint(curve, X3, curve.getB().sqrt());
            }
            ECFieldElement ABZ2 = A.multiply(BSq);
            // ABZ2 picks up Z2 only when Z2IsOne is false, matching the adjustments to X1 and S1
            // above.
            if (!Z2IsOne)
            {
                ABZ2 = ABZ2.multiply(Z2);
            }
            L3 = AU2.add(BSq).squarePlusProduct(ABZ2, Y1.add(Z1));
            Z3 = !Z1IsOne ? ABZ2.multiply(Z1) : ABZ2;
        }

        return new BinaryCurvePoint(curve, X3, L3, new ECFieldElement[]{ Z3 });
    }

    @Override
    protected ECPoint detach()
    {
        return new BinaryCurvePoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    protected boolean getCompressionYTilde()
    {
        // Returns false whenever x.isZero() holds; otherwise it compares testBitZero() of the two coordinates.
        ECFieldElement x = getRawXCoord();

        if (x.isZero())
        {
            return false;
        }

        ECFieldElement y = getRawYCoord();
        return y.testBitZero() != x.testBitZero();
    }

    @Override
    public ECFieldElement getYCoord()
    {
        ECFieldElement x = this.x;
        ECFieldElement y = this.y;

        // The stored y is returned unchanged when isInfinity() or x.isZero() holds. Otherwise L is derived, and
        // divide(Z) is applied only when Z.isOne() fails.
        if (isInfinity() || x.isZero())
        {
            return y;
        }

        ECFieldElement L = y.add(x).multiply(x);
        ECFieldElement Z = zs[0];
        boolean Z1IsOne = Z.isOne();
        if (Z1IsOne)
        {
            return L;
        }

        return L.divide(Z);
    }

    @Override
    public ECPoint negate()
    {
        if (isInfinity())
        {
            return this;
        }

        // Points with X satisfying isZero() return unchanged, matching the note in twice(). Otherwise X and
        // Z are kept and only Y becomes Y.add(Z).
        ECFieldElement X = x;
        if (X.isZero())
        {
            return this;
        }

        ECFieldElement Y = y, Z = zs[0];
        return new BinaryCurvePoint(curve, X, Y.add(Z), new ECFieldElement[]{ Z });
    }
}
