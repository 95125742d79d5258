package com.huawei.espacebundlesdk.contact;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.huawei.im.esdk.contacts.ContactManager;

/**
 * Fills a contact's name, department and outside-company label from the contacts known on this device.
 */
public final class W3ContactWorker {
    private static final W3ContactWorker INSTANCE = new W3ContactWorker();

    private W3ContactWorker() {
    }

    public static W3ContactWorker ins() {
        return INSTANCE;
    }

    /**
     * A member row of a group: the contact's name (else displayName), department and external label.
     */
    public void group(String groupId, String account, TextView name, TextView externalLabel, TextView department,
            String displayName) {
        ContactManager.Contact contact = ContactManager.getInstance().getContact(account);
        name.setText(contact == null || TextUtils.isEmpty(contact.name) ? displayName : contact.name);
        if (department != null) {
            boolean hasDept = contact != null && !TextUtils.isEmpty(contact.department);
            department.setText(hasDept ? contact.department : "");
            department.setVisibility(hasDept ? View.VISIBLE : View.GONE);
        }
        if (externalLabel != null) {
            externalLabel.setVisibility(contact != null && contact.external ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A forward target: the contact's name, else display, else the account.
     */
    public void forward(String account, TextView name, String display) {
        ContactManager.Contact contact = ContactManager.getInstance().getContact(account);
        if (contact != null && !TextUtils.isEmpty(contact.name)) {
            name.setText(contact.name);
        } else {
            name.setText(TextUtils.isEmpty(display) ? account : display);
        }
    }
}
