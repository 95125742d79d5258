/*
 * Carries a vote state of any type, given at construction; the no-argument constructor leaves it
 * null.
 */
package com.huawei.hwmconf.sdk.model.im;


public class VoteStatus {
    private java.lang.Object voteState;
    public VoteStatus() {
    }
    public VoteStatus(java.lang.Object p0) {
        voteState = p0;
    }
    public java.lang.Object getVoteState() {
        return voteState;
    }
}
