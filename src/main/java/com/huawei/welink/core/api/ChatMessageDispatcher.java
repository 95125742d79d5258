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

    public FontConfig getTextSizeConfig() {
        return FontConfig.current();
    }

    /**
     * @return whether the app's pages may turn to landscape ({@code landscape_supported} in the
     *         {@code welink_config} preferences)
     */
    public boolean isLandscapeSupported() {
        return getApplicationContext().getSharedPreferences("welink_config", Context.MODE_PRIVATE)
            .getBoolean("landscape_supported", false);
    }
}
