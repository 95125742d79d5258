package com.huawei.cloudservice.mediaserviceui.handle;

import android.content.Context;

import com.huawei.cloudservice.mediasdk.MediaServiceFactory;
import com.huawei.cloudservice.mediasdk.common.MediaDataWrapper;
import com.huawei.cloudservice.mediasdk.service.ConferenceService;

/**
 * The conference being joined: its id and the media SDK service it runs on.
 */
public final class ConferenceJoinManager {
    private static final ConferenceJoinManager INSTANCE = new ConferenceJoinManager();

    private String conferenceId;

    private String serviceId;

    public static ConferenceJoinManager getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return MediaDataWrapper.getInstance().getContext();
    }

    public synchronized String getConferenceId() {
        return conferenceId;
    }

    public synchronized void setConference(String conferenceId, String serviceId) {
        this.conferenceId = conferenceId;
        this.serviceId = serviceId;
    }

    public synchronized ConferenceService getConfService2() {
        return MediaServiceFactory.getInstance().getConfService(serviceId);
    }
}
