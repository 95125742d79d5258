/*
 * Turns the live server's JSON into the app's entities and builds the JSON the app sends back.
 * parseLiveDetail also keeps the last detail it read in a shared static field, which
 * getCurrentLiveDetail returns, and LiveDetailChecker reads it through that method. The other
 * methods keep no state; each reads or writes one object with org.json, whose opt getters give
 * defaults for missing keys instead of throwing.
 */
package unnamed;

import com.google.gson.Gson;
import com.huawei.works.videolive.common.entity.AttachmentBean;
import com.huawei.works.videolive.common.entity.Channel;
import com.huawei.works.videolive.common.entity.ListMap;
import com.huawei.works.videolive.common.entity.LiveAddress;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.entity.LiveNotice;
import com.huawei.works.videolive.common.entity.MessageBean2;
import com.huawei.works.videolive.common.utils.StringUtil2;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the live server's JSON: details, addresses, comments, notices, docs.
 */
public final class LiveJsonParser {
    /**
     * Volatile so that a detail parsed on one thread is seen by readers on any other; it stays
     * null until the first parse that yields a detail.
     */
    private static volatile LiveDetail currentLiveDetail;

    private LiveJsonParser() {
    }

    /**
     * @return the detail, which becomes the current one
     */
    public static LiveDetail parseLiveDetail(String json) {
        // Gson gives null for null or empty input and throws on malformed JSON; in both cases the
        // current detail is left as it was.
        LiveDetail detail = new Gson().fromJson(json, LiveDetail.class);
        if (detail != null) {
            currentLiveDetail = detail;
        }
        return detail;
    }

    public static LiveDetail getCurrentLiveDetail() {
        return currentLiveDetail;
    }

    /** A live on the cloud platform lists its pull streams. */
    public static boolean isHuaWeiCloud(LiveDetail detail) {
        return !StringUtil2.isEmpty(detail.getPullStreams());
    }

    /** The "resolutions" object (name to address), the default resolution first. */
    public static ListMap<String, String> parseResolutions(JSONObject object, String defaultResolution) {
        ListMap<String, String> map = new ListMap<>();
        JSONObject resolutions = object.optJSONObject("resolutions");
        // Without a "resolutions" object the map comes back empty, which buildLiveAddress turns
        // into a null default resolution.
        if (resolutions == null) {
            return map;
        }
        // The default resolution is put before the loop walks every key, so it is the first key
        // put; the loop then puts it a second time with the same value.
        if (resolutions.has(defaultResolution)) {
            map.put(defaultResolution, resolutions.optString(defaultResolution));
        }
        for (Iterator<String> keys = resolutions.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, resolutions.optString(key));
        }
        return map;
    }

    public static LiveAddress buildLiveAddress(String format, boolean success, ListMap<String, String> channels) {
        LiveAddress address = new LiveAddress();
        address.format = format;
        // 1000 is the errcode that LiveDetailChecker.isSuccess counts as success; any failure is
        // marked 500.
        address.code = success ? 1000 : 500;
        address.channels = channels;
        // The default resolution is the first key the channels' key set yields; an empty map
        // leaves it null.
        address.defaultResolution = channels.isEmpty() ? null : channels.keySet().iterator().next();
        return address;
    }

    public static boolean isDocOpen(JSONObject object) {
        return object.optBoolean("open");
    }

    public static String getDocUrl(JSONObject object) {
        return object.optString("background");
    }

    public static AttachmentBean parseDoc(JSONObject object) {
        // A doc object without a title counts as no doc at all.
        if (!object.has("title")) {
            return null;
        }
        AttachmentBean doc = new AttachmentBean();
        doc.title = object.optString("title");
        doc.type = object.optInt("docType");
        doc.source = object.optString("source");
        doc.format = object.optString("format");
        return doc;
    }

    public static LiveNotice parseNotice(JSONObject object) {
        LiveNotice notice = new LiveNotice();
        notice.content = object.optString("content");
        notice.time = object.optLong("time");
        return notice;
    }

    public static void updateCommentsConfig(Channel channel, JSONObject object) {
        // Passing the current value as the fallback keeps it when the frame has no boolean "open":
        // a frame without the key leaves an open channel open.
        channel.open = object.optBoolean("open", channel.open);
    }

    /**
     * @return the comment that a frame carries, or null when it has no content
     */
    public static MessageBean2 parseMessage(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // A frame without content gives null, as does a frame that is not JSON.
            if (!object.has("content")) {
                return null;
            }
            MessageBean2 message = new MessageBean2();
            message.name = object.optString("nickName");
            message.content = object.optString("content");
            message.type = object.optInt("msgType");
            return message;
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject buildCommentParams(String channelId, String content, String nickName, String avatar) {
        try {
            return new JSONObject().put("channelId", channelId).put("content", content).put("nickName", nickName)
                    .put("avatar", avatar);
        } catch (JSONException e) {
            return null;
        }
    }

    /** @return the errcode of an answer, -1 when it is not JSON */
    public static int parseCommentResult(String data) {
        try {
            // The fallback makes an answer without errcode give -1 too, the same as an answer that
            // cannot be read.
            return new JSONObject(data).optInt("errcode", -1);
        } catch (JSONException | NullPointerException e) {
            return -1;
        }
    }

    public static JSONObject subscribeParams(boolean subscribe) {
        try {
            // Writes the same key that LiveDetailChecker.isSubscribed reads from the server's
            // answer.
            return new JSONObject().put("subscribed", subscribe);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
