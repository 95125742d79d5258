/*
 * Plain holder of a dialled number: the number itself, the text shown for it, and two integer
 * codes, category and type, kept without checks.
 */
package com.huawei.preconfui.model.record.im;

/**
 * A number that the IM module dials.
 */
public class PhoneNumber {
    private String number;

    /**
     * Set apart from number and never derived from it here, so each must be set on its own.
     */
    private String showNumber;

    /**
     * Category and type start at 0 until set.
     */
    private int category;

    private int type;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getShowNumber() {
        return showNumber;
    }

    public void setShowNumber(String showNumber) {
        this.showNumber = showNumber;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
