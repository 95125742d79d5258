/*
 * Static recorder that writes each dialogue event as one info line under the tag "DialogueStat".
 */
package com.huawei.works.athena.model.hwa;

import android.content.Context;

import com.huawei.works.athena.util.AthenaLogger;

/**
 * Usage statistics of the dialogue (to the log; no analytics service here).
 */
public final class DialogueStatService {
    private DialogueStatService() {
    }

    public static void onClickFeedback(Context context, String question, String intent, boolean voice) {
        // For example, onClickFeedback(ctx, "hi", "greet", true) logs "feedback question=hi
        // intent=greet voice=true".
        AthenaLogger.i("DialogueStat", "feedback question=" + question + " intent=" + intent + " voice=" + voice);
    }

    public static void onSendContactsIntent(Context context, String intent, String account) {
        AthenaLogger.i("DialogueStat", "contacts intent=" + intent + " account=" + account);
    }
}
