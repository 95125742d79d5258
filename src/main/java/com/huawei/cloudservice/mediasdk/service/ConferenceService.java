package com.huawei.cloudservice.mediasdk.service;

import com.huawei.cloudservice.mediasdk.common.entry.ServiceInfo;

/**
 * A conference service of the media SDK, made by MediaServiceFactory.newConfService.
 */
public interface ConferenceService {
    ServiceInfo getServiceInfo();

    long getNativeHandle();
}
