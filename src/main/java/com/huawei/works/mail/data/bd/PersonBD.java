package com.huawei.works.mail.data.bd;

/**
 * A mail recipient: address and the name shown for it.
 */
public class PersonBD {
    private final String address;
    private final String displayName;

    public PersonBD(String address, String displayName) {
        this.address = address;
        this.displayName = displayName;
    }

    public String getAddress() {
        return address;
    }

    public String getDisplayName() {
        return displayName;
    }
}
