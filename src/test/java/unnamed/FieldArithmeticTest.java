/*
 * Compares the project's binary field elements and its 160-bit and 448-bit integer helpers with
 * BouncyCastle's equivalents. Inputs come from seeded Random instances, so any failure repeats.
 * Field elements run one fixed list of operations on both sides, and the results are compared by
 * position as BigIntegers together with trace and low bit. The last test wraps secp256k1's GLV
 * endomorphism in a BigIntegerSplitter, checks EncodedBigInteger's value and its rejection of n
 * against ECPrivateKeyParameters, and checks EmptyDigest's type.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.util.Random;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.ECPointMap;
import org.bouncycastle.math.ec.custom.sec.SecT283FieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT409FieldElement;
import org.bouncycastle.math.ec.endo.GLVEndomorphism;
import org.bouncycastle.math.raw.Nat160;
import org.bouncycastle.math.raw.Nat448;
import org.junit.Test;

/**
 * P2: field elements and the 160/448-bit helpers against BouncyCastle's SecT*Field and Nat code.
 */
public class FieldArithmeticTest {

    /**
     * Casting to AbstractF2m for trace and halfTrace means only binary field elements may be
     * passed. The list order is fixed, so both sides line up index by index, with trace and bit
     * zero appended last.
     */
    private static BigInteger[] ops(ECFieldElement a, ECFieldElement b) {
        ECFieldElement.AbstractF2m f = (ECFieldElement.AbstractF2m) a;
        ECFieldElement[] e = { a.add(b), a.addOne(), a.multiply(b), a.square(), a.invert(), a.divide(b), a.sqrt(),
            a.squarePow(5), a.multiplyPlusProduct(b, b, a), a.squarePlusProduct(a, b), f.halfTrace() };
        BigInteger[] r = new BigInteger[e.length + 2];
        for (int i = 0; i < e.length; i++) {
            r[i] = e[i].toBigInteger();
        }
        r[e.length] = BigInteger.valueOf(f.trace());
        r[e.length + 1] = BigInteger.valueOf(a.testBitZero() ? 1 : 0);
        return r;
    }

    @Test
    public void binaryFieldsMatchBouncyCastle() {
        Random r = new Random(5);
        for (int i = 0; i < 20; i++) {
            // Values stay below 2^409 for the 409-bit field. Setting bit 0 keeps y nonzero, so
            // divide never has to invert zero.
            BigInteger x = new BigInteger(409, r), y = new BigInteger(409, r).setBit(0);
            assertArrayEquals(ops(new SecT409FieldElement(x), new SecT409FieldElement(y)),
                ops(new Gf2Field409Element(x), new Gf2Field409Element(y)));
            x = new BigInteger(193, r);
            y = new BigInteger(193, r).setBit(0);
            // Fully qualified because the project's class has the same simple name.
            assertArrayEquals(ops(new org.bouncycastle.math.ec.custom.sec.SecT193FieldElement(x),
                new org.bouncycastle.math.ec.custom.sec.SecT193FieldElement(y)),
                ops(new SecT193FieldElement(x), new SecT193FieldElement(y)));
            x = new BigInteger(283, r);
            y = new BigInteger(283, r).setBit(0);
            assertArrayEquals(ops(new SecT283FieldElement(x), new SecT283FieldElement(y)),
                ops(new Sect283FieldElement(x), new Sect283FieldElement(y)));
        }
    }

