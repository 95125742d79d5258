/*
 * Fills the selector list with followed contacts: loadUsers reads every stored contact and keeps
 * those whose followed flag is set, and the base class then sorts them.
 */
package com.huawei.works.contact.ui.controller.follow;

import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.ui.controller.SelectorUserListViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactsDbHelper;

/**
 * The people the user follows.
 */
public class SelectorFollowUserListViewModel extends SelectorUserListViewModel {
    @Override
    protected List<UserInfo> loadUsers() {
        List<UserInfo> users = new ArrayList<>();
        for (UserInfo user : ContactsDbHelper.getInstance().queryAll()) {
            if (user.followed) {
                users.add(user);
            }
        }
        return users;
    }
}
