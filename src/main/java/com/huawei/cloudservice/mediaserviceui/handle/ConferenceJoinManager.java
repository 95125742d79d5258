package com.huawei.cloudservice.mediaserviceui.handle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.huawei.cloudservice.mediasdk.MediaServiceFactory;
import com.huawei.cloudservice.mediasdk.common.MediaDataWrapper;
import com.huawei.cloudservice.mediasdk.common.api.LocalUserInfoProvider;
import com.huawei.cloudservice.mediasdk.common.util.UiExec;
import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediasdk.conference.internal.listener.IConferenceCallback;
import com.huawei.cloudservice.mediasdk.service.ConferenceService;

import unnamed.ConferenceDataManager;

/**
 * The conference being joined: its id and the media SDK service it runs on.
 */
public final class ConferenceJoinManager {
    private static final ConferenceJoinManager INSTANCE = new ConferenceJoinManager();

    private String conferenceId;

    private String serviceId;

    private String topic;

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

    public String getUserId() {
        LocalUserInfoProvider provider = MediaDataWrapper.getInstance().getUserProvider();
        return provider == null ? null : provider.getUserId();
    }

    public String getUserName() {
        LocalUserInfoProvider provider = MediaDataWrapper.getInstance().getUserProvider();
        return provider == null ? null : provider.getUserNickName();
    }

    /**
     * The joined conference's id and topic are known.
     */
    public synchronized void notifyConfInfoSuccess(String conferenceId, String topic) {
        this.conferenceId = conferenceId;
        this.topic = topic;
    }

    public synchronized String getTopic() {
        return topic;
    }

    /**
     * Reloads the ongoing conference's information.
     */
    public void updateConfInfo() {
        if (getConfService2() != null) {
            ConferenceDataManager.getInstance().updateOngoingConference();
        }
    }

    /**
     * The conference ended: no conference is joined any more.
     */
    public synchronized void notifyConfEnd() {
        conferenceId = null;
        topic = null;
    }

    /**
     * Looks up the conference of the code on the conference service. The conference server is not part of this
     * build: the service answers on the main thread with a video conference of that code, joined with the given
     * join code.
     */
    public void queryConferenceInstance(String conferenceCode, String joinCode, IConferenceCallback callback) {
        ConferenceService service = getConfService2();
        if (service == null) {
            UiExec.submit(() -> callback.onFailed(-1, "no conference service"));
            return;
        }
        ConferenceInfo info = new ConferenceInfo();
        info.setConferenceId(conferenceCode);
        info.setAttendeeCode(joinCode);
        info.setType(0);
        info.setMediaType(2);
        Conference conference = new Conference(service.getNativeHandle(), info);
        UiExec.submit(() -> callback.onConferenceLoad(conference));
    }
}
