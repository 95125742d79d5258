package unnamed;


public class DeviceApi {
    public java.lang.Object enableExternalVideoCapture(boolean p0) {
        return null;
    }
    public com.huawei.hwmsdk.model.result.AICapability getAICapability() {
        return null;
    }
    public unnamed.DeviceApi setDeviceFoldedState(com.huawei.hwmsdk.enums.DeviceFoldedStateType p0) {
        return this;
    }
    public unnamed.DeviceApi setTerminalType(java.lang.Object p0) {
        return this;
    }
}
