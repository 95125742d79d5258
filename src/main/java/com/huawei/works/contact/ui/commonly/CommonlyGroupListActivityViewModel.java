/*
 * Keeps the frequent-contact groups page's data as live data and changes groups through the
 * CommonContactsManager singleton. Each change method (create, rename, move, delete) ends with
 * loadData, so observers of groupData get the whole group list again after every change. Search
 * results go to a separate stream, and a refused change posts a Message whose obj is a text to
 * messageData. All posting uses setValue, so these methods must be called on the main thread.
 */
package com.huawei.works.contact.ui.commonly;

import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.commonly.GroupInfo;
import com.huawei.works.contact.entity.selector.ContactsDefaultData;
import com.huawei.works.contact.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CommonContactsManager;

/**
 * The frequent-contact groups page's data: the groups, the search results, and the messages to show.
 */
public class CommonlyGroupListActivityViewModel extends ViewModel {
    private final MutableLiveData<ContactsDefaultData<GroupInfo>> groupData = new MutableLiveData<>();
    private final MutableLiveData<ContactsDefaultData<GroupInfo>> searchData = new MutableLiveData<>();
    private final MutableLiveData<Message> messageData = new MutableLiveData<>();

    public MutableLiveData<ContactsDefaultData<GroupInfo>> getGroupData() {
        return groupData;
    }

    public MutableLiveData<ContactsDefaultData<GroupInfo>> getSearchData() {
        return searchData;
    }

    public MutableLiveData<Message> getMessageData() {
        return messageData;
    }

    public void loadData() {
        groupData.setValue(new ContactsDefaultData<>(CommonContactsManager.getInstance().getGroups()));
    }

    /** Finds the groups whose name holds the keyword (any case); an empty keyword finds none. */
    public void search(String keyword) {
        // An empty or null keyword skips the loop, but an empty result is still posted, which
        // replaces any earlier results.
        List<GroupInfo> result = new ArrayList<>();
        if (!TextUtils.isEmpty(keyword)) {
            // Both sides are lowered with Locale.ROOT so matching does not depend on the device
            // language; e.g. the keyword "Team" matches a group named "my team".
            String key = keyword.toLowerCase(Locale.ROOT);
            for (GroupInfo group : CommonContactsManager.getInstance().getGroups()) {
                if (group.getGroupName().toLowerCase(Locale.ROOT).contains(key)) {
                    result.add(group);
                }
            }
        }
        searchData.setValue(new ContactsDefaultData<>(result));
    }

    public void createGroup(String name) {
        if (!CommonContactsManager.getInstance().createGroup(name)) {
            tell(R.string.contacts_commonly_grouping_name_exists);
        }
        loadData();
    }

    public void modifyGroupName(GroupInfo bean, String name) {
        // Renaming to the same name skips the manager call and the message; only a different name
        // that the manager refuses posts the text.
        if (!name.equals(bean.getGroupName())
                && !CommonContactsManager.getInstance().renameGroup(bean.getGroupId(), name)) {
            tell(R.string.contacts_commonly_grouping_name_exists);
        }
        loadData();
    }

    public void moveGroup(GroupInfo bean, boolean up) {
        CommonContactsManager.getInstance().moveGroup(bean.getGroupId(), up);
        loadData();
    }

    public void deleteGroup(GroupInfo bean) {
        CommonContactsManager.getInstance().deleteGroup(bean.getGroupId());
        loadData();
    }

    private void tell(int textRes) {
        Message message = Message.obtain();
        message.obj = ResourceUtil.getString(textRes);
        messageData.setValue(message);
    }
}
