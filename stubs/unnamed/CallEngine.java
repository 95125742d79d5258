/*
 * Stand-in: the host's call engine (one-to-one voice and video calls), not part of this project. It places no call:
 * it keeps each call request that it is given (type and callee) as a placed call, and answers whether the
 * user may create meetings from the setting CREATE_MEETING_PERMISSION ("true" allows).
 */
package unnamed;

import android.content.Context;

import com.huawei.it.w3m.core.utility.ConfigUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallEngine {
    private static final CallEngine INSTANCE = new CallEngine();

    private final List<Call> calls = new CopyOnWriteArrayList<>();

    /**
     * A call request: video or voice, and the callee's name, number and account.
     */
    public static final class Call {
        public final boolean video;

        public final String name;

        public final String number;

        public final String account;

        Call(boolean video, JSONObject callee) {
            this.video = video;
            this.name = callee.optString("name");
            this.number = callee.optString("calleeNumber");
            this.account = callee.optString("contactsId");
        }
    }

    private CallEngine() {
    }

    public static CallEngine getInstance() {
        return INSTANCE;
    }

    /**
     * @param type "0" voice, "1" video
     * @param calleeInfo the callee as JSON: name, calleeNumber, contactsId
     * @return the call placed
     */
    public Call startCall(String type, String calleeInfo) throws JSONException {
        Call call = new Call("1".equals(type), new JSONObject(calleeInfo));
        calls.add(call);
        return call;
    }

    public List<Call> getCalls() {
        return calls;
    }

    public boolean hasCreateMeetingPermission(Context context) {
        return Boolean.parseBoolean(ConfigUtils.getString(context, "CREATE_MEETING_PERMISSION"));
    }
}
