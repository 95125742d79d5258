package com.huawei.works.contact.entity.selector;

/**
 * One step of the path of opened selector lists.
 */
public class NavigatingData {
    public final String id;
    public final String name;

    public NavigatingData(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
