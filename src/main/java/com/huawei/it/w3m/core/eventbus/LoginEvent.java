package com.huawei.it.w3m.core.eventbus;

/**
 * The result of a login, posted on the bus; 103 and 105 mean the session was taken over elsewhere.
 */
public class LoginEvent {
    public int resultCode;

    public LoginEvent(int resultCode) {
        this.resultCode = resultCode;
    }
}
