package unnamed;

/**
 * Holds two or three elements in the fixed order first, second, third; third is optional and null
 * when absent.
 */
public class TripleSequence extends org.bouncycastle.asn1.m {
    private org.bouncycastle.asn1.n first;
    private org.bouncycastle.asn1.n second;
    private org.bouncycastle.asn1.n third;

    public TripleSequence(org.bouncycastle.asn1.n first, org.bouncycastle.asn1.n second) {
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public TripleSequence(org.bouncycastle.asn1.n first, org.bouncycastle.asn1.n second, org.bouncycastle.asn1.n third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Elements beyond index 2 are ignored.
     */
    private TripleSequence(org.bouncycastle.asn1.s seq) {
        this.first = (org.bouncycastle.asn1.n) seq.u(0);
        this.second = (org.bouncycastle.asn1.n) seq.u(1);
        if (seq.size() > 2) {
            this.third = (org.bouncycastle.asn1.n) seq.u(2);
        }
    }

    /**
     * Returns the same object if it already is a TripleSequence, and null for null input.
     */
    public static TripleSequence getInstance(Object obj) {
        if (obj instanceof TripleSequence) {
            return (TripleSequence) obj;
        }
        return obj != null ? new TripleSequence(org.bouncycastle.asn1.s.s(obj)) : null;
    }

    @Override
    public org.bouncycastle.asn1.r d() {
        org.bouncycastle.asn1.f vector = new org.bouncycastle.asn1.f(3);
        vector.a(this.first);
        vector.a(this.second);
        org.bouncycastle.asn1.n third = this.third;
        // third is emitted only when set, so the two-argument constructor yields a two-element
        // sequence.
        if (third != null) {
            vector.a(third);
        }
        return new org.bouncycastle.asn1.a1(vector);
    }

    public org.bouncycastle.asn1.n getSecond() {
        return this.second;
    }

    public org.bouncycastle.asn1.n getThird() {
        return this.third;
    }

    public org.bouncycastle.asn1.n getFirst() {
        return this.first;
    }
}
