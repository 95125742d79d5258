/*
 * A started service with no binding that listens on the default EventBus from creation to
 * destruction. Each whiteboard event either stops the service, when it marks the end, or stores
 * the event's target role for getRole. START_NOT_STICKY keeps the system from recreating the
 * service after it is killed.
 */
package com.huawei.cloudservice.mediaserviceui.conference.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.cloudservice.mediasdk.capability.whiteboard.bean.WhiteboardServiceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Runs while a screen share is annotated, in the role the whiteboard events give it, and ends on an end event.
 */
public class WhiteboardService extends Service {
    private int role;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering in onCreate runs once per instance, whereas onStartCommand runs on every
        // start, and EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWhiteboardEvent(WhiteboardServiceEvent event) {
        if (event.isEndService()) {
            // Stopping leads to onDestroy, which unregisters, so later events no longer reach this
            // instance.
            stopSelf();
        } else {
            // The role is 0 until the first event that does not end the service arrives.
            role = event.getTargetRole();
        }
    }

    public int getRole() {
        return role;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means a bindService call gets no connection; the service is only started.
        return null;
    }
}
