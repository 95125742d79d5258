package com.huawei.hwmconf.sdk.model.im;


public class ChatLoginLogic {
    public ChatLoginLogic() {
    }
    public ChatLoginLogic(com.huawei.imsdk.HwMLoginCallBack p0) {
    }
    public void clearLoginInfo() {
    }
    public java.lang.Object loginInfoChanged(com.huawei.hwmconf.sdk.model.im.IMLoginInfo p0) {
        return null;
    }
    public void onLoginError(int p0, java.lang.String p1) {
    }
    public void onLoginSuccess() {
    }
    public void onReLoginSuccess() {
    }
    public void setDisplayName(java.lang.Object p0) {
    }
    public void startReLogin() {
    }
}
