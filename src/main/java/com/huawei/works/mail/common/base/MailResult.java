package com.huawei.works.mail.common.base;

/**
 * Outcome of a mail operation: 0 on success, a negative code on failure, and what was found.
 */
public class MailResult {
    public static final int AUTH_FAILED = -5;
    public static final int CONNECT_FAILED = -4;
    public static final int FAILED = -1;

    public int code;
    public Object data;

    public MailResult() {
    }

    public MailResult(int code) {
        this.code = code;
    }

    public MailResult(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
