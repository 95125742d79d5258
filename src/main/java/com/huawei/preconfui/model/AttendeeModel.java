/*
 * Holds a contact's account, name, numbers, email and phone-hiding flag. It is built from an
 * AttendeeBaseInfo by transform or filled through setters, and getJson turns it into JSON.
 */
package com.huawei.preconfui.model;

import com.google.gson.Gson;

/**
 * A contact as the call and attendee screens use it; travels between screens as JSON.
 */
public class AttendeeModel {
    private String accountId;

    private String name;

    private String number;

    private String sms;

    private String email;

    private String[] numberList;

    private boolean hidePhone;

    /**
     * Copies seven fields one by one. A null info throws NullPointerException, and the number-list
     * array is shared with info, not copied.
     */
    public static AttendeeModel transform(AttendeeBaseInfo info) {
        AttendeeModel model = new AttendeeModel();
        model.accountId = info.getAcountId();
        model.name = info.getName();
        model.number = info.getNumber();
        model.sms = info.getSms();
        model.email = info.getEmail();
        model.numberList = info.getNumberList();
        model.hidePhone = info.isHidePhone();
        return model;
    }

    public String getJson() {
        // Gson writes the fields under their Java names (accountId, name, number, sms, email,
        // numberList, hidePhone) and by default leaves out null fields, so an unset name is absent
        // from the JSON rather than written as null.
        return new Gson().toJson(this);
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String[] getNumberList() {
        return numberList;
    }

    public void setNumberList(String[] numberList) {
        this.numberList = numberList;
    }

    public boolean isHidePhone() {
        return hidePhone;
    }

    public void setHidePhone(boolean hidePhone) {
        this.hidePhone = hidePhone;
    }
}
