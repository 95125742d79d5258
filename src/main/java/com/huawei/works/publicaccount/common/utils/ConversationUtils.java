package com.huawei.works.publicaccount.common.utils;

import com.huawei.works.publicaccount.entity.ConversationEntity;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;

import java.util.List;

import unnamed.MsgDbHelper;
import unnamed.PubsubEntityManager;

/**
 * The conversation of the newest message among the followed accounts.
 */
public final class ConversationUtils {
    private ConversationUtils() {
    }

    /**
     * @param pubsubId the account to look at, or empty for all followed accounts
     * @return the conversation of the newest stored message, or null without messages
     */
    public static ConversationEntity getLastConversationEntity(String pubsubId) {
        ConversationEntity last = null;
        for (PubsubEntity account : PubsubEntityManager.getInstance().getAll()) {
            if (pubsubId != null && !pubsubId.isEmpty() && !pubsubId.equals(account.pubsubId)) {
                continue;
            }
            List<PubsubMessageEntity> messages = MsgDbHelper.getInstance().getMessages(account.pubsubId);
            if (messages.isEmpty()) {
                continue;
            }
            PubsubMessageEntity newest = messages.get(messages.size() - 1);
            if (last == null || newest.getCreateTimeByJson() > last.lastMessage.getCreateTimeByJson()) {
                last = new ConversationEntity();
                last.pubsubId = account.pubsubId;
                last.lastMessage = newest;
            }
        }
        return last;
    }
}