    @Test
    public void nat160AndNat448HelpersMatchBouncyCastle() {
        Random r = new Random(7);
        for (int i = 0; i < 200; i++) {
            // The first pass uses 2^160 - 1, all bits set, to force every carry.
            BigInteger bx = i == 0 ? BigInteger.ONE.shiftLeft(160).subtract(BigInteger.ONE) : new BigInteger(160, r);
            int[] x = Int160Arithmetic.fromBigInteger(bx), y = Nat160.fromBigInteger(new BigInteger(160, r));
            assertArrayEquals(Nat160.fromBigInteger(bx), x);
            assertEquals(bx, Int160Arithmetic.toBigInteger(x));
            // Ten 32-bit words hold a full 320-bit product of two 160-bit values.
            int[] z1 = new int[10], z2 = new int[10];
            Int160Arithmetic.multiply(x, y, z1);
            Nat160.mul(x, y, z2);
            assertArrayEquals(z2, z1);
            Int160Arithmetic.square(x, z1);
            Nat160.square(x, z2);
            assertArrayEquals(z2, z1);
            // Adds the product into z and compares the returned carry. It relies on z1 and z2
            // already being equal, which the previous assert checks.
            assertEquals(Nat160.mulAddTo(y, x, z2), Int160Arithmetic.mulAccumulate(y, x, z1));
            assertArrayEquals(z2, z1);
            int w = r.nextInt(), v = r.nextInt();
            long d = r.nextLong();
            // Each helper works at a different word offset in z. Both the returned carries and the
            // arrays afterwards have to agree.
            assertEquals(Nat160.mul33Add(w, x, 0, y, 0, z2, 1), Int160Arithmetic.mulAddRow(w, x, 0, y, 0, z1, 1));
            assertEquals(Nat160.mul33DWordAdd(w, d, z2, 1), Int160Arithmetic.mulWordLong(w, d, z1, 1));
            assertEquals(Nat160.mul33WordAdd(w, v, z2, 2), Int160Arithmetic.mulWordShort(w, v, z1, 2));
            assertEquals(Nat160.mulWordsAdd(w, v, z2, 3), Int160Arithmetic.mulWordTwo(w, v, z1, 3));
            assertArrayEquals(z2, z1);
            // Five-word sums. addThree and subtractFrom build on what the earlier calls left in s,
            // so the final array check covers all four calls in order.
            int[] s1 = new int[5], s2 = new int[5];
            assertEquals(Nat160.add(x, y, s2), Int160Arithmetic.add(x, y, s1));
            assertEquals(Nat160.addBothTo(x, y, s2), Int160Arithmetic.addThree(x, y, s1));
            assertEquals(Nat160.sub(x, y, s2), Int160Arithmetic.subtract(x, y, s1));
            assertEquals(Nat160.subFrom(x, s2), Int160Arithmetic.subtractFrom(x, s1));
            assertArrayEquals(s2, s1);
            assertEquals(Nat160.gte(x, y), Int160Arithmetic.isGreaterOrEqual(x, y));
            // i runs up to 199, so bit indices past 159 are compared as well.
            assertEquals(Nat160.getBit(x, i), Int160Arithmetic.getBit(x, i));

            // Seven 64-bit words make 448 bits. The last word is all ones, so the top bit is set.
            long[] u = { r.nextLong(), r.nextLong(), r.nextLong(), r.nextLong(), r.nextLong(), r.nextLong(), -1L }, c = new long[9];
            assertEquals(Nat448.toBigInteger64(u), Field448Util.toBigInteger(u));
            // Copies into c starting at word 2; c has room for words 2 to 8, and the copy is read
            // back from there.
            Field448Util.copyWithOffset(u, 0, c, 2);
            assertEquals(Nat448.toBigInteger64(u), Field448Util.toBigInteger(java.util.Arrays.copyOfRange(c, 2, 9)));
        }
        long[] one = Field448Util.create();
        one[0] = 1;
        assertTrue(Field448Util.isOne(one) && Nat448.isOne64(one) && Field448Util.isZero(Field448Util.createExt()));
    }

    @Test
    public void splitterKeyValueAndMarker() {
        X9ECParameters k1 = CustomNamedCurves.getByName("secp256k1");
        final GLVEndomorphism glv = (GLVEndomorphism) k1.getCurve().getEndomorphism();
        // split breaks k into two shorter scalars so that k·G equals a·G plus b times the mapped
        // G, which the sumOfTwoMultiplies check below confirms.
        BigIntegerSplitter splitter = new BigIntegerSplitter() {
            public BigInteger[] split(BigInteger value) {
                return glv.decomposeScalar(value);
            }

            public ECPointMap getPointMap() {
                return glv.getPointMap();
            }

            public boolean hasEfficientPointMap() {
                return glv.hasEfficientPointMap();
            }
        };
        BigInteger k = new BigInteger(255, new Random(3));
        BigInteger[] parts = splitter.split(k);
        ECPoint g = k1.getG();
        assertEquals(g.multiply(k), ECAlgorithms.sumOfTwoMultiplies(g, parts[0], splitter.getPointMap().map(g), parts[1]));

        ECDomainParameters dom = new ECDomainParameters(k1);
        // The wrapped scalar must come back equal to the private key value BouncyCastle keeps.
        assertEquals(new ECPrivateKeyParameters(k, dom).getD(), new EncodedBigInteger(k, dom).getValue());
        try {
            new EncodedBigInteger(dom.getN(), dom);
            fail("scalar n must be rejected as BouncyCastle does");
        } catch (IllegalArgumentException expected) {
            // as ECPrivateKeyParameters
        }
        // Only the type is checked: EmptyDigest must be usable where CipherParameters are
        // expected.
        assertTrue(new EmptyDigest() instanceof CipherParameters);
    }
}
