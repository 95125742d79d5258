/*
 * Registers itself for headset plug broadcasts and passes each one to the listener given at
 * registration as plugged or unplugged. Unregister stops the broadcasts and drops the listener.
 */
package com.huawei.cloudservice.mediaserviceui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when a headset is plugged in or pulled out during a meeting.
 */
public class HeadsetReceiver extends BroadcastReceiver {
    private HeadsetListener listener;

    public void register(Context context, HeadsetListener listener) {
        if (context == null) {
            return;
        }
        this.listener = listener;
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    public void unregister(Context context) {
        // The system call is skipped when no listener was stored, and the listener is cleared
        // either way.
        if (context != null && listener != null) {
            context.unregisterReceiver(this);
        }
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null && Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // The broadcast's "state" extra is 1 for plugged in. A missing extra counts as 0,
            // which is read as unplugged.
            listener.onHeadsetChanged(intent.getIntExtra("state", 0) == 1);
        }
    }
}
