package com.huawei.welink.core.api;

import android.content.Context;

/**
 * Entry of the app core for the modules: the application context.
 */
public final class ChatMessageDispatcher {
    private static final ChatMessageDispatcher INSTANCE = new ChatMessageDispatcher();

    private ChatMessageDispatcher() {
    }

    public static ChatMessageDispatcher getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    public Context getApplicationContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }
}
