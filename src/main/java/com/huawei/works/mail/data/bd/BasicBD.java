package com.huawei.works.mail.data.bd;

/**
 * Answer of a mail operation: "0" is success, other codes tell the failure.
 */
public class BasicBD {
    private String errorCode = "0";

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
