/*
 * Stand-in: the client of the WeAccess gateway (a company VPN gateway, not part of this project and not served). No
 * gateway is reached: a login is taken as done for the account given, and the usage log stays on the device.
 */
package com.huawei.it.w3m.core.weaccess;

import com.huawei.it.w3m.core.log.LogTool;

public class WeAccess {
    private String account;

    public void login(String account, Runnable onLoggedIn) {
        this.account = account;
        LogTool.info("WeAccess", "no gateway here: login of " + account + " taken as done");
        onLoggedIn.run();
    }

    public boolean isLoggedIn() {
        return account != null;
    }

    public String getAccount() {
        return account;
    }

    public void uploadUsageLog() {
        LogTool.info("WeAccess", "no gateway here: usage log not uploaded");
    }
}
