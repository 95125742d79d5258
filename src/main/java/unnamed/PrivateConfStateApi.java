package unnamed;


public class PrivateConfStateApi {
    public unnamed.PrivateConfStateApi addPrivateConfStateNotifyCallback(com.huawei.hwmsdk.callback.simple.PrivateConfStateNotifyCallback p0) {
        return this;
    }
    public java.lang.Object removePrivateConfStateNotifyCallback(com.huawei.hwmsdk.callback.simple.PrivateConfStateNotifyCallback p0) {
        return null;
    }
}
