/*
 * Keeps the handle and service info fixed from construction, and keeps the profile and ongoing
 * conferences under the instance lock. An update stores the conference by id, then reports success
 * to the callback straight away on the caller's thread.
 */
package com.huawei.cloudservice.mediasdk.service;

import com.huawei.cloudservice.mediasdk.common.entry.ServiceInfo;
import com.huawei.cloudservice.mediasdk.conference.bean.OngoingConfInfo;
import com.huawei.cloudservice.mediasdk.conference.bean.manage.ConfProfileInfo;
import com.huawei.cloudservice.mediasdk.conference.bean.manage.ConferenceInformation;
import com.huawei.cloudservice.mediasdk.conference.internal.listener.ConfUpdateCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * A conference service on the media engine's handle. The engine and its conference server are not part of this
 * build: the service keeps the profile it is given and the ongoing conferences it updates.
 */
public class ConferenceServiceImpl implements ConferenceService {
    private final long nativeHandle;

    private final ServiceInfo serviceInfo;

    /**
     * One entry per conference id; updating the same id again replaces the earlier entry.
     */
    private final Map<String, ConferenceInformation> ongoing = new HashMap<>();

    /**
     * Null until setProfile is called, so getProfile can return null on a new service.
     */
    private ConfProfileInfo profile;

    public ConferenceServiceImpl(long nativeHandle, ServiceInfo serviceInfo) {
        this.nativeHandle = nativeHandle;
        this.serviceInfo = serviceInfo;
    }

    @Override
    public ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    @Override
    public long getNativeHandle() {
        return nativeHandle;
    }

    @Override
    public synchronized ConfProfileInfo getProfile() {
        return profile;
    }

    public synchronized void setProfile(ConfProfileInfo profile) {
        this.profile = profile;
    }

    @Override
    public void updateOngoingConference(String conferenceId, OngoingConfInfo info, ConfUpdateCallback callback) {
        ConferenceInformation information = new ConferenceInformation(conferenceId, info);
        synchronized (this) {
            ongoing.put(conferenceId, information);
        }
        // Called after the lock is released, so a slow callback does not hold up other threads; a
        // null callback throws only after the entry is stored.
        callback.onUpdateSuccess(information);
    }

    public synchronized ConferenceInformation getOngoingConference(String conferenceId) {
        return ongoing.get(conferenceId);
    }
}
