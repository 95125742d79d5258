package com.huawei.welink.calendar.util.bundle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.welink.calendar.data.bd.PersonBD;
import com.huawei.welink.calendar.data.cloud.PersonBean;
import com.huawei.works.mail.data.bd.ContactBD;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger2;
import unnamed.ContactManager;

/**
 * The calendar's use of the contact picker (ui://welink.contacts/select): it is started with the persons already
 * chosen ("selected", addresses) and answers in the extra "data" a JSON array of {"email", "name", "userId"}.
 */
public final class ContactUtils {
    public static final String URL_SELECT = "ui://welink.contacts/select";
    private static final ContactUtils INSTANCE = new ContactUtils();

    /**
     * What a contact search looks up.
     */
    public enum SearchParameterType {
        EMAIL, USER_ID
    }

    private ContactUtils() {
    }

    public static ContactUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the picker: mode 0 adds persons, 1 picks the receivers of a mail; from tells the caller's page.
     */
    public void startContactPicker(Activity activity, ArrayList<PersonBD> selected, int mode, String title,
            int requestCode, int from) {
        ArrayList<String> addresses = new ArrayList<>();
        for (PersonBD person : selected) {
            addresses.add(person.getAddress());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_SELECT));
        intent.putStringArrayListExtra("selected", addresses);
        intent.putExtra("mode", mode);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        BundleUtils.start(activity, intent, requestCode);
    }

    /**
     * Reads the picker's answer into persons (and remembers the contacts); a bad answer adds none.
     */
    public void getFomatPersonFromContact(String data, List<PersonBD> persons, boolean personCalendar) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject contact = array.getJSONObject(i);
                String email = contact.optString("email");
                if (TextUtils.isEmpty(email)) {
                    continue;
                }
                PersonBD person = new PersonBD(email, contact.optString("name", null));
                if (!persons.contains(person)) {
                    persons.add(person);
                }
                if (!TextUtils.isEmpty(contact.optString("userId"))) {
                    PersonBean known = new PersonBean(contact.optString("userId"), person.getDisplayName());
                    known.email = email;
                    ContactManager.getInstance().addContact(known);
                }
            }
        } catch (JSONException e) {
            AppLogger2.error("ContactUtils", "bad contact answer: " + e.getMessage());
        }
    }

    /**
     * Drops the organizer (by address) from the attendees.
     */
    public void removeOrganizer1(String address, ArrayList<PersonBD> attendees) {
        if (!TextUtils.isEmpty(address)) {
            attendees.remove(new PersonBD(address, null));
        }
    }

    /**
     * Finds the contacts of the addresses (or user ids); a known contact keeps its user id, another the address.
     */
    public void getContactByEmailOrUserId(Activity activity, ArrayList<String> keys, SearchParameterType type,
            BundleUtils.ContactSearchCallback callback) {
        List<ContactBD> found = new ArrayList<>();
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            String id = key;
            String name = null;
            for (PersonBean known : ContactManager.getInstance().getContacts()) {
                if (key.equalsIgnoreCase(type == SearchParameterType.EMAIL ? known.email : known.userId)) {
                    id = known.userId;
                    name = known.userName;
                }
            }
            found.add(new ContactBD(id, type == SearchParameterType.EMAIL ? key : null, name));
        }
        if (found.isEmpty()) {
            callback.onSearchFail();
        } else {
            callback.onSearchSuccess(found, found.size());
        }
    }
}
