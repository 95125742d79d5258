package com.huawei.cloudservice.mediasdk.service;

import com.huawei.cloudservice.mediasdk.common.entry.ServiceInfo;

public class ConferenceServiceImpl implements ConferenceService {
    private final long nativeHandle;

    private final ServiceInfo serviceInfo;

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
}
