/*
 * Holds one contact's id, mail address and name. They are set once in the constructor and are only
 * read afterwards.
 */
package com.huawei.works.mail.data.bd;

/**
 * A contact found by mail address or user id.
 */
public class ContactBD {
    private final String id;
    private final String email;
    private final String name;

    public ContactBD(String id, String email, String name) {
        this.id = id;
        this.email = email;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }
}
