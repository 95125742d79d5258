package com.huawei.preconfui.model;

/**
 * Whether a cloud meeting room's conference has its fixed id or a random one, as the server numbers it.
 */
public enum VmrIdType {
    FIXED_ID(0),
    RANDOM_ID(1);

    private final int value;

    VmrIdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
