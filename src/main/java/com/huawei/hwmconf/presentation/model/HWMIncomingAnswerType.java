/*
 * Automatic answers to an incoming call: declining it or answering it.
 */
package com.huawei.hwmconf.presentation.model;


public enum HWMIncomingAnswerType {
    HWM_IMCOMING_AUTO_DECLINE, HWM_INCOMING_AUTO_ANSWER;
}
