/*
 * An event type whose constructors ignore their argument, so instances carry no state.
 */
package com.huawei.hwmbiz.eventbus;


public class JoinVmrState {
    public JoinVmrState() {
    }
    public JoinVmrState(com.huawei.hwmsdk.model.result.ConfEndInfo p0) {
    }
}
