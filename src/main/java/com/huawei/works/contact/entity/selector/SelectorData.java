package com.huawei.works.contact.entity.selector;

import java.io.Serializable;

/**
 * A row of a selector list: its id (a person's account, or the id of the list it opens), name and data.
 */
public class SelectorData<T extends SelectorDefaultItemData> implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    public T data;
    public boolean selected;
    public boolean enabled = true;

    public SelectorData(String id, String name, T data) {
        this.id = id;
        this.name = name;
        this.data = data;
    }
}
