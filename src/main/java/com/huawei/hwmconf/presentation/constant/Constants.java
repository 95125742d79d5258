package com.huawei.hwmconf.presentation.constant;


public class Constants {
public static enum RotationOrientationType {
    // The code is the one-step rotation-index difference that checkRotation maps to the type; 0 has no direction.
    SCREEN_ROTATION_ANTICLOCKWISE(-1), SCREEN_ROTATION_CLOCKWISE(1), SCREEN_ROTATION_UNKNOWN(0);
    private final int typeCode;
    RotationOrientationType(int typeCode) {
        this.typeCode = typeCode;
    }
    public int getTypeCode() {
        return typeCode;
    }
}
}
