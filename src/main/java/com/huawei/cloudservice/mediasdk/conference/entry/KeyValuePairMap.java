/*
 * Holds a string map that is never null: it starts empty and setMap swaps a null for a new empty
 * map.
 */
package com.huawei.cloudservice.mediasdk.conference.entry;

import java.util.HashMap;
import java.util.Map;

public class KeyValuePairMap {
    private Map<String, String> map = new HashMap<>();

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map == null ? new HashMap<>() : map;
    }
}
