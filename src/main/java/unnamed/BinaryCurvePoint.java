package unnamed;

/**
 * Binary ECCurve 类型点实现
 */
public class BinaryCurvePoint extends ECPoint.AbstractECPoint
{
    /**
     * Point on a binary curve holding c, d and a single-entry e array. Every result built here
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
    public ECPoint J()
    {
        // Points where u() holds return as-is. This check must stay ahead of the reads of c, d and
        // e[0] below.
        if (u())
        {
            return this;
        }

        ECCurve curve = i();

        ECFieldElement X1 = c;
        if (X1.i())
        {
            // A point with X == 0 is its own additive inverse
            return curve.t();
        }

        ECFieldElement Y1 = d;
        ECFieldElement Z1 = e[0];

        boolean Z1IsOne = Z1.h();
        ECFieldElement Y1Z1;
        // The Z1IsOne branches reuse Y1 and Z1 directly and skip the j and o calls. Both paths
        // must give the same result.
        if (Z1IsOne)
        {
            Y1Z1 = Y1;
        }
        else
        {
            Y1Z1 = Y1.j(Z1);
        }
        ECFieldElement Z1Sq;
        if (Z1IsOne)
        {
            Z1Sq = Z1;
        }
        else
        {
            Z1Sq = Z1.o();
        }

        ECFieldElement T = Y1.o().a(Y1Z1).a(Z1Sq);
        // T is tested before X3 and Z3 are formed, so this case is built with the three-argument
        // constructor and no zs array.
        if (T.i())
        {
            return new BinaryCurvePoint(curve, T, curve.o().n());
        }

        ECFieldElement X3 = T.o();
        ECFieldElement Z3;
        if (Z1IsOne)
        {
            Z3 = T;
        }
        else
        {
            Z3 = T.j(Z1Sq);
        }
        ECFieldElement L3 = (!Z1IsOne ? X1.j(Z1) : X1).p(T, Y1Z1).a(X3).a(Z3);

        return new BinaryCurvePoint(curve, X3, L3, new ECFieldElement[]{ Z3 });
    }

    @Override
    public ECPoint K(ECPoint other)
    {
        if (u())
        {
            return other;
        }
        if (other.u())
        {
            return J();
        }

        ECCurve curve = i();

        ECFieldElement X1 = c;
        if (X1.i())
        {
            return other;
        }

        ECFieldElement X2 = other.n();
        ECFieldElement Z2 = other.s(0);
        // The formula below reads X2 and Y2 without any Z2 factor, so it is valid only when Z2.h()
        // holds. Every other case falls back to J().a(other).
        if (X2.i() || !Z2.h())
        {
            return J().a(other);
        }

        ECFieldElement Y1 = d, Z1 = e[0];
        ECFieldElement Y2 = other.o();

        ECFieldElement X1Sq = X1.o();
        ECFieldElement Y1Sq = Y1.o();
        ECFieldElement Z1Sq = Z1.o();
        ECFieldElement Y1Z1 = Y1.j(Z1);

        ECFieldElement T = Z1Sq.a(Y1Sq).a(Y1Z1);
        ECFieldElement L1 = Y2.j(Z1Sq).a(Y1Sq).l(T, X1Sq, Z1Sq);
        ECFieldElement X2Z1Sq = X2.j(Z1Sq);
        ECFieldElement T2 = X2Z1Sq.a(T).o();

        // T2.i() with L1.i() gives other.J(); T2.i() alone gives curve.t().
        if (T2.i())
        {
            if (L1.i())
            {
                return other.J();
            }

            return curve.t();
        }

        if (L1.i())
        {
            return new BinaryCurvePoint(curve, L1, curve.o().n());
        }

        ECFieldElement X3 = L1.o().j(X2Z1Sq);
        ECFieldElement Z3 = L1.j(T2).j(Z1Sq);
        ECFieldElement Y3 = L1.a(T2).o().l(T, Y2.b(), Z3);

        return new BinaryCurvePoint(curve, X3, Y3, new ECFieldElement[]{ Z3 });
    }

    @Override
    public ECPoint a(ECPoint other)
    {
        if (u())
        {
            return other;
        }
        if (other.u())
        {
            return this;
        }

        ECCurve curve = i();

        ECFieldElement X1 = c;
        ECFieldElement X2 = other.n();
        // Swapping the operands lets the X2.i() branch below handle this case. When both X values
        // satisfy i(), curve.t() is returned instead.
        if (X1.i())
        {
            if (X2.i())
            {
                return curve.t();
            }
            return other.a(this);
        }

        ECFieldElement Y1 = d;
        ECFieldElement Z1 = e[0];
        ECFieldElement Y2 = other.o();
        ECFieldElement Z2 = other.s(0);

        boolean Z1IsOne = Z1.h();
        ECFieldElement U2;
        ECFieldElement S2;
        if (!Z1IsOne)
        {
            U2 = X2.j(Z1);
            S2 = Y2.j(Z1);
        }
        else
        {
            U2 = X2;
            S2 = Y2;
        }

        boolean Z2IsOne = Z2.h();
        ECFieldElement S1;
        // X1 is reassigned here, so from this line on it no longer equals c. The X2.i() branch
        // reads its coordinates from A() instead.
        if (!Z2IsOne)
        {
            X1 = X1.j(Z2);
            S1 = Y1.j(Z2);
        }
        else
        {
            S1 = Y1;
        }

        ECFieldElement A = S1.a(S2);
        ECFieldElement B = X1.a(U2);
        // B.i() with A.i() goes to J(); B.i() alone gives curve.t().
        if (B.i())
        {
            if (A.i())
            {
                return J();
            }
            return curve.t();
        }

        ECFieldElement X3;
        ECFieldElement L3;
        ECFieldElement Z3;
        if (X2.i())
        {
            // Special case: the other point has X == 0
            ECPoint p = A();
            ECFieldElement X1n = p.q();
            ECFieldElement Y1n = p.r();
            ECFieldElement L = Y1n.a(Y2).d(X1n);
            X3 = L.o().a(L).a(X1n).b();
            if (X3.i())
            {
                return new BinaryCurvePoint(curve, X3, curve.o().n());
            }
            L3 = L.j(X1n.a(X3)).a(X3).a(Y1n).d(X3).a(X3);
            Z3 = curve.m(CurveConstants.ONE);
        }
        else
        {
            ECFieldElement BSq = B.o();
            ECFieldElement AU1 = A.j(X1);
            ECFieldElement AU2 = A.j(U2);
            X3 = AU1.j(AU2);
            if (X3.i())
            {
                return new BinaryCurvePoint(curve, X3, curve.o().n());
            }
            ECFieldElement ABZ2 = A.j(BSq);
            // ABZ2 picks up Z2 only when Z2IsOne is false, matching the adjustments to X1 and S1
            // above.
            if (!Z2IsOne)
            {
                ABZ2 = ABZ2.j(Z2);
            }
            L3 = AU2.a(BSq).p(ABZ2, Y1.a(Z1));
            Z3 = !Z1IsOne ? ABZ2.j(Z1) : ABZ2;
        }

        return new BinaryCurvePoint(curve, X3, L3, new ECFieldElement[]{ Z3 });
    }

    @Override
    protected ECPoint d()
    {
        return new BinaryCurvePoint(null, f(), g());
    }

    @Override
    protected boolean h()
    {
        // Returns false whenever x.i() holds; otherwise it compares s() of the two coordinates.
        ECFieldElement x = n();

        if (x.i())
        {
            return false;
        }

        ECFieldElement y = o();
        return y.s() != x.s();
    }

    @Override
    public ECFieldElement r()
    {
        ECFieldElement x = c;
        ECFieldElement y = d;

        // The stored d is returned unchanged when u() or x.i() holds. Otherwise L is derived, and
        // d(Z) is applied only when Z.h() fails.
        if (u() || x.i())
        {
            return y;
        }

        ECFieldElement L = y.a(x).j(x);
        ECFieldElement Z = e[0];
        boolean Z1IsOne = Z.h();
        if (Z1IsOne)
        {
            return L;
        }

        return L.d(Z);
    }

    @Override
    public ECPoint z()
    {
        if (u())
        {
            return this;
        }

        // Points with X satisfying i() return unchanged, matching the note in J(). Otherwise X and
        // Z are kept and only Y becomes Y.a(Z).
        ECFieldElement X = c;
        if (X.i())
        {
            return this;
        }

        ECFieldElement Y = d, Z = e[0];
        return new BinaryCurvePoint(b, X, Y.a(Z), new ECFieldElement[]{ Z });
    }
}
