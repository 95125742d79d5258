/*
 * An immutable member record: a number and a display name, both fixed at construction.
 */
package com.huawei.im.esdk.conference;

/**
 * A member of a CTC conference.
 */
public class CtcMemberEntity {
    private final String number;

    private final String displayName;

    public CtcMemberEntity(String number, String displayName) {
        this.number = number;
        this.displayName = displayName;
    }

    public String getNumber() {
        return number;
    }

    public String getDisplayName() {
        return displayName;
    }
}
