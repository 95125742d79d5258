/*
 * Stand-in: the meeting IM client's callback of a sent message (not part of this project, not served).
 */
package com.huawei.imsdk;

public interface HwMSendCallBack {
    /**
     * The message was taken for its chat group or user.
     */
    void onSendSuccess();
}
