/*
 * Checks the DER bytes of the project's X509Encoder, TripleSequence and VersionedParams against
 * BouncyCastle's encoders, byte for byte. It also parses BouncyCastle's bytes back through each
 * getInstance and re-encodes them. X509Encoder must return null, as KeyUtil does, when the key
 * cannot be encoded.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.cryptopro.GOST3410PublicKeyAlgParameters;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.jcajce.provider.asymmetric.util.KeyUtil;
import org.junit.Test;

/**
 * P3: DER bytes of the project's sequences against BouncyCastle's encoders.
 */
public class DerEncodingTest {

    /**
     * Three fixed identifiers used only as sequence members; only their encoding matters here.
     */
    private static final ASN1ObjectIdentifier A = new ASN1ObjectIdentifier("1.2.643.2.2.35.1");
    private static final ASN1ObjectIdentifier B = new ASN1ObjectIdentifier("1.2.643.2.2.30.1");
    private static final ASN1ObjectIdentifier C = new ASN1ObjectIdentifier("1.2.643.2.2.31.1");

    @Test
    public void sequencesEncodeAsBouncyCastle() throws Exception {
        AlgorithmIdentifier alg = new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, A);
        ASN1Encodable key = new ASN1Integer(123456789L);
        // Expected bytes are BouncyCastle's SubjectPublicKeyInfo encoding of the same algorithm
        // and key.
        assertArrayEquals(KeyUtil.getEncodedSubjectPublicKeyInfo(alg, key), X509Encoder.encodeWithAlgorithm(alg, key));
        // An encodable whose toASN1Primitive throws, to drive both encoders down their failure
        // path.
        ASN1Encodable broken = () -> {
            throw new IllegalStateException("no encoding");
        };
        assertNull(KeyUtil.getEncodedSubjectPublicKeyInfo(alg, broken));
        assertNull(X509Encoder.encodeWithAlgorithm(alg, broken));

        byte[] three = new GOST3410PublicKeyAlgParameters(A, B, C).getEncoded("DER");
        assertArrayEquals(three, new TripleSequence(A, B, C).getEncoded("DER"));
        // With two arguments the third member is left out entirely, as in the two-argument
        // BouncyCastle parameters.
        assertArrayEquals(new GOST3410PublicKeyAlgParameters(A, B).getEncoded("DER"), new TripleSequence(A, B).getEncoded("DER"));
        assertArrayEquals(three, TripleSequence.getInstance(ASN1Primitive.fromByteArray(three)).getEncoded("DER"));

        // Expected layout: integer 0, then 2, then 70000, then the algorithm identifier.
        // VersionedParams is given only 2 and 70000, so it must supply the leading 0 itself.
        byte[] params = new DERSequence(new ASN1Encodable[] { new ASN1Integer(0), new ASN1Integer(2), new ASN1Integer(70000), alg })
            .getEncoded("DER");
        assertArrayEquals(params, new VersionedParams(2, 70000, alg).getEncoded("DER"));
        assertArrayEquals(params, VersionedParams.getInstance(ASN1Primitive.fromByteArray(params)).getEncoded("DER"));
    }
}
