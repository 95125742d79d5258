package com.huawei.hwmconf.presentation.cache;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The meetings whose recording the user agreed to, so that the consent is asked once a meeting.
 */
public class ConfRecordInfoCache {
    private static final ConfRecordInfoCache INSTANCE = new ConfRecordInfoCache();

    private final Set<String> confirmedConfIds = new CopyOnWriteArraySet<>();

    public static ConfRecordInfoCache getInstance() {
        return INSTANCE;
    }

    public void addRecordingNotifyConfirm(String confId) {
        if (confId != null) {
            confirmedConfIds.add(confId);
        }
    }

    public boolean isRecordingNotifyConfirmed(String confId) {
        return confirmedConfIds.contains(confId);
    }
}
