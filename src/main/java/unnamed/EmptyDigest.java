package unnamed;

/**
 * Declares no members; everything comes from org.bouncycastle.crypto.d.
 */
public class EmptyDigest implements org.bouncycastle.crypto.d {
}
