/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk;


public class DeviceMgrApi {
    private com.huawei.hwmsdk.enums.AudioRouteType propAudioRoute;
    private com.huawei.hwmsdk.enums.DeviceStatus propCameraState;
    private boolean propMicState;
    private boolean propSpeakState;
    private int propCameraAngle;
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
        return propAudioRoute;
    }
    public com.huawei.hwmsdk.enums.DeviceStatus getCameraState() {
        return propCameraState;
    }
    public boolean getMicState() {
        return propMicState;
    }
    public boolean getSpeakState() {
        return propSpeakState;
    }
    public void setAudioRoute(com.huawei.hwmsdk.enums.AudioRouteType p0) {
        propAudioRoute = p0;
    }
    public void setCameraState(com.huawei.hwmsdk.enums.DeviceStatus p0) {
        propCameraState = p0;
    }
    public void setMicState(boolean p0) {
        propMicState = p0;
    }
    public void setSpeakState(boolean p0) {
        propSpeakState = p0;
    }
    /**
     * The display's rotation, by which the engine turns the camera's picture.
     */
    public void setCameraAngle(int p0) {
        propCameraAngle = p0;
    }
    public int getCameraAngle() {
        return propCameraAngle;
    }
}
