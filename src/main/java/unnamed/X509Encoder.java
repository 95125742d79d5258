package unnamed;

import org.bouncycastle.asn1.x509.a;

public class X509Encoder {
    /**
     * Any failure yields null instead of an exception, so callers must check for null.
     */
    public static byte[] encodeWithAlgorithm(a algorithm, org.bouncycastle.asn1.e value) {
        try {
            return encodeDer(new org.bouncycastle.asn1.x509.g(algorithm, value));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when DER encoding throws.
     */
    public static byte[] encodeDer(org.bouncycastle.asn1.x509.g info) {
        byte[] encoded;
        try {
            encoded = info.i("DER");
        } catch (Exception e) {
            return null;
        }

        return encoded;
    }
}
