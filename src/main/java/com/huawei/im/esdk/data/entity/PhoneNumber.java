/*
 * Holds a phone number whose type, description and number are fixed at construction; only its
 * display form can change later.
 */
package com.huawei.im.esdk.data.entity;

/**
 * A contact's phone number: its type (4 is the mobile number), description and number.
 */
public class PhoneNumber {
    private final int type;

    private final String desc;

    private final String number;

    private String showNumber;

    public PhoneNumber(int type, String desc, String number) {
        this.type = type;
        this.desc = desc;
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Null until setShowNumber is called; it does not fall back to getNumber.
     */
    public String getShowNumber() {
        return showNumber;
    }

    public void setShowNumber(String showNumber) {
        this.showNumber = showNumber;
    }
}
