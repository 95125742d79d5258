package com.huawei.works.mail.data.bd;

/**
 * A mail recipient: address, the name shown for it, and its contact id.
 */
public class PersonBD {
    private final String address;
    private final String displayName;
    private String account;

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

    /**
     * @return the contact id of the recipient in the address book, when known
     */
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
