package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.LoginState;

/**
 * A login state and a SIP number. Each setter returns the same object, so both can be set in one
 * chained expression.
 */
public class LoginStateInfo {
    private LoginState loginState;

    private String sipNumber;

    public LoginState getLoginState() {
        return loginState;
    }

    public LoginStateInfo setLoginState(LoginState loginState) {
        this.loginState = loginState;
        return this;
    }

    public String getSipNumber() {
        return sipNumber;
    }

    public LoginStateInfo setSipNumber(String sipNumber) {
        this.sipNumber = sipNumber;
        return this;
    }
}
