/*
 * Reads and writes a few boolean flags in the host app's private SharedPreferences file named
 * contacts_preferences. Every flag reads false until it is written.
 */
package com.huawei.works.contact.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.works.contact.ContactsModule;

/**
 * The contacts module's settings.
 */
public final class ContactsPreferences {
    private static final ContactsPreferences INSTANCE = new ContactsPreferences();

    private ContactsPreferences() {
    }

    public static ContactsPreferences getInstance() {
        return INSTANCE;
    }

    /**
     * Each call looks the file up again through ContactsModule's host context rather than keeping
     * an instance.
     */
    private SharedPreferences prefs() {
        return ContactsModule.getHostContext().getSharedPreferences("contacts_preferences", Context.MODE_PRIVATE);
    }

    public boolean isOrganizationHidden() {
        return prefs().getBoolean("organization_hidden", false);
    }

    public boolean isCalleeNumberTipShown() {
        return prefs().getBoolean("callee_number_tip_shown", false);
    }

    public void setCalleeNumberTipShown(boolean shown) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs().edit().putBoolean("callee_number_tip_shown", shown).apply();
    }

    public boolean isMailTipShown() {
        return prefs().getBoolean("mail_tip_shown", false);
    }

    public void setMailTipShown(boolean shown) {
        prefs().edit().putBoolean("mail_tip_shown", shown).apply();
    }
}
