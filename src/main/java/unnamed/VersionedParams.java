/*
 * Holds an ASN.1 SEQUENCE of a version INTEGER, minimum and maximum version INTEGERs and an
 * AlgorithmIdentifier, in that order. The public constructor fixes the version at 0. getInstance
 * parses a sequence by position, and toASN1Primitive writes the fields back as DER in the same
 * order.
 */
package unnamed;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class VersionedParams
    extends org.bouncycastle.asn1.ASN1Object
{
    private final org.bouncycastle.asn1.ASN1Integer version;
    private final int                    minVersion;
    private final int                    maxVersion;
    private final AlgorithmIdentifier algorithm;

    public VersionedParams(int minVersion, int maxVersion, AlgorithmIdentifier algorithm)
    {
        this.version = new org.bouncycastle.asn1.ASN1Integer(0L);
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.algorithm = algorithm;
    }

    private VersionedParams(
        org.bouncycastle.asn1.ASN1Sequence seq)
    {
        // Reads by position only: fewer than four elements makes getObjectAt throw, extra elements
        // are ignored, and intValueExact throws ArithmeticException when a bound does not fit in
        // an int.
        this.version = org.bouncycastle.asn1.ASN1Integer.getInstance(seq.getObjectAt(0));
        this.minVersion = org.bouncycastle.asn1.ASN1Integer.getInstance(seq.getObjectAt(1)).intValueExact();
        this.maxVersion = org.bouncycastle.asn1.ASN1Integer.getInstance(seq.getObjectAt(2)).intValueExact();
        this.algorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(3));
    }

    public static VersionedParams getInstance(
        Object  obj)
    {
        // An existing instance is returned as is, null gives null, and anything else must be
        // accepted by ASN1Sequence.getInstance.
        if (obj instanceof VersionedParams)
        {
            return (VersionedParams)obj;
        }

        if (obj != null)
        {
            return new VersionedParams(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();

        // The stored version is written back unchanged, so a parsed non-zero version survives
        // re-encoding.
        v.add(version);
        v.add(new org.bouncycastle.asn1.ASN1Integer(minVersion));
        v.add(new org.bouncycastle.asn1.ASN1Integer(maxVersion));
        v.add(algorithm);

        return new org.bouncycastle.asn1.DERSequence(v);
    }

    public int getMinVersion()
    {
        return minVersion;
    }

    public int getMaxVersion()
    {
        return maxVersion;
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }
}
