/*
 * Wraps one page of people rows; total is counted once, from the list given.
 */
package com.huawei.works.contact.entity.selector;

import com.huawei.works.contact.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the people of a selector list.
 */
public class SelectorUserData {
    public final List<SelectorData<UserInfo>> data;
    public final int total;
    public int curPage = 1;
    public int pages = 1;

    public SelectorUserData(List<SelectorData<UserInfo>> data) {
        this.data = data;
        // data must not be null; total keeps the size at construction even if the list changes
        // later.
        this.total = data.size();
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public List<SelectorData<UserInfo>> getSelectorUserList() {
        return data;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<SelectorData<SelectorDefaultItemData>> getAllUserData() {
        // Each call returns a new list of the same rows, widened to the base item type, so adding
        // to it leaves data as it is.
        return new ArrayList<>((List) data);
    }
}
