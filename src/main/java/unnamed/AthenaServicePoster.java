package unnamed;

import android.text.TextUtils;

import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.works.athena.AthenaModule;
import com.huawei.works.athena.util.AthenaLogger;
import com.huawei.works.athena.util.ResponseBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a JSON request of the assistant's open services (OCR, translation, voice to text) over HTTPS to the
 * assistant server at the address of the setting "ATHENA_SERVER", and wraps its answer.
 */
final class AthenaServicePoster {
    static final String SERVER = "ATHENA_SERVER";

    private AthenaServicePoster() {
    }

    /**
     * @return the server's JSON answer, or null when there is no server or the request failed
     */
    static JSONObject post(String path, JSONObject request) {
        String server = ConfigUtils.getString(AthenaModule.getInstance().getContext(), SERVER);
        if (TextUtils.isEmpty(server)) {
            AthenaLogger.w("AthenaServicePoster", "no assistant server set");
            return null;
        }
        String response = new HttpsPoster().doPostRequest(server + path, request.toString());
        if (response == null) {
            return null;
        }
        try {
            return new JSONObject(response);
        } catch (JSONException e) {
            AthenaLogger.w("AthenaServicePoster", "bad answer from " + path);
            return null;
        }
    }

    static String failed() {
        return ResponseBuilder.error("-2", "The request failed.");
    }
}
