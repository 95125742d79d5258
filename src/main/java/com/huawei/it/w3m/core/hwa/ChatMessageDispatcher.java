/*
 * Gathers key-value pairs in insertion order. build() hands out a copy, so later puts leave maps
 * already built unchanged.
 */
package com.huawei.it.w3m.core.hwa;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the parameters of one usage event.
 */
public class ChatMessageDispatcher {
    private final Map<String, String> params = new LinkedHashMap<>();

    public ChatMessageDispatcher put(String key, String value) {
        // Null values become empty strings; a repeated key replaces the value but keeps its first
        // position.
        params.put(key, value == null ? "" : value);
        return this;
    }

    public Map<String, String> build() {
        return new LinkedHashMap<>(params);
    }
}
