package com.huawei.it.w3m.widget.camera.data;

public class CameraMode {
}
