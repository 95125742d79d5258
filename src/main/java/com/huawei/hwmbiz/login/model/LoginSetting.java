package com.huawei.hwmbiz.login.model;

/**
 * The login server settings: its address and whether web pages check CA certificates ("0": they don't).
 */
public class LoginSetting {
    private String serverAddress;
    private String isSupportCACertCheck;

    public LoginSetting(String serverAddress, String isSupportCACertCheck) {
        this.serverAddress = serverAddress;
        this.isSupportCACertCheck = isSupportCACertCheck;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public String getIsSupportCACertCheck() {
        return isSupportCACertCheck;
    }
}
