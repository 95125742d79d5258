/*
 * Sets one message's load state in both places it lives. The first place is each entry of the
 * shown list whose CommonUtils message key equals key. The second is the stored MsgEntity that the
 * helper finds by that key, which is also marked read and written back.
 */
package com.huawei.works.publicaccount.common.utils;

import com.huawei.works.publicaccount.entity.MsgEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;

import java.util.List;

import unnamed.MsgDbHelper;

/**
 * Marks a message's load state, in the shown list and in the stored message.
 */
public final class MessageReadUtils {
    private MessageReadUtils() {
    }

    public static void updateMessageState(List<PubsubMessageEntity> list, String key, String state, MsgDbHelper helper) {
        // A null list skips only the in-memory part, and a null helper skips only the stored part.
        if (list != null) {
            for (PubsubMessageEntity entity : list) {
                // Every matching entry changes, including duplicates; a null key matches no entry.
                if (key != null && key.equals(CommonUtils.getMessageKey(entity))) {
                    entity.loadState = state;
                }
            }
        }
        MsgEntity stored = helper == null ? null : helper.queryMsg(key);
        if (stored != null) {
            stored.isReaded = true;
            if (stored.message != null) {
                stored.message.loadState = state;
            }
            helper.updateMsg(stored);
        }
    }
}
