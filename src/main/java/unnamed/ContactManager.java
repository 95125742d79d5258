package unnamed;

import com.huawei.it.w3m.core.utility.LanguageUtil;
import com.huawei.welink.calendar.data.cloud.PersonBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The contacts that the calendar has met (from the contact picker), by user id, and the user's language code.
 */
public final class ContactManager {
    private static final ContactManager INSTANCE = new ContactManager();
    private final List<PersonBean> contacts = new CopyOnWriteArrayList<>();

    private ContactManager() {
    }

    public static ContactManager getInstance() {
        return INSTANCE;
    }

    public List<PersonBean> getContacts() {
        return contacts;
    }

    public List<PersonBean> getPersonList() {
        return contacts;
    }

    /**
     * Keeps a contact once (by user id).
     */
    public void addContact(PersonBean person) {
        for (PersonBean p : contacts) {
            if (p.userId != null && p.userId.equals(person.userId)) {
                return;
            }
        }
        contacts.add(person);
    }

    public String getLanguageCode() {
        return LanguageUtil.isChinese() ? "CN" : "EN";
    }
}
