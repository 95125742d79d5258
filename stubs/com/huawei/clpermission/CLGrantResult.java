/*
 * Stand-in: the result of a runtime permission in the meeting permission library (not part of this project, not
 * served).
 */
package com.huawei.clpermission;

public enum CLGrantResult {
    GRANT(0), DENIED(-1);

    private final int value;

    CLGrantResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
