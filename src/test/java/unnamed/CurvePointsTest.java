/*
 * Compares the project's point classes for binary curves with BouncyCastle's own points. Each case
 * pairs a named curve with a constructor, and every BouncyCastle point is copied through that
 * constructor from its raw coordinates, so both sides start from the same projective values.
 * Results are compared by uncompressed encoding, which normalizes first, so different internal
 * coordinates still match when the affine point is the same. Covers addition in both operand
 * orders, doubling, twicePlus, negation, infinity, and the point with x = 0 that is its own
 * negation.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Test;

/**
 * P1: the project's binary-curve points against BouncyCastle's own points on the same curve.
 */
public class CurvePointsTest {

    /**
     * Shaped like the point constructors (curve, x, y, Z coordinates), so each class's ::new fits
     * it.
     */
    interface Maker {
        ECPoint make(ECCurve c, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs);
    }

    /**
     * Each row holds a curve name looked up in CustomNamedCurves and the project class to test on
     * that curve.
     */
    private static final Object[][] CASES = {
        { "sect409r1", (Maker) BinaryCurvePoint::new },
        { "sect409k1", (Maker) BinaryCurvePoint2::new },
        { "sect193r1", (Maker) BinaryCurvePoint3::new },
        { "sect193r2", (Maker) EllipticCurvePoint::new },
        { "sect163r1", (Maker) EllipticCurvePoint2::new },
        { "sect131r1", (Maker) F2mPoint::new },
        { "sect283r1", (Maker) F2mPoint2::new },
    };

    /**
     * Passes raw, unnormalized coordinates plus the Z array, so the copy has the same projective
     * form as the source, not its affine form.
     */
    private static ECPoint of(Maker m, ECPoint p) {
        return m.make(p.getCurve(), p.getRawXCoord(), p.getRawYCoord(), p.getZCoords());
    }

    /**
     * getEncoded(false) normalizes before encoding, so only the affine point is compared.
     */
    private static void same(String name, ECPoint expected, ECPoint actual) {
        assertArrayEquals(name, expected.getEncoded(false), actual.getEncoded(false));
    }

    @Test
    public void addTwiceTwicePlusNegateMatchBouncyCastle() {
        for (Object[] c : CASES) {
            String name = (String) c[0];
            Maker m = (Maker) c[1];
            ECPoint g = CustomNamedCurves.getByName(name).getG();
            ECPoint p = g.multiply(BigInteger.valueOf(1234567)); // projective, Z != 1
            // Normalized so Z = 1. Paired with p, whose Z is not 1, this makes the sums mix a
            // general operand with a Z = 1 one, in both orders below.
            ECPoint q = g.multiply(BigInteger.valueOf(89)).normalize();
            ECPoint mg = of(m, g), mp = of(m, p), mq = of(m, q);

            same(name, g.add(p), mg.add(mp));
            same(name, p.add(q), mp.add(mq));
            same(name, q.add(p), mq.add(mp));
            same(name, p.twice(), mp.twice());
            same(name, q.twice(), mq.twice());
            same(name, p.twicePlus(q), mp.twicePlus(mq));
            same(name, q.twicePlus(p), mq.twicePlus(mp));
            same(name, p.negate(), mp.negate());
            // Chains operations on projective results without normalizing in between.
            same(name, p.twice().add(q).twice(), mp.twice().add(mq).twice());
            // Compressed encoding and the detached point's y also have to agree for the Z = 1
            // point.
            assertArrayEquals(name, q.getEncoded(true), mq.getEncoded(true));
            assertEquals(name, q.getDetachedPoint().getRawYCoord(), mq.getDetachedPoint().getRawYCoord());
        }
    }

    @Test
    public void infinityNegationAndZeroX() {
        for (Object[] c : CASES) {
            String name = (String) c[0];
            Maker m = (Maker) c[1];
            ECPoint g = CustomNamedCurves.getByName(name).getG();
            ECCurve curve = g.getCurve();
            ECPoint p = g.multiply(BigInteger.valueOf(777));
            ECPoint mp = of(m, p);
            ECPoint inf = curve.getInfinity();

            // infinity
            assertSame(name, mp, mp.add(inf));
            assertSame(name, mp, inf.add(mp));
            // With infinity as the added point, twicePlus reduces to plain doubling.
            same(name, p.twice(), mp.twicePlus(inf));
            // a point plus its negation
            assertTrue(name, mp.add(mp.negate()).isInfinity());
            assertTrue(name, mp.twice().add(mp.negate().twice()).isInfinity());
            // the point with x = 0 (y = sqrt(b)) is its own negation; doubling gives infinity
            ECPoint t = curve.createPoint(BigInteger.ZERO, curve.getB().sqrt().toBigInteger());
            ECPoint mt = of(m, t);
            assertTrue(name, mt.twice().isInfinity());
            assertSame(name, mt, mt.negate());
            assertTrue(name, mt.add(mt).isInfinity());
            same(name, p.add(t), mp.add(mt));
            same(name, t.add(p), mt.add(mp));
            same(name, p.twicePlus(t), mp.twicePlus(mt));
            // sums landing on x = 0
            same(name, t, mp.add(of(m, t.subtract(p))));
            same(name, t, mp.twicePlus(of(m, t.subtract(p.twice()).normalize())));
        }
    }
}
