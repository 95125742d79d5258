package com.huawei.it.w3m.core.hwa;

/**
 * A usage event: its key and its name.
 */
public class HwaEvent {
    private final String key;
    private final String name;

    public HwaEvent(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
