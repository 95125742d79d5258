package com.huawei.it.w3m.widget.camera.data;

/**
 * What the camera takes: pictures only, or pictures and videos.
 */
public enum CameraMode {
    IMAGE,
    ALL
}
