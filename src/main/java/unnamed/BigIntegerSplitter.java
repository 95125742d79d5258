package unnamed;

import java.math.BigInteger;

/**
 * BigInteger 拆分器
 */
public interface BigIntegerSplitter extends ScalarMapping {

    /**
     * Splits one value into BigInteger parts; implementations decide the count.
     */
    BigInteger[] split(BigInteger value);
}
