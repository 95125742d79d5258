/*
 * Fills the selector list with the external people among all stored contacts: loadUsers queries
 * every contact and keeps those whose isExternal is nonzero. The four extra getters only return
 * the base class's live data under other names, so observing either name gives the same stream.
 */
package com.huawei.works.contact.ui.controller.external;

import androidx.lifecycle.MutableLiveData;

import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.entity.selector.NavigatingData;
import com.huawei.works.contact.entity.selector.SelectorSearchData;
import com.huawei.works.contact.entity.selector.SelectorUserData;
import com.huawei.works.contact.ui.controller.SelectorUserListViewModel;

import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactsDbHelper;

/**
 * The external contacts kept on the device.
 */
public class SelectorExternalLocalUserListViewModel extends SelectorUserListViewModel {
    @Override
    protected List<UserInfo> loadUsers() {
        List<UserInfo> users = new ArrayList<>();
        for (UserInfo user : ContactsDbHelper.getInstance().queryAll()) {
            // Any nonzero value counts as external, not only 1.
            if (user.isExternal != 0) {
                users.add(user);
            }
        }
        return users;
    }

    public MutableLiveData<SelectorUserData> getUserDataLiveData() {
        return getUserData();
    }

    public MutableLiveData<Message> getMessageLiveData() {
        return getMessageData();
    }

    public MutableLiveData<List<NavigatingData>> getNavigatingLiveData() {
        return getNavigatingData();
    }

    public MutableLiveData<SelectorSearchData> getSearchLiveData() {
        return getSearchData();
    }
}
