package com.huawei.hwmconf.presentation.constant;


public class Constants {
public static enum RotationOrientationType {
    SCREEN_ROTATION_ANTICLOCKWISE, SCREEN_ROTATION_CLOCKWISE, SCREEN_ROTATION_UNKNOWN;
    public int getTypeCode() {
        return 0;
    }
}
}
