package com.huawei.works.contact.ui.selector;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.works.contact.entity.PreSelectedContactEntity;
import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.ui.selector.organization.SelectionManager;
import com.huawei.works.contact.util.ContactComparators;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.CommonContactsManager;
import unnamed.ContactsDbHelper;
import unnamed.TaskExecutor2;

/**
 * The picker's rows: in "my contacts" mode every contact kept, by letter; else the frequent contacts. Each row
 * shows whether its person is chosen ({@link SelectionManager}); the chosen ones are kept in {@link #selectedMap}.
 */
public class SelectPresenter {
    /** Takes the rows loaded. */
    public interface ViewCallback {
        void onLoadFinished(Collection<SelectContact> data);
    }

    /** Asks the page to reload, or to show the count chosen. */
    public interface RefreshCallback {
        void refreshList();

        void callBottomViewUpdate();
    }

    /** A row: the person and how the person stands. */
    public static class SelectContact {
        public final UserInfo user;
        public final SelectOption.SelectData data;
        public final String letter;
        /** Whether choosing the person must first be checked with the server (off the company network). */
        public boolean needAsyncCheck;

        public SelectContact(UserInfo user) {
            this.user = user;
            this.data = new SelectOption.SelectData(user.getPrimaryKey());
            this.data.type = user instanceof PreSelectedContactEntity ? 2 : 0;
            this.letter = ContactComparators.letterOf(user.name);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SelectContact && TextUtils.equals(((SelectContact) o).data.account, data.account);
        }

        @Override
        public int hashCode() {
            return data.account == null ? 0 : data.account.hashCode();
        }
    }

    public final Context context;
    public final SelectOption option;
    public final SelectAdapter adapter;
    public final Map<SelectContact, SelectContact> selectedMap = new LinkedHashMap<>();
    private RefreshCallback refreshCallback;

    public SelectPresenter(Context context, SelectOption option) {
        this.context = context;
        this.option = option;
        this.adapter = new SelectAdapter(context);
        for (String address : option.preselected) {
            UserInfo user = findByAddress(address);
            SelectionManager.getInstance().addUser(user);
        }
    }

    private static UserInfo findByAddress(String address) {
        for (UserInfo user : ContactsDbHelper.getInstance().queryAll()) {
            if (address.equalsIgnoreCase(user.email) || address.equalsIgnoreCase(user.getPrimaryKey())) {
                return user;
            }
        }
        return new PreSelectedContactEntity(address);
    }

    public void setRefreshCallback(RefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    /** Loads the rows (on any thread) and hands them to the page on the main thread. */
    public void load(ViewCallback callback) {
        List<UserInfo> users = option.mode == SelectOption.MODE_MY_CONTACTS
                ? ContactsDbHelper.getInstance().queryAll()
                : CommonContactsManager.getInstance().getCommonContacts(20);
        List<SelectContact> rows = new ArrayList<>();
        Map<SelectContact, SelectContact> selected = new LinkedHashMap<>();
        for (UserInfo user : users) {
            rows.add(new SelectContact(user));
        }
        for (UserInfo user : SelectionManager.getInstance().getSelectedUsers()) {
            SelectContact row = new SelectContact(user);
            int index = rows.indexOf(row);
            if (index >= 0) {
                row = rows.get(index);
            } else if (option.mode != SelectOption.MODE_MY_CONTACTS) {
                rows.add(0, row);
            }
            row.data.setSelected(true);
            selected.put(row, row);
        }
        if (option.mode == SelectOption.MODE_MY_CONTACTS) {
            rows.sort((a, b) -> "#".equals(a.letter) != "#".equals(b.letter) ? ("#".equals(a.letter) ? 1 : -1)
                    : (a.letter + a.user.name).compareToIgnoreCase(b.letter + b.user.name));
        }
        TaskExecutor2.getInstance().post(() -> {
            synchronized (selectedMap) {
                selectedMap.clear();
                selectedMap.putAll(selected);
            }
            callback.onLoadFinished(rows);
        });
    }

    /** @return the index letters of the rows, in order */
    public List<String> getLetters() {
        List<String> letters = new ArrayList<>();
        for (SelectContact row : adapter.getItems()) {
            if (!letters.contains(row.letter)) {
                letters.add(row.letter);
            }
        }
        return letters;
    }

    public SelectContact getItem(int position) {
        return adapter.getItem(position);
    }

    /** Keeps the row's person among the chosen, or drops it. */
    public void updateSelected(SelectContact row, int position, boolean selected) {
        synchronized (selectedMap) {
            if (selected) {
                selectedMap.put(row, row);
            } else {
                selectedMap.remove(row);
            }
        }
        if (refreshCallback != null) {
            refreshCallback.callBottomViewUpdate();
        }
    }

    /**
     * Chooses (or unchooses) every row that may be changed.
     *
     * @param contactsRowVisibility the visibility of the "my contacts" row: while it shows, the rows are the
     *                              frequent contacts
     */
    public void selectAll(boolean select, int contactsRowVisibility) {
        for (SelectContact row : adapter.getItems()) {
            if (row.data.isImmutable() || !row.data.hasPermission) {
                continue;
            }
            row.data.setSelected(select);
            updateSelected(row, 0, select);
        }
        adapter.notifyDataSetChanged();
    }

    /** @return the accounts of the rows */
    public List<String> getAccounts(List<SelectContact> rows) {
        List<String> accounts = new ArrayList<>();
        for (SelectContact row : rows) {
            accounts.add(row.data.account);
        }
        return accounts;
    }

    /** @return the contacts kept for the accounts, by account */
    public Map<String, UserInfo> queryContacts(List<String> accounts) {
        Map<String, UserInfo> map = new HashMap<>();
        for (String account : accounts) {
            UserInfo user = ContactsDbHelper.getInstance().queryByPrimaryKey(account);
            map.put(account, user != null ? user : new PreSelectedContactEntity(account));
        }
        return map;
    }

    /** @return the rows whose person's name or mail holds the keyword */
    List<SelectContact> filter(String keyword) {
        List<SelectContact> found = new ArrayList<>();
        String key = keyword.toLowerCase(Locale.ROOT);
        for (UserInfo user : ContactsDbHelper.getInstance().queryAll()) {
            if (String.valueOf(user.name).toLowerCase(Locale.ROOT).contains(key)
                    || String.valueOf(user.email).toLowerCase(Locale.ROOT).contains(key)) {
                SelectContact row = new SelectContact(user);
                row.data.setSelected(SelectionManager.getInstance().isSelected(row.data.account));
                found.add(row);
            }
        }
        return found;
    }

}
