/*
 * Keeps at most one saved-document broadcast receiver per activity, in a map guarded by the
 * singleton's lock. Each receiver only logs the intent's data string. Each registerSaveReceiver
 * needs a later unregisterSaveReceiver with the same activity, because only that call unregisters
 * the receiver and drops the map entry.
 */
package com.huawei.hwmail.eas.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.huawei.works.mail.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Listens, while a mail page is open, for the office app telling that it saved a document opened from the mail.
 */
public final class WPSOfficeReceiverManager {
    public static final String ACTION_SAVE = "com.huawei.hwmail.eas.action.OFFICE_FILE_SAVED";

    private static final WPSOfficeReceiverManager INSTANCE = new WPSOfficeReceiverManager();

    /**
     * Keeps a reference to each registered activity until unregisterSaveReceiver removes it.
     */
    private final Map<Activity, BroadcastReceiver> receivers = new HashMap<>();

    private WPSOfficeReceiverManager() {
    }

    public static WPSOfficeReceiverManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerSaveReceiver(Activity activity) {
        // A null activity, or one already registered, is ignored, so repeated calls never register
        // a second receiver.
        if (activity == null || receivers.containsKey(activity)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.info("WPSOffice", "document saved: %s", intent.getDataString());
            }
        };
        activity.registerReceiver(receiver, new IntentFilter(ACTION_SAVE));
        receivers.put(activity, receiver);
    }

    public synchronized void unregisterSaveReceiver(Activity activity) {
        // remove gives null for an activity never registered or already unregistered, including
        // null, and then nothing is unregistered.
        BroadcastReceiver receiver = receivers.remove(activity);
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
    }
}
