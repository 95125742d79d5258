/*
 * Tracks only whether preview is running, as a flag guarded by the instance lock; start and stop
 * may be called repeatedly in any order.
 */
package com.huawei.cloudservice.mediasdk.service;

import android.content.Context;

import com.huawei.cloudservice.mediasdk.jni.MediaSdkConfigNative;

public class PreviewServiceImpl implements PreviewService {
    private final Context context;

    private final MediaSdkConfigNative config;

    private boolean previewing;

    public PreviewServiceImpl(Context context, MediaSdkConfigNative config) {
        // Keeps the application context rather than the one passed in, so the service does not
        // hold on to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.config = config;
    }

    @Override
    public synchronized void startPreview() {
        previewing = true;
    }

    @Override
    public synchronized void stopPreview() {
        previewing = false;
    }

    @Override
    public synchronized boolean isPreviewing() {
        return previewing;
    }
}
