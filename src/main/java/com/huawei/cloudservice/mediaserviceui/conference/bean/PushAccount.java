package com.huawei.cloudservice.mediaserviceui.conference.bean;

/**
 * An account that a meeting invitation is pushed to.
 */
public class PushAccount {
    private final String account;

    public PushAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
