package com.huawei.hwmconf.sdk.model.conf.entity;


public class VoteState {
    public static java.lang.Object valueOf(int p0) {
        return null;
    }
}
