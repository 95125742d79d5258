/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.callback.simple;


public class PrivateConfStateNotifyCallback {
    public void onVoteInfoNotify(com.huawei.hwmsdk.model.result.VoteInfo p0) {
    }
}
