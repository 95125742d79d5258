/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served): the login state that the
 * engine reports to the meeting's own modules, with what the meeting IM client logs in with.
 */
package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.LoginState;

public class LoginPrivateStateInfo {
    private final LoginState loginState;

    private final String accessToken;

    private final String uuid;

    private final String maaUri;

    private final boolean isGrayUser;

    public LoginPrivateStateInfo(LoginState loginState, String accessToken, String uuid, String maaUri,
        boolean isGrayUser) {
        this.loginState = loginState;
        this.accessToken = accessToken;
        this.uuid = uuid;
        this.maaUri = maaUri;
        this.isGrayUser = isGrayUser;
    }

    public LoginState getLoginState() {
        return loginState;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMaaUri() {
        return maaUri;
    }

    public boolean getIsGrayUser() {
        return isGrayUser;
    }
}
