package com.huawei.cloudservice.mediasdk.service;

/**
 * The local camera preview before joining.
 */
public interface PreviewService {
    void startPreview();

    void stopPreview();

    boolean isPreviewing();
}
