package com.huawei.ecs.mip.common;

/**
 * Command codes of the IM server's messages.
 */
public enum CmdCode {
    CC_StopConferenceCTC(0x0C0A);

    private final int value;

    CmdCode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
