package com.huawei.hwmconf.sdk.model.im;


public class VoteStatus {
    public VoteStatus() {
    }
    public VoteStatus(java.lang.Object p0) {
    }
}
