package com.huawei.hwmsdk.enums;

/**
 * Error codes of the conference SDK's login.
 */
public enum SDKERR {
    SDKERR_SUCCESS, USG_INVALID_TOKEN, USG_ILLEGAL_REQ, USG_TOKEN_IS_CRATER_BY_OTHERSITE, SDK_NETWORK_ERROR
}
