/*
 * Keeps contacts in memory, keyed by account, in one instance made with the class. Contacts last
 * only as long as the process. Config reads the company contact settings from preferences on each
 * call, so a later write is seen at once.
 */
package com.huawei.im.esdk.contacts;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.im.esdk.data.entity.PhoneNumber;
import com.huawei.welink.core.api.CoreApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The IM contacts known on this device and the contact settings of the company (preferences {@code im_contact}).
 */
public final class ContactManager {
    private static final ContactManager INSTANCE = new ContactManager();

    /**
     * ConcurrentHashMap lets threads add and read contacts without locking; it rejects null keys
     * and values.
     */
    private final Map<String, Contact> contacts = new ConcurrentHashMap<>();

    private final Config config = new Config();

    private ContactManager() {
    }

    public static ContactManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public void addContact(Contact contact) {
        // A contact with the same account replaces the earlier one; a null contact or null account
        // throws.
        contacts.put(contact.account, contact);
    }

    public Contact getContact(String account) {
        return account == null ? null : contacts.get(account);
    }

    /**
     * A contact: account, name, department, whether outside the company, phone numbers.
     */
    public static class Contact {
        public final String account;

        public final String name;

        public final String department;

        public final boolean external;

        public final List<PhoneNumber> numbers;

        public Contact(String account, String name, String department, boolean external, List<PhoneNumber> numbers) {
            this.account = account;
            this.name = name;
            this.department = department;
            this.external = external;
            // The numbers are copied into a new list, so later changes to the caller's list do not
            // reach the contact; null becomes an empty list.
            this.numbers = numbers == null ? new ArrayList<>() : new ArrayList<>(numbers);
        }
    }

    /**
     * Group capacity, admin limit and whether mobile numbers are hidden.
     */
    public static class Config {
        private static SharedPreferences prefs() {
            // CoreApi must hold an application context before any getter is called.
            return CoreApi.getInstance().getApplicationContext().getSharedPreferences("im_contact", Context.MODE_PRIVATE);
        }

        public int getGroupCapacity() {
            // Defaults when nothing is stored: a group capacity of 500, an admin limit of 16, and
            // mobile numbers not hidden.
            return prefs().getInt("groupCapacity", 500);
        }

        public int getGroupAdminLimit() {
            return prefs().getInt("groupAdminLimit", 16);
        }

        public boolean isHideMobileNum() {
            return prefs().getBoolean("hideMobileNum", false);
        }
    }
}
