/*
 * A singleton list of Runnables; refresh runs each one, in order of registration, on the caller's
 * thread. The copy-on-write list lets listeners add or remove themselves during refresh, which
 * iterates the list as it stood at the start.
 */
package com.huawei.hwespace.module.chat.logic;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the open chat screens to show their data again (after stickers or settings changed).
 */
public final class ChatLogicManager {
    private static final ChatLogicManager INSTANCE = new ChatLogicManager();

    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    private ChatLogicManager() {
    }

    public static ChatLogicManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adding the same Runnable twice makes it run twice, and each remove drops one occurrence.
     */
    public void addRefreshListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeRefreshListener(Runnable listener) {
        listeners.remove(listener);
    }

    public void refresh() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
