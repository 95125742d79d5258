package com.huawei.works.contact.entity.selector;

import java.io.Serializable;

/**
 * What a row of a selector list stands for: a list to open (a group, the follows, the external contacts) or a
 * person, told apart by {@link #isUser()}.
 */
public class SelectorDefaultItemData implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean isUser() {
        return false;
    }
}
