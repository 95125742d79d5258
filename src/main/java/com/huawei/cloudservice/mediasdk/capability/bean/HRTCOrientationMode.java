package com.huawei.cloudservice.mediasdk.capability.bean;

/**
 * How the engine lays out video for the device's orientation.
 */
public enum HRTCOrientationMode {
    HRTC_ORIENTATION_MODE_ADAPTIVE,
    HRTC_ORIENTATION_MODE_EXTERN
}
