/*
 * Builds DER-encoded SubjectPublicKeyInfo bytes with Bouncy Castle. It returns null instead of
 * throwing when construction or encoding fails, so callers must check for null.
 */
package unnamed;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class X509Encoder {
    /**
     * Catches failures from building SubjectPublicKeyInfo, while encodeDer catches failures from
     * encoding.
     */
    public static byte[] encodeWithAlgorithm(AlgorithmIdentifier algorithm, org.bouncycastle.asn1.ASN1Encodable value) {
        try {
            return encodeDer(new org.bouncycastle.asn1.x509.SubjectPublicKeyInfo(algorithm, value));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encodeDer(org.bouncycastle.asn1.x509.SubjectPublicKeyInfo info) {
        byte[] encoded;
        try {
            encoded = info.getEncoded("DER");
        } catch (Exception e) {
            return null;
        }

        return encoded;
    }
}
