/*
 * Listens for the screen turning on and off and passes each change to the conference state holder
 * given at registration. Unregister stops the broadcasts and drops the holder.
 */
package com.huawei.cloudservice.mediaserviceui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.ConfStateHolder;

/**
 * Keeps the meeting's state holder told whether the screen is on.
 */
public class MeetingReceiver extends BroadcastReceiver {
    private ConfStateHolder stateHolder;

    public void register(Context context, ConfStateHolder stateHolder) {
        if (context == null) {
            return;
        }
        this.stateHolder = stateHolder;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(this, filter);
    }

    public void unregister(Context context) {
        // The system call is skipped when no holder was stored, and the holder is cleared either
        // way.
        if (context != null && stateHolder != null) {
            context.unregisterReceiver(this);
        }
        stateHolder = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (stateHolder != null) {
            // Only screen-on and screen-off are in the filter, so any action other than screen-on
            // is read as screen off.
            stateHolder.setScreenOn(Intent.ACTION_SCREEN_ON.equals(intent.getAction()));
        }
    }
}
