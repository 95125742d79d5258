/*
 * Holds an attendee's identity, contact numbers, conference role and type as plain mutable fields.
 * The getters and setters do no checks, and every field stays null or false until it is set.
 */
package com.huawei.preconfui.model;

/**
 * An attendee of a conference as the booking and contact screens hand it on.
 */
public class AttendeeBaseInfo {
    /**
     * Separate from account; AttendeeModel.transform takes its accountId from this field, not from
     * account.
     */
    private String acountId;

    private String account;

    private String name;

    private String number;

    private String sms;

    private String email;

    private String[] numberList;

    private boolean hidePhone;

    /**
     * role, type and account are not copied by AttendeeModel.transform, so they are lost when the
     * attendee becomes that model.
     */
    private ConfRole role;

    private String type;

    public String getAcountId() {
        return acountId;
    }

    public void setAcountId(String acountId) {
        this.acountId = acountId;
    }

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

    /**
     * Stores the given array itself, so later changes the caller makes to it show here too; null
     * is accepted.
     */
    public void setNumberList(String[] numberList) {
        this.numberList = numberList;
    }

    public boolean isHidePhone() {
        return hidePhone;
    }

    public void setHidePhone(boolean hidePhone) {
        this.hidePhone = hidePhone;
    }

    public ConfRole getRole() {
        return role;
    }

    public void setRole(ConfRole role) {
        this.role = role;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
