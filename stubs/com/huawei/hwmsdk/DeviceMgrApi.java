/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk;


public class DeviceMgrApi {
    public java.lang.Object enableBeauty(java.lang.Boolean p0) {
        return null;
    }
    public java.lang.Object enableBrighten(boolean p0) {
        return null;
    }
    public java.lang.Object enableHowlingDetection(java.lang.Boolean p0) {
        return null;
    }
    public com.huawei.hwmsdk.enums.AudioRouteType getAudioRoute() {
        return null;
    }
    public com.huawei.hwmsdk.enums.DeviceStatus getCameraState() {
        return null;
    }
    public boolean getMicState() {
        return false;
    }
    public boolean getSpeakState() {
        return false;
    }
}
