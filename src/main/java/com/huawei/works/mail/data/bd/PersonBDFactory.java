package com.huawei.works.mail.data.bd;

/**
 * Makes recipients; a missing name shows the address.
 */
public final class PersonBDFactory {
    private PersonBDFactory() {
    }

    public static PersonBD create(String address, String displayName) {
        return new PersonBD(address, displayName == null || displayName.isEmpty() ? address : displayName);
    }
}
