/*
 * Posts and cancels one ongoing, low-importance notification under a fixed id and channel, using a
 * Context passed in as an Object. Restart cancels the notice, then posts it again. No Service is
 * started here: start only creates the channel and notifies, and stop only cancels.
 */
package com.huawei.hwmconf.presentation.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.huawei.hwmmobileconfui.R;

/**
 * While the app is in a meeting it shows the ongoing "meeting in progress" notice of the foreground; it goes with the
 * meeting.
 */
public class ForegroundServiceUtil {
    /**
     * notify and cancel use the same id, so stop removes exactly the notice that start posted, and
     * a second start replaces that notice instead of adding another.
     */
    private static final int NOTIFICATION_ID = 0x4d54;
    private static final String CHANNEL_ID = "hwmconf_meeting";

    public static void restartForegroundService(java.lang.Object p0) {
        stopForegroundService(p0, false);
        startForegroundService(p0);
    }
    public static void startForegroundService(java.lang.Object p0) {
        // The argument must be a Context, or this cast throws ClassCastException.
        Context context = (Context) p0;
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The platform accepts creating a channel whose id already exists, so each start can
        // safely repeat this call.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
            context.getString(R.string.hwmconf_new_app_name), NotificationManager.IMPORTANCE_LOW));
        manager.notify(NOTIFICATION_ID, new Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.sym_call_outgoing)
            .setContentTitle(context.getString(R.string.hwmconf_meeting_in_progress))
            .setOngoing(true)
            .build());
    }
    /**
     * p1 is not read; the notice is cancelled either way.
     */
    public static void stopForegroundService(java.lang.Object p0, boolean p1) {
        ((Context) p0).getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
    }
}
