/*
 * Holds one loaded list, which is never null.
 */
package com.huawei.works.contact.entity.selector;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded list.
 */
public class ContactsDefaultData<T> {
    private final List<T> defaultData;

    public ContactsDefaultData(List<T> defaultData) {
        // Null becomes a new empty list, so isEmpty cannot fail; a given list is kept, not copied,
        // so later changes to it show here.
        this.defaultData = defaultData == null ? new ArrayList<>() : defaultData;
    }

    public List<T> getDefaultData() {
        return defaultData;
    }

    public boolean isEmpty() {
        return defaultData.isEmpty();
    }
}
