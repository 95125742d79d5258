package com.huawei.hwmsdk.callback.simple;


public class PrivateConfStateNotifyCallback {
    public void onVoteInfoNotify(com.huawei.hwmsdk.model.result.VoteInfo p0) {
    }
}
