package unnamed;

import com.huawei.hivoice.cloud.utils.HiVoiceEnv;
import com.huawei.hivoice.cloud.utils.HiVoiceLog;
import com.huawei.hivoice.cloud.utils.ServerConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the login (register) event of a speech session.
 */
public final class RequestBuilder {
    private RequestBuilder() {
    }

    /**
     * @param payload the fields to send, or null for the device's own
     */
    public static String buildRegisterEvent(JSONObject payload) {
        try {
            JSONObject body = payload != null ? payload : new JSONObject();
            body.put("deviceId", ServerConfig.getDeviceId());
            body.put("appId", ServerConfig.getAppId());
            body.put("platform", HiVoiceEnv.getPlatformInfo());
            return new RequestMessage("Register", "System", body).toJson().toString();
        } catch (JSONException e) {
            HiVoiceLog.warn("RequestBuilder", "buildRegisterEvent JSONException");
            return "{}";
        }
    }
}
