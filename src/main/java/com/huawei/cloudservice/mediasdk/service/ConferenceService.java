/*
 * Declares what a conference service offers: its service info, the engine handle it runs on, its
 * profile, and an update of an ongoing conference whose result comes back through the callback.
 */
package com.huawei.cloudservice.mediasdk.service;

import com.huawei.cloudservice.mediasdk.common.entry.ServiceInfo;
import com.huawei.cloudservice.mediasdk.conference.bean.OngoingConfInfo;
import com.huawei.cloudservice.mediasdk.conference.bean.manage.ConfProfileInfo;
import com.huawei.cloudservice.mediasdk.conference.internal.listener.ConfUpdateCallback;

/**
 * A conference service of the media SDK, made by MediaServiceFactory.newConfService.
 */
public interface ConferenceService {
    ServiceInfo getServiceInfo();

    long getNativeHandle();

    ConfProfileInfo getProfile();

    void updateOngoingConference(String conferenceId, OngoingConfInfo info, ConfUpdateCallback callback);
}
