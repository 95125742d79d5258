/*
 * One eagerly built instance; each setter stores a value for the matching getter, which returns
 * null until it is set. Fields are plain, with no locking or volatile.
 */
package com.huawei.cloudservice.mediasdk.common;

import android.content.Context;

import com.huawei.cloudservice.mediasdk.common.api.LocalUserInfoProvider;

/**
 * What the media SDK was started with: context, user provider, device and service ids.
 */
public final class MediaDataWrapper {
    private static final MediaDataWrapper INSTANCE = new MediaDataWrapper();

    private Context context;

    private LocalUserInfoProvider userProvider;

    private String deviceId;

    private String serviceId;

    public static MediaDataWrapper getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Keeps the application context, so an Activity passed in is not held; a null context throws
     * NullPointerException.
     */
    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public LocalUserInfoProvider getUserProvider() {
        return userProvider;
    }

    public void setUserProvider(LocalUserInfoProvider userProvider) {
        this.userProvider = userProvider;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Separate from LocalUserInfoProvider.getDeviceId; nothing here keeps the two in step.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
