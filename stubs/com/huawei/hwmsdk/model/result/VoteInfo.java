/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.model.result;


public class VoteInfo {
    private boolean propHasVote;
    private java.lang.String propPageUrl;
    private boolean propVoteEnable;
    public boolean getHasVote() {
        return propHasVote;
    }
    public java.lang.String getPageUrl() {
        return propPageUrl;
    }
    public boolean getVoteEnable() {
        return propVoteEnable;
    }
    public void setHasVote(boolean p0) {
        propHasVote = p0;
    }
    public void setPageUrl(java.lang.String p0) {
        propPageUrl = p0;
    }
    public void setVoteEnable(boolean p0) {
        propVoteEnable = p0;
    }
}
