/*
 * Chooses the frequent-contact people for the selector list from the id of the row that opened it.
 * An id with the group prefix loads that group's members. Any other id, or no selectorData at all,
 * loads the common contacts with no count limit.
 */
package com.huawei.works.contact.ui.controller.frequent;

import androidx.lifecycle.MutableLiveData;

import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.entity.selector.SelectorUserData;
import com.huawei.works.contact.ui.controller.SelectorRouter;
import com.huawei.works.contact.ui.controller.SelectorUserListViewModel;

import java.util.List;

import unnamed.CommonContactsManager;

/**
 * The frequent contacts: the people of one group (list id "group:" + its id), or of all groups.
 */
public class SelectorGroupUserListViewModel extends SelectorUserListViewModel {
    @Override
    protected List<UserInfo> loadUsers() {
        if (selectorData != null && selectorData.id.startsWith(SelectorRouter.GROUP_PREFIX)) {
            return CommonContactsManager.getInstance().getMembers(
                    Long.parseLong(selectorData.id.substring(SelectorRouter.GROUP_PREFIX.length())));
        }
        return CommonContactsManager.getInstance().getCommonContacts(Integer.MAX_VALUE);
    }

    public MutableLiveData<SelectorUserData> getUserListData() {
        return getUserData();
    }
}
