package com.huawei.cloudservice.mediasdk.common.util;

import android.hardware.Camera;

/**
 * What the device's media hardware offers.
 */
public final class MediaUtil {
    private MediaUtil() {
    }

    /**
     * Whether the device has a camera facing the asked way (front or back).
     */
    public static boolean checkCurrentCameraEnable(boolean frontCamera) {
        int facing = frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return true;
            }
        }
        return false;
    }
}
