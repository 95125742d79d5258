/*
 * Holds one directory contact: account, name and numberList can be set, while workid, email, sms
 * and hidePhone have only getters, so they stay null or false unless the fields are filled
 * directly.
 */
package com.huawei.preconfui.model;

/**
 * A contact of the corporate directory.
 */
public class CorporateContactInfoModel {
    private String account;

    private String name;

    private String workid;

    private String email;

    private String sms;

    private String[] numberList;

    private boolean hidePhone;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkid() {
        return workid;
    }

    public String getEmail() {
        return email;
    }

    public String getSms() {
        return sms;
    }

    /**
     * Returns the array itself, not a copy, and the setter below stores the caller's array as is,
     * so a change to that array alters this contact.
     */
    public String[] getNumberList() {
        return numberList;
    }

    public void setNumberList(String[] numberList) {
        this.numberList = numberList;
    }

    public boolean isHidePhone() {
        return hidePhone;
    }
}
