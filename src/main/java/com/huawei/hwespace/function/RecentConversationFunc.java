/*
 * Keeps, per target, the last message read from InstantMessageDao. notifyConversationUpdate
 * refreshes an entry and getLastMessage reads it. The concurrent map lets updates and reads run on
 * different threads.
 */
package com.huawei.hwespace.function;

import com.huawei.im.esdk.dao.impl.InstantMessageDao;
import com.huawei.im.esdk.data.entity.InstantMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The recent conversations and the last message of each.
 */
public final class RecentConversationFunc {
    private static final RecentConversationFunc INSTANCE = new RecentConversationFunc();

    private final Map<String, InstantMessage> lastMessages = new ConcurrentHashMap<>();

    private RecentConversationFunc() {
    }

    public static RecentConversationFunc getInstance() {
        return INSTANCE;
    }

    /**
     * @param action "update_last_message": reload the conversation's last stored message
     */
    public void notifyConversationUpdate(String action, String target, int msgType, Object extra) {
        // Besides ignoring other actions, this return keeps a null key out of the
        // ConcurrentHashMap, which rejects null keys.
        if (!"update_last_message".equals(action) || target == null) {
            return;
        }
        List<InstantMessage> messages = InstantMessageDao.queryMessages(target);
        // Takes the final element of the query result as the last message. An empty result leaves
        // any earlier entry unchanged.
        if (!messages.isEmpty()) {
            lastMessages.put(target, messages.get(messages.size() - 1));
        }
    }

    public InstantMessage getLastMessage(String target) {
        // Null until an update has stored a message for target.
        return lastMessages.get(target);
    }
}
