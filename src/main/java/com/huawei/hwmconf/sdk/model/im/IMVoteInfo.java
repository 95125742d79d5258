/*
 * Holds a vote state string, with a getter and no setter.
 */
package com.huawei.hwmconf.sdk.model.im;


public class IMVoteInfo {
    private java.lang.String voteState;
    public java.lang.String getVoteState() {
        return voteState;
    }
}
