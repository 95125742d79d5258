/*
 * Wraps a vote state number. valueOf builds a new object on every call, so compare by toString,
 * which prints the bare number, not by reference.
 */
package com.huawei.hwmconf.sdk.model.conf.entity;


public class VoteState {
    private final int value;
    private VoteState(int value) {
        this.value = value;
    }
    public static com.huawei.hwmconf.sdk.model.conf.entity.VoteState valueOf(int p0) {
        return new com.huawei.hwmconf.sdk.model.conf.entity.VoteState(p0);
    }
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
