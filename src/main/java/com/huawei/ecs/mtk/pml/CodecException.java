package com.huawei.ecs.mtk.pml;

/**
 * A message field that cannot be decoded.
 */
public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
