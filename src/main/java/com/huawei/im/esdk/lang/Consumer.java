package com.huawei.im.esdk.lang;

/**
 * Takes an object; answers whether it was used.
 */
public interface Consumer {
    boolean consume(Object o);
}
