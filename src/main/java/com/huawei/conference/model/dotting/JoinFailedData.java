package com.huawei.conference.model.dotting;

/**
 * Report label of a failed join: the error code and its description.
 */
public class JoinFailedData extends BaseDottingData {
    private static final long serialVersionUID = 1L;

    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
