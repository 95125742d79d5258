package com.huawei.hwmconf.sdk.model.im;


public class IMVoteInfo {
    public java.lang.String getVoteState() {
        return null;
    }
}
