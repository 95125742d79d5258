package unnamed;

import org.bouncycastle.asn1.x509.a;

/**
 * Encoded as a four-element sequence in the fixed order version, minVersion, maxVersion,
 * algorithm. The parsing constructor reads indices 0 to 3, and toASN1Primitive writes them, in
 * that same order.
 */
public class VersionedParams
    extends org.bouncycastle.asn1.ASN1Object
{
    private final org.bouncycastle.asn1.k version;
    private final int                    minVersion;
    private final int                    maxVersion;
    private final a    algorithm;

    public VersionedParams(int minVersion, int maxVersion, a algorithm)
    {
        // New instances always carry version 0. Parsed instances keep whatever the encoding held.
        this.version = new org.bouncycastle.asn1.k(0L);
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.algorithm = algorithm;
    }

    private VersionedParams(
        org.bouncycastle.asn1.s seq)
    {
        this.version = org.bouncycastle.asn1.k.s(seq.u(0));
        this.minVersion = org.bouncycastle.asn1.k.s(seq.u(1)).z();
        this.maxVersion = org.bouncycastle.asn1.k.s(seq.u(2)).z();
        this.algorithm = a.k(seq.u(3));
    }

    /**
     * Returns the same object if it is already this type, null for null, and otherwise parses it
     * as a sequence.
     */
    public static VersionedParams getInstance(
        Object  obj)
    {
        if (obj instanceof VersionedParams)
        {
            return (VersionedParams)obj;
        }

        if (obj != null)
        {
            return new VersionedParams(org.bouncycastle.asn1.s.s(obj));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();

        v.add(version);
        v.add(new org.bouncycastle.asn1.k(minVersion));
        v.add(new org.bouncycastle.asn1.k(maxVersion));
        v.add(algorithm);

        return new org.bouncycastle.asn1.a1(v);
    }

    public int getMinVersion()
    {
        return minVersion;
    }

    public int getMaxVersion()
    {
        return maxVersion;
    }

    public a getAlgorithm()
    {
        return algorithm;
    }
}
