/*
 * Wraps a BigInteger as Bouncy Castle EC private key parameters. The constructor marks the key as
 * private and keeps the value only after the domain parameters' validatePrivateScalar has accepted
 * it; getValue returns that value.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;

/**
 * description  持有经密钥参数校验后的BigInteger值<br>
 */
public class EncodedBigInteger extends ECKeyParameters {
    /**
     * 以BigInteger值构造一个 EncodedBigInteger
     *
     * @param str       原始值
     * @param keyParams 密钥参数
     */
    public EncodedBigInteger(BigInteger str, ECDomainParameters keyParams) {
        super(true, keyParams);
        value = keyParams.validatePrivateScalar(str);
    }

    /**
     * 获取BigInteger
     *
     * @return BigInteger值
     */
    public BigInteger getValue() {
        return value;
    }
    private final BigInteger value;
}
