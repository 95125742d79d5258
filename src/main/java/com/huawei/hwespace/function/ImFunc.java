package com.huawei.hwespace.function;

import com.huawei.im.esdk.dao.impl.InstantMessageDao;
import com.huawei.im.esdk.data.entity.InstantMessage;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM messages: stores them and hands them to the screens that listen.
 */
public final class ImFunc {
    /**
     * Message type of a fixed group's chat.
     */
    public static final int MSG_TYPE_GROUP = 2;

    /**
     * Message type of a discussion group's chat.
     */
    public static final int MSG_TYPE_DISCUSSION = 3;

    private static final ImFunc INSTANCE = new ImFunc();

    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    private ImFunc() {
    }

    public static ImFunc getInstance() {
        return INSTANCE;
    }

    /**
     * A screen that shows new messages.
     */
    public interface MessageListener {
        void onMessage(InstantMessage msg, boolean isNotify);
    }

    public void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * @param groupType 0 fixed group, 1 discussion group
     */
    public int getGroupMsgType(int groupType) {
        return groupType == 1 ? MSG_TYPE_DISCUSSION : MSG_TYPE_GROUP;
    }

    /**
     * Stores the message (a new id when it has none).
     *
     * @param count how many messages this save stands for (1 for one message)
     */
    public void saveMessage(InstantMessage msg, int count) {
        if (count <= 0) {
            return;
        }
        if (msg.getMessageId() == null) {
            msg.setMessageId(UUID.randomUUID().toString());
        }
        InstantMessageDao.insert(msg);
    }

    public void dispatchMessage(InstantMessage msg, boolean isNotify) {
        for (MessageListener listener : listeners) {
            listener.onMessage(msg, isNotify);
        }
    }
}
