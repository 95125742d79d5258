package com.huawei.im.esdk.uportal;

/**
 * Commands sent to the conference (uportal) server.
 */
public enum UportalCmdCode {
    UCC_ADD_ATTENDEE(1), UCC_RELEASE_CONF(2);

    private final int value;

    UportalCmdCode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
