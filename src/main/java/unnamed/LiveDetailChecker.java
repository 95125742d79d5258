package unnamed;

import com.huawei.it.w3m.core.eventbus.RedPacketEvent;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.utils.StringUtil2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the live server's answers about a live.
 */
public final class LiveDetailChecker {
    private LiveDetailChecker() {
    }

    /** @return the latest detail read from the server */
    public static LiveDetail getCurrentLiveDetail() {
        return LiveJsonParser.getCurrentLiveDetail();
    }

    private static JSONObject json(String data) {
        try {
            return data == null ? new JSONObject() : new JSONObject(data);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static boolean isSubscribed(String data) {
        return json(data).optBoolean("subscribed");
    }

    public static boolean isSuccess(String data) {
        return json(data).optInt("errcode") == 1000;
    }

    public static String getLiveCode(RedPacketEvent event) {
        return json(event.data).optString("liveCode");
    }

    /** A live without its own pull address plays the default one. */
    public static boolean needsDefaultUrl(LiveDetail detail) {
        return detail != null && StringUtil2.isEmpty(detail.getPullUrl());
    }
}
