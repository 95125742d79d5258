package com.huawei.it.w3m.core.mdm.chipmdm.bean;

/**
 * A user whose mail address is asked for: the user's id, and the address once found.
 */
public class WeChipMDMUserStatusBean {
    private String userId;
    private String email;

    public WeChipMDMUserStatusBean(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
