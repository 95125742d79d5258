package com.huawei.cloudservice.mediasdk.jni;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The media engine's service factory. The engine is not part of this build: this plain stand-in keeps what
 * init was given and hands out a new handle for every conference service, keeping its settings.
 */
public class ServiceFactoryNative {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    protected final MediaSdkConfigNative mMediaSdkConfigNative = new MediaSdkConfigNative();

    private final Map<Long, String> services = new ConcurrentHashMap<>();

    private volatile String workDir;

    protected void jniInit(String appId, String workDir, String logPath, int logFileSize, int logLevel,
        String countryCode, int siteId, int timeout) {
        this.workDir = workDir;
        mMediaSdkConfigNative.setAppId(appId);
        mMediaSdkConfigNative.setLogConfig(logPath, logFileSize, logLevel);
        mMediaSdkConfigNative.setCountryCode(countryCode);
    }

    protected long jniNewConfService(String settings) {
        long handle = NEXT_HANDLE.getAndIncrement();
        services.put(handle, settings);
        return handle;
    }

    public String getServiceSettings(long handle) {
        return services.get(handle);
    }

    public String getWorkDir() {
        return workDir;
    }

    public MediaSdkConfigNative getConfig() {
        return mMediaSdkConfigNative;
    }
}
