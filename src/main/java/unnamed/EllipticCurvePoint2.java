package unnamed;

/**
 * Keeps c, d and one extra coordinate in e[0]. The constructors without zs leave that slot to the
 * superclass.
 */
public class EllipticCurvePoint2 extends dl3.b {

    EllipticCurvePoint2(zk3 curve, al3 x, al3 y) {
        super(curve, x, y);
    }

    EllipticCurvePoint2(zk3 curve, al3 x, al3 y, al3[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public dl3 J() {
        if (this.u()) {
            return this;
        }

        zk3 curve = this.i();

        al3 X1 = this.c;
        if (X1.i()) {
            /*
             * A point with X == 0 is its own additive inverse
             */
            return curve.t();
        }

        al3 Y1 = this.d;
        al3 Z1 = this.e[0];
        // When Z1IsOne is set, each step below reuses the unscaled value instead of calling j with
        // Z1.
        boolean Z1IsOne = Z1.h();

        al3 Y1Z1 = Y1;
        if (!Z1IsOne) {
            Y1Z1 = Y1Z1.j(Z1);
        }

        al3 Z1Z1 = Z1;
        if (!Z1IsOne) {
            Z1Z1 = Z1Z1.o();
        }

        al3 a = curve.n();
        al3 aZ4 = a;
        if (!Z1IsOne) {
            aZ4 = aZ4.j(Z1Z1);
        }

        al3 T = Y1.o().a(Y1Z1).a(aZ4);
        // If T.i() holds, the result is built from two coordinates, with y taken from
        // curve.o().n().
        if (T.i()) {
            return new EllipticCurvePoint2(curve, T, curve.o().n());
        }

        al3 TSqr = T.o();

        al3 T1 = T;
        if (!Z1IsOne) {
            T1 = T1.j(Z1Z1);
        }

        al3 X1Z1 = X1;
        if (!Z1IsOne) {
            X1Z1 = X1Z1.j(Z1);
        }
        al3 Y3 = X1Z1.p(T, Y1Z1).a(TSqr).a(T1);

        return new EllipticCurvePoint2(curve, TSqr, Y3, new al3[] { T1 });
    }

    @Override
    public dl3 K(dl3 b) {
        if (this.u()) {
            return b;
        }
        if (b.u()) {
            return this.J();
        }

        zk3 curve = this.i();

        al3 X1 = this.c;
        if (X1.i()) {
            return b;
        }

        al3 X2 = b.n();
        al3 Z2 = b.s(0);
        // This path only handles a b whose Z2.h() holds and whose X2 is not i(). Any other b falls
        // back to J() followed by a(b).
        if (X2.i() || !Z2.h()) {
            return this.J().a(b);
        }

        al3 Y1 = this.d;
        al3 Z1 = this.e[0];
        al3 Y2 = b.o();

        al3 X1Sq = X1.o();
        al3 Y1Sq = Y1.o();
        al3 Z1Sq = Z1.o();
        al3 Y1Z1 = Y1.j(Z1);

        al3 T = curve.n().j(Z1Sq).a(Y1Sq).a(Y1Z1);
        al3 Y2Plus1 = Y2.b();
        al3 A = curve.n().a(Y2Plus1).j(Z1Sq).a(Y1Sq).l(T, X1Sq, Z1Sq);
        al3 X2Z1Sq = X2.j(Z1Sq);
        al3 B = X2Z1Sq.a(T).o();

        // B.i() splits on A.i(): it returns b.J() or curve.t().
        if (B.i()) {
            if (A.i()) {
                return b.J();
            }
            return curve.t();
        }

        if (A.i()) {
            return new EllipticCurvePoint2(curve, A, curve.o().n());
        }

        al3 X3 = A.o().j(X2Z1Sq);
        al3 Z3 = A.j(B).j(Z1Sq);
        al3 Y3 = A.a(B).o().l(T, Y2Plus1, Z3);

        return new EllipticCurvePoint2(curve, X3, Y3, new al3[] { Z3 });
    }

    @Override
    public dl3 a(dl3 b) {
        if (this.u()) {
            return b;
        }
        if (b.u()) {
            return this;
        }

        zk3 curve = this.i();

        al3 X1 = this.c;
        al3 X2 = b.n();
        if (X1.i()) {
            if (X2.i()) {
                return curve.t();
            }
            // Only X1.i() holds here, so the operands are swapped and b's own a() handles the
            // case.
            return b.a(this);
        }

        al3 Y1 = this.d;
        al3 Z1 = this.e[0];
        al3 Y2 = b.o();
        al3 Z2 = b.s(0);

        boolean Z1IsOne = Z1.h();
        al3 U2 = X2, S2 = Y2;
        if (!Z1IsOne) {
            U2 = U2.j(Z1);
            S2 = S2.j(Z1);
        }

        boolean Z2IsOne = Z2.h();
        al3 U1 = X1, S1 = Y1;
        if (!Z2IsOne) {
            U1 = U1.j(Z2);
            S1 = S1.j(Z2);
        }

        al3 A = S1.a(S2);
        al3 B = U1.a(U2);

        if (B.i()) {
            if (A.i()) {
                return this.J();
            }
            return curve.t();
        }

        al3 X3, Y3, Z3;

        // When X2.i() holds, this is first converted through A() and Z3 comes from
        // curve.m(yk3.b_3). The general branch below is not used.
        if (X2.i()) {
            dl3 p = this.A();
            al3 X1Norm = p.q();
            al3 Y1Norm = p.r();
            al3 L = Y1Norm.a(Y2).d(X1Norm);

            X3 = L.o().a(L).a(X1Norm).a(curve.n());
            if (X3.i()) {
                return new EllipticCurvePoint2(curve, X3, curve.o().n());
            }
            Y3 = L.j(X1Norm.a(X3)).a(X3).a(Y1Norm).d(X3).a(X3);

            Z3 = curve.m(yk3.b_3);
        } else {
            al3 BSq = B.o();
            al3 AU1 = A.j(U1);
            al3 AU2 = A.j(U2);

            X3 = AU1.j(AU2);
            if (X3.i()) {
                return new EllipticCurvePoint2(curve, X3, curve.o().n());
            }

            al3 ABZ2 = A.j(BSq);
            if (!Z2IsOne) {
                ABZ2 = ABZ2.j(Z2);
            }

            Y3 = AU2.a(BSq).p(ABZ2, Y1.a(Z1));

            Z3 = ABZ2;
            if (!Z1IsOne) {
                Z3 = Z3.j(Z1);
            }
        }

        return new EllipticCurvePoint2(curve, X3, Y3, new al3[] { Z3 });
    }

    @Override
    protected dl3 d() {
        return new EllipticCurvePoint2(null, this.f(), this.g());
    }

    @Override
    protected boolean h() {
        al3 X = this.n();
        // Always false when X.i() holds. Otherwise it compares the s() results of o() and n().
        return X.i() ? false : this.o().s() != X.s();
    }

    @Override
    public al3 r() {
        al3 X = this.c;
        al3 Y = this.d;
        // For u() or X.i(), d is returned unchanged, without using Z.
        if (this.u() || X.i()) {
            return Y;
        }

        al3 Z = this.e[0];
        if (Z.h()) {
            return Y.a(X).j(X);
        }

        return Y.a(X).j(X).d(Z);
    }

    @Override
    public dl3 z() {
        if (this.u()) {
            return this;
        }

        al3 X = this.c;
        if (X.i()) {
            return this;
        }

        al3 Y = this.d;
        al3 Z = this.e[0];
        // Only y changes, to Y.a(Z). X and Z are kept.
        return new EllipticCurvePoint2(b, X, Y.a(Z), new al3[] {Z});
    }

}
