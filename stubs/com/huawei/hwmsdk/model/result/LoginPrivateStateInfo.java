package com.huawei.hwmsdk.model.result;


public class LoginPrivateStateInfo {
    public java.lang.Object getAccessToken() {
        return null;
    }
    public java.lang.Object getIsGrayUser() {
        return null;
    }
    public com.huawei.hwmsdk.enums.LoginState getLoginState() {
        return null;
    }
    public java.lang.Object getMaaUri() {
        return null;
    }
    public java.lang.String getUuid() {
        return null;
    }
}
