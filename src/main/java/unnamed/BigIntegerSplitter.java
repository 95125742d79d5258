/*
 * Endomorphism contract that adds split, which turns one BigInteger into an array of BigIntegers.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.endo.ECEndomorphism;

/**
 * BigInteger 拆分器
 */
public interface BigIntegerSplitter extends ECEndomorphism {

    BigInteger[] split(BigInteger value);
}
