package com.huawei.cloudservice.mediaserviceui.handle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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

    /**
     * Shares the meeting: the system's share sheet with the meeting id, from the page of the given view.
     */
    public void shareConfViaPreconf(String conferenceId, View anchor, boolean withPassword, boolean fromInvite) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, conferenceId);
        anchor.getContext().startActivity(Intent.createChooser(send, null));
    }
}
