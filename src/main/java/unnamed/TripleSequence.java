/*
 * ASN.1 value made of two or three object identifiers, encoded as a DER SEQUENCE in that order.
 * The fields are set either directly by the public constructors or by parsing a sequence through
 * getInstance. toASN1Primitive writes them back, adding the third only when it is present.
 */
package unnamed;

public class TripleSequence extends org.bouncycastle.asn1.ASN1Object {
    private org.bouncycastle.asn1.ASN1ObjectIdentifier first;
    private org.bouncycastle.asn1.ASN1ObjectIdentifier second;
    private org.bouncycastle.asn1.ASN1ObjectIdentifier third;

    public TripleSequence(org.bouncycastle.asn1.ASN1ObjectIdentifier first, org.bouncycastle.asn1.ASN1ObjectIdentifier second) {
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public TripleSequence(org.bouncycastle.asn1.ASN1ObjectIdentifier first, org.bouncycastle.asn1.ASN1ObjectIdentifier second, org.bouncycastle.asn1.ASN1ObjectIdentifier third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Elements 0 and 1 must be object identifiers or the casts throw ClassCastException. A third
     * element is read only when present, and any further elements are ignored.
     */
    private TripleSequence(org.bouncycastle.asn1.ASN1Sequence seq) {
        this.first = (org.bouncycastle.asn1.ASN1ObjectIdentifier) seq.getObjectAt(0);
        this.second = (org.bouncycastle.asn1.ASN1ObjectIdentifier) seq.getObjectAt(1);
        if (seq.size() > 2) {
            this.third = (org.bouncycastle.asn1.ASN1ObjectIdentifier) seq.getObjectAt(2);
        }
    }

    public static TripleSequence getInstance(Object obj) {
        // An existing TripleSequence is returned as is and null gives null. Anything else is
        // parsed by ASN1Sequence.getInstance first.
        if (obj instanceof TripleSequence) {
            return (TripleSequence) obj;
        }
        return obj != null ? new TripleSequence(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj)) : null;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector(3);
        vector.add(this.first);
        vector.add(this.second);
        org.bouncycastle.asn1.ASN1ObjectIdentifier third = this.third;
        // Leaving out a null third keeps the two-identifier form a two-element sequence, which the
        // parsing constructor reads back with third unset.
        if (third != null) {
            vector.add(third);
        }
        return new org.bouncycastle.asn1.DERSequence(vector);
    }

    public org.bouncycastle.asn1.ASN1ObjectIdentifier getSecond() {
        return this.second;
    }

    public org.bouncycastle.asn1.ASN1ObjectIdentifier getThird() {
        return this.third;
    }

    public org.bouncycastle.asn1.ASN1ObjectIdentifier getFirst() {
        return this.first;
    }
}
