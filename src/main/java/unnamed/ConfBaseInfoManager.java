/*
 * Gives the meeting modules one place to reach the native engine. The instance forwards usage
 * events and conference lookups to NativeSDK. Static getters hand out API objects, each created on
 * its first request and kept in a static field for later calls. isInCall here always returns
 * false.
 */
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

    /**
     * Forwards the event straight to the engine's utility API. Nothing is checked or kept here.
     */
    public void commitEvent(UtilSpecialParam param) {
        NativeSDK.getUtilApi().commitUtilSpecialEvent(param);
    }

    /**
     * Each static getter below follows the same steps: check for null, create, store, return.
     * Repeated calls therefore get the same object.
     */
    public static unnamed.ArAssistApi getArAssistApi() {
        if (singleGetArAssistApi == null) {
            singleGetArAssistApi = new unnamed.ArAssistApi();
        }
        return singleGetArAssistApi;
    }
    public static unnamed.CallApi getCallApi() {
        if (singleGetCallApi == null) {
            singleGetCallApi = new unnamed.CallApi();
        }
        return singleGetCallApi;
    }
    public static unnamed.ConfApi getConfApi() {
        if (singleGetConfApi == null) {
            singleGetConfApi = new unnamed.ConfApi();
        }
        return singleGetConfApi;
    }
    /**
     * getConfBaseInfo does not use this object. It asks NativeSDK's own ConfMgrApi instead.
     */
    public static com.huawei.hwmsdk.ConfMgrApi getConfMgrApi() {
        if (singleGetConfMgrApi == null) {
            singleGetConfMgrApi = new com.huawei.hwmsdk.ConfMgrApi();
        }
        return singleGetConfMgrApi;
    }
    public static unnamed.DeviceApi getDeviceApi() {
        if (singleGetDeviceApi == null) {
            singleGetDeviceApi = new unnamed.DeviceApi();
        }
        return singleGetDeviceApi;
    }
    public static unnamed.PrivateConfStateApi getPrivateConfStateApi() {
        if (singleGetPrivateConfStateApi == null) {
            singleGetPrivateConfStateApi = new unnamed.PrivateConfStateApi();
        }
        return singleGetPrivateConfStateApi;
    }
    public boolean isInCall() {
        return false;
    }
    private static unnamed.ArAssistApi singleGetArAssistApi;
    private static unnamed.CallApi singleGetCallApi;
    private static unnamed.ConfApi singleGetConfApi;
    private static com.huawei.hwmsdk.ConfMgrApi singleGetConfMgrApi;
    private static unnamed.DeviceApi singleGetDeviceApi;
    private static unnamed.ConfBaseInfoManager singleGetInstance;
    private static unnamed.PrivateConfStateApi singleGetPrivateConfStateApi;
    /**
     * Looks up the given conference id through NativeSDK on every call. Nothing is cached here.
     */
    public com.huawei.hwmsdk.model.result.ConfBaseInfo getConfBaseInfo(String confId) {
        return com.huawei.hwmsdk.NativeSDK.getConfMgrApi().getConfBaseInfo(confId);
    }
}
