package unnamed;

/**
 * Declares no members; everything comes from org.bouncycastle.crypto.CipherParameters.
 */
public class EmptyDigest implements org.bouncycastle.crypto.CipherParameters {
}
