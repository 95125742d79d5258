package com.huawei.security.lock.bean;

/**
 * The security-lock password of one kind of app screen, as the cloud setting keeps it.
 */
public class SecurityLockPwdsBean {
    private String appScreenType;
    private String appScreenPassword;

    public void setAppScreenType(String appScreenType) {
        this.appScreenType = appScreenType;
    }

    public void setAppScreenPassword(String appScreenPassword) {
        this.appScreenPassword = appScreenPassword;
    }
}
