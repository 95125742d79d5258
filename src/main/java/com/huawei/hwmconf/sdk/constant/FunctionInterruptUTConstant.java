/*
 * Pairs each message-send interruption with a numeric code from 1001 to 1003 and an English
 * description. Both are fixed when the enum is constructed and read through getters.
 */
package com.huawei.hwmconf.sdk.constant;

/**
 * Codes of the function-interrupt usage-tracking events.
 */
public class FunctionInterruptUTConstant {
    /**
     * Codes rise by one in declaration order, so a new constant needs its own unused code.
     */
    public enum FunctionInterruptErrorCode {
        SEND_MSG_VIEW_INVALID(1001, "send message view invalid"),
        SEND_MSG_SENDER_INVALID(1002, "send message sender invalid"),
        SEND_MSG_TARGET_INVALID(1003, "send message target not permitted");

        private final int errorCode;
        private final String errorDesc;

        FunctionInterruptErrorCode(int errorCode, String errorDesc) {
            this.errorCode = errorCode;
            this.errorDesc = errorDesc;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorDesc() {
            return errorDesc;
        }
    }
}
