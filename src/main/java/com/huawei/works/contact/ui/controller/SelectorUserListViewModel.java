/*
 * Base of the selector user lists. A subclass supplies the people through loadUsers, and this
 * class turns them into sorted rows that carry the shared SelectionManager state. loadData posts
 * the rows to userData and then a MSG_SELECT_ALL message to messageData. A selection change, from
 * a row tap through SelectorClickHandler or from selectAll, ends with loadData so both streams
 * match. setSelectorData stores the row that opened the list, which subclasses may read in
 * loadUsers.
 */
package com.huawei.works.contact.ui.controller;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.entity.selector.NavigatingData;
import com.huawei.works.contact.entity.selector.SelectorData;
import com.huawei.works.contact.entity.selector.SelectorDefaultItemData;
import com.huawei.works.contact.entity.selector.SelectorSearchData;
import com.huawei.works.contact.entity.selector.SelectorUserData;
import com.huawei.works.contact.ui.selector.organization.SelectionManager;
import com.huawei.works.contact.util.ContactComparators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Data of a selector user list: its people (from {@link #loadUsers()}) with their selection state, the search
 * results, the path of open lists, and the select-all state as a message ({@link #MSG_SELECT_ALL}, arg1 1 when
 * all are chosen).
 */
public abstract class SelectorUserListViewModel extends ViewModel {
    public static final int MSG_SELECT_ALL = 1;

    protected final MutableLiveData<SelectorUserData> userData = new MutableLiveData<>();
    protected final MutableLiveData<Message> messageData = new MutableLiveData<>();
    protected final MutableLiveData<List<NavigatingData>> navigatingData = new MutableLiveData<>();
    protected final MutableLiveData<SelectorSearchData> searchData = new MutableLiveData<>();
    protected SelectorData<SelectorDefaultItemData> selectorData;

    /** @return the people of the list */
    protected abstract List<UserInfo> loadUsers();

    public void setSelectorData(SelectorData<SelectorDefaultItemData> selectorData) {
        this.selectorData = selectorData;
        navigatingData.setValue(SelectorRouter.getInstance().getPath());
    }

    public MutableLiveData<SelectorUserData> getUserData() {
        return userData;
    }

    public MutableLiveData<Message> getMessageData() {
        return messageData;
    }

    public MutableLiveData<List<NavigatingData>> getNavigatingData() {
        return navigatingData;
    }

    public MutableLiveData<SelectorSearchData> getSearchData() {
        return searchData;
    }

    private List<SelectorData<UserInfo>> rows(String keyword) {
        List<SelectorData<UserInfo>> rows = new ArrayList<>();
        // A null keyword means no filter; loadData passes null to get every person.
        String key = keyword == null ? null : keyword.toLowerCase(Locale.ROOT);
        for (UserInfo user : loadUsers()) {
            // String.valueOf keeps a null name or mail from throwing. A person stays when either
            // field holds the key in any case; e.g. the key "an" keeps a person named "Dan".
            if (key != null && !String.valueOf(user.name).toLowerCase(Locale.ROOT).contains(key)
                    && !String.valueOf(user.email).toLowerCase(Locale.ROOT).contains(key)) {
                continue;
            }
            SelectorData<UserInfo> row = new SelectorData<>(user.getPrimaryKey(), user.name, user);
            // The checked state is read from SelectionManager by primary key, so a person chosen
            // in another list shows as chosen here.
            row.selected = SelectionManager.getInstance().isSelected(user.getPrimaryKey());
            rows.add(row);
        }
        Collections.sort(rows, ContactComparators.USER_COMPARATOR);
        return rows;
    }

    /** Loads the people with their selection state, and tells whether all are chosen. */
    public void loadData() {
        List<SelectorData<UserInfo>> rows = rows(null);
        userData.setValue(new SelectorUserData(rows));
        // An empty list reports not-all, so the select-all box stays clear; e.g. rows chosen,
        // chosen, not chosen give arg1 0.
        boolean all = !rows.isEmpty();
        for (SelectorData<UserInfo> row : rows) {
            all &= row.selected;
        }
        // Posted after the rows, so an observer of this message sees a state that matches the rows
        // just posted.
        Message message = Message.obtain();
        message.what = MSG_SELECT_ALL;
        message.arg1 = all ? 1 : 0;
        messageData.setValue(message);
    }

    public void reloadData() {
        loadData();
    }

    /** The selection changed elsewhere: the rows show it. */
    public void refreshSelectedState() {
        loadData();
    }

    /** Clears the search. */
    public void reset() {
        // Posts an empty keyword with an empty list, the same shape that search posts for an empty
        // keyword.
        searchData.setValue(new SelectorSearchData("", new ArrayList<>()));
    }

    /** Finds the people whose name or mail holds the keyword. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void search(String keyword) {
        // The raw List cast lets the typed rows pass as SelectorData rows, and the warnings for it
        // are suppressed.
        List<SelectorData> rows = TextUtils.isEmpty(keyword) ? new ArrayList<>() : (List) rows(keyword);
        searchData.setValue(new SelectorSearchData(keyword, rows));
    }

    /** A person's row chooses or unchooses the person; another row opens its list. */
    public void onItemClick(View view, SelectorData item) {
        // Person rows go through SelectorClickHandler with fromSearch false, so the search is left
        // as it is.
        if (item.data != null && item.data.isUser()) {
            SelectorClickHandler.handleSelect(item, this, false);
        } else {
            SelectorRouter.getInstance().open(view.getContext(), item);
        }
    }

    /** Chooses, or unchooses, every person of the list, within the limit. */
    public void selectAll(boolean select) {
        List<UserInfo> users = loadUsers();
        if (select) {
            List<String> accounts = new ArrayList<>();
            for (UserInfo user : users) {
                accounts.add(user.getPrimaryKey());
            }
            // All of the list's keys are checked against the limit before any person is added, so
            // select-all adds everyone or no one. On refusal, loadData still runs and posts the
            // unchanged select-all state after the text.
            if (SelectionManager.getInstance().isOverMax(accounts)) {
                tellOverMax();
                loadData();
                return;
            }
            SelectionManager.getInstance().addUsers(users);
        } else {
            SelectionManager.getInstance().removeUsers(users);
        }
        loadData();
    }

    /**
     * Package-private so that SelectorClickHandler can report the limit; the text carries
     * SelectionManager's max count.
     */
    void tellOverMax() {
        Message message = Message.obtain();
        message.obj = com.huawei.works.contact.util.I18nUtil.getString("contacts_ID_MB_Max_Select1",
                com.huawei.works.contact.R.string.contacts_ID_MB_Max_Select1, SelectionManager.getInstance().getMaxCount());
        messageData.setValue(message);
    }
}
