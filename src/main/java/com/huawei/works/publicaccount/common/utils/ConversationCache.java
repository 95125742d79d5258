package com.huawei.works.publicaccount.common.utils;

import com.huawei.works.publicaccount.entity.ConversationEntity;

/**
 * The public-account conversation that the chat list shows at the top.
 */
public final class ConversationCache {
    private static volatile ConversationEntity lastConversation;

    private ConversationCache() {
    }

    public static void setLastConversation(ConversationEntity entity) {
        lastConversation = entity;
    }

    public static void clearLastConversation() {
        lastConversation = null;
    }
}
