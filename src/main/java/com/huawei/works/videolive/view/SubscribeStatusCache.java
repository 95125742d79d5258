/*
 * A process-wide map of subscribe flags keyed by live id, guarded by synchronized static methods
 * and shared by all callers.
 */
package com.huawei.works.videolive.view;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether the viewer subscribed to a live, by live id.
 */
public final class SubscribeStatusCache {
    private static final Map<String, Boolean> STATUS = new HashMap<>();

    private SubscribeStatusCache() {
    }

    public static synchronized void update(String liveId, boolean subscribed) {
        STATUS.put(liveId, subscribed);
    }

    public static synchronized boolean isSubscribed(String liveId) {
        // An id that was never updated reads as not subscribed.
        return Boolean.TRUE.equals(STATUS.get(liveId));
    }
}
