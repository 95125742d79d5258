/*
 * Device calls that do nothing and return null or this for chaining, except getAICapability, which
 * creates one AICapability on first use and returns it again on every later call.
 */
package unnamed;


public class DeviceApi {
    public java.lang.Object enableExternalVideoCapture(boolean p0) {
        return null;
    }
    public com.huawei.hwmsdk.model.result.AICapability getAICapability() {
        // Callers after the first share the same instance, so a change one makes is seen by the
        // others.
        if (partAICapability == null) {
            partAICapability = new com.huawei.hwmsdk.model.result.AICapability();
        }
        return partAICapability;
    }
    public unnamed.DeviceApi setDeviceFoldedState(com.huawei.hwmsdk.enums.DeviceFoldedStateType p0) {
        return this;
    }
    public unnamed.DeviceApi setTerminalType(java.lang.Object p0) {
        return this;
    }
    private com.huawei.hwmsdk.model.result.AICapability partAICapability;
}
