/*
 * Stub whose incoming-call answer type is always null.
 */
package com.huawei.hwmconf.presentation;


public class InComingHandle {
    public com.huawei.hwmconf.presentation.model.HWMIncomingAnswerType answerTypeOnConfIncoming() {
        return null;
    }
}
