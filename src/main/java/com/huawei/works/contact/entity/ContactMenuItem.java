package com.huawei.works.contact.entity;

/**
 * One entry of a pop-up menu.
 */
public class ContactMenuItem {
    public final String text;

    public ContactMenuItem(String text) {
        this.text = text;
    }
}
