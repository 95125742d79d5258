package com.huawei.hwmsdk.model.result;


public class VoteInfo {
    public boolean getHasVote() {
        return false;
    }
    public java.lang.String getPageUrl() {
        return null;
    }
    public boolean getVoteEnable() {
        return false;
    }
}
