package unnamed;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.param.UtilSpecialParam;

/**
 * The meeting modules' access to the engine's conference information and usage tracking.
 */
public class ConfBaseInfoManager {
    private static final ConfBaseInfoManager INSTANCE = new ConfBaseInfoManager();

    public static ConfBaseInfoManager getInstance() {
        return INSTANCE;
    }

    public void commitEvent(UtilSpecialParam param) {
        NativeSDK.getUtilApi().commitUtilSpecialEvent(param);
    }

    public static unnamed.ArAssistApi getArAssistApi() {
        return null;
    }
    public static unnamed.CallApi getCallApi() {
        return null;
    }
    public static unnamed.ConfApi getConfApi() {
        return null;
    }
    public com.huawei.hwmsdk.model.result.ConfBaseInfo getConfBaseInfo(java.lang.Object p0) {
        return null;
    }
    public static com.huawei.hwmsdk.ConfMgrApi getConfMgrApi() {
        return null;
    }
    public static unnamed.DeviceApi getDeviceApi() {
        return null;
    }
    public static unnamed.PrivateConfStateApi getPrivateConfStateApi() {
        return null;
    }
    public boolean isInCall() {
        return false;
    }
}
