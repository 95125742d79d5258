package com.huawei.works.publicaccount.helper;

import android.content.Context;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * The unsent texts of the account chats (the {@code pubsub_drafts} preferences, by account id).
 */
public final class RoughDraftHelper {
    private RoughDraftHelper() {
    }

    public static void clearRoughDraft(String pubsubId) {
        AppContextHolder.getInstance().getApplicationContext()
            .getSharedPreferences("pubsub_drafts", Context.MODE_PRIVATE).edit().remove(pubsubId).apply();
    }
}
