/*
 * Calls the live server's HTTP API at the LIVE_SERVER setting with OkHttp. url builds addresses
 * and execute sends them, using GET when no body is given and a JSON POST otherwise. The blocking
 * methods go through call or callJson and return null or an empty object on failure. The callback
 * methods go through enqueue, which works on a background thread and answers on the main thread.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.works.videolive.common.entity.AttachmentBean;
import com.huawei.works.videolive.common.entity.Channel;
import com.huawei.works.videolive.common.entity.ListMap;
import com.huawei.works.videolive.common.entity.LiveAddress;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.entity.LiveNotice;
import com.huawei.works.videolive.common.entity.RtmToken;
import com.huawei.works.videolive.common.entity.UserInfo;
import com.huawei.works.videolive.common.utils.HandlerUtils;
import com.huawei.works.videolive.common.utils.LogUtils2;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live server's HTTP API, at the address of the setting LIVE_SERVER. The plain methods block (the message
 * session calls them off the main thread); those with a callback run in the background and answer on the main thread.
 */
public final class LiveApi {
    private static final LiveApi INSTANCE = new LiveApi();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    private LiveApi() {
    }

    public static LiveApi getInstance() {
        return INSTANCE;
    }

    private interface Parser<T> {
        T parse(String body) throws JSONException;
    }

    /**
     * Query arguments come in name/value pairs; a null value becomes an empty string and an
     * unpaired last name is ignored. Returns null when base plus path is no valid URL, which
     * execute reports as an IOException.
     */
    private HttpUrl url(String path, String... query) {
        String base = ConfigUtils.getString(CoreApi.getInstance().getApplicationContext(), "LIVE_SERVER");
        HttpUrl url = HttpUrl.parse(base + path);
        if (url == null) {
            return null;
        }
        HttpUrl.Builder builder = url.newBuilder();
        for (int i = 0; i + 1 < query.length; i += 2) {
            builder.addQueryParameter(query[i], query[i + 1] == null ? "" : query[i + 1]);
        }
        return builder.build();
    }

    /**
     * @throws IOException also when no live server is set
     */
    private Response execute(HttpUrl url, JSONObject body) throws IOException {
        if (url == null) {
            throw new IOException("no live server (setting LIVE_SERVER)");
        }
        Request.Builder request = new Request.Builder().url(url);
        // A non-null body turns the request into a POST, so methods pass an empty JSON object to
        // force POST with no fields.
        if (body != null) {
            request.post(RequestBody.create(JSON, body.toString()));
        }
        return client.newCall(request.build()).execute();
    }

    /**
     * @return the body of a successful answer, else null
     */
    private String call(HttpUrl url, JSONObject body) {
        // The response is closed by try-with-resources once the body is read.
        try (Response response = execute(url, body)) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (IOException e) {
            // The query is removed before logging, which keeps the tokens passed as query
            // parameters out of the log.
            LogUtils2.warn("live request failed: " + (url == null ? null : url.newBuilder().query(null).build())
                    + " " + e.getMessage());
            return null;
        }
    }

    private JSONObject callJson(HttpUrl url, JSONObject body) {
        String text = call(url, body);
        try {
            // Failures and non-JSON answers both yield an empty object, so callers read fields
            // with opt methods instead of checking for null.
            return text == null ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * The parser runs only for a successful status with a body; otherwise onSuccess still fires
     * with a null result. onFailure is called only when an exception occurs, with code -1.
     */
    private <T> void enqueue(HttpUrl url, JSONObject body, Parser<T> parser, ResponseCallback<T> callback) {
        HandlerUtils.getInstance().post(() -> {
            try (Response response = execute(url, body)) {
                String text = response.body() == null ? null : response.body().string();
                T result = response.isSuccessful() && text != null ? parser.parse(text) : null;
                // The raw text and OkHttp response are wrapped as a Retrofit success so callbacks
                // can read the body whatever the parse result.
                RetrofitResponse<String> answer = new RetrofitResponse<>(retrofit2.Response.success(text, response), null);
                HandlerUtils.getInstance().postMain(() -> callback.onSuccess(answer, result));
            } catch (IOException | JSONException | RuntimeException e) {
                BaseException error = new BaseException(-1, e.getMessage());
                HandlerUtils.getInstance().postMain(() -> callback.onFailure(error));
            }
        });
    }

    public void getLiveDetail(String id, ResponseCallback<LiveDetail> callback) {
        enqueue(url("/live/detail", "id", id), null, LiveJsonParser::parseLiveDetail, callback);
    }

    public void getSubscribeStatus(String id, ResponseCallback<String> callback) {
        // The same path as subscribe, but as a GET it only reads the status.
        enqueue(url("/live/subscribe", "id", id), null, text -> text, callback);
    }

    public void subscribe(String id, ResponseCallback<String> callback) {
        // subscribe and cancelSubscribe differ only in the flag passed to subscribeParams.
        enqueue(url("/live/subscribe", "id", id), LiveJsonParser.subscribeParams(true), text -> text, callback);
    }

    public void cancelSubscribe(String id, ResponseCallback<String> callback) {
        enqueue(url("/live/subscribe", "id", id), LiveJsonParser.subscribeParams(false), text -> text, callback);
    }

    public void getRtmToken(String account, String deviceId, ResponseCallback<RtmToken> callback) {
        enqueue(url("/rtm/token", "account", account, "device", deviceId), null,
                text -> gson.fromJson(text, RtmToken.class), callback);
    }

    public String getNatsConfig() {
        return call(url("/nats/config"), null);
    }

    public JSONObject initUser(String sessionKey, String guestToken) {
        return callJson(url("/guest/init", "key", sessionKey, "token", guestToken), new JSONObject());
    }

    public JSONObject sessionOnPageView(UserInfo userInfo, long projectId) {
        return callJson(url("/session/pageview", "channel", userInfo.channelId, "project", String.valueOf(projectId),
                "token", userInfo.token), new JSONObject());
    }

    public JSONObject getDocConfig(String channelId, String guestToken) {
        return callJson(url("/doc/config", "channel", channelId, "token", guestToken), null);
    }

    public AttachmentBean getDocInfo(UserInfo userInfo) {
        String text = call(url("/doc/info", "channel", userInfo.channelId, "token", userInfo.token), null);
        return text == null ? null : gson.fromJson(text, AttachmentBean.class);
    }

    public String muduOnLine(UserInfo userInfo, Channel channel) {
        return call(url("/online", "channel", userInfo.channelId, "token", userInfo.token,
                "session", channel.session), new JSONObject());
    }

    public void muduOnPageExit(UserInfo userInfo, Channel channel) {
        // The answer is ignored; failures are only logged by call.
        call(url("/online/exit", "channel", userInfo.channelId, "token", userInfo.token), new JSONObject());
    }

    public void muduAudienceCount(String channelId, long projectId, ResponseCallback<Integer> callback) {
        enqueue(url("/online/count", "channel", channelId, "project", String.valueOf(projectId)), null,
                text -> new JSONObject(text).optInt("count"), callback);
    }

    public void getCommentSwitch(String userCode, ResponseCallback<Boolean> callback) {
        // A missing "open" field gives false.
        enqueue(url("/comments/switch", "user", userCode), null, text -> new JSONObject(text).optBoolean("open"),
                callback);
    }

    public void postComment(String token, JSONObject params, boolean isOwner, ResponseCallback<String> callback) {
        enqueue(url("/comments/post", "token", token, "owner", String.valueOf(isOwner)), params, text -> text,
                callback);
    }

    public List<LiveNotice> getNoticeList(String sessionKey, String guestToken) {
        String text = call(url("/notices", "key", sessionKey, "token", guestToken), null);
        // The TypeToken keeps the element type, so Gson builds LiveNotice objects instead of maps.
        return text == null ? null : gson.fromJson(text, new TypeToken<List<LiveNotice>>() { }.getType());
    }

    public void getLiveAddress(String sessionKey, String guestToken, boolean flv, ResponseCallback<LiveAddress> callback) {
        enqueue(url("/live/address", "key", sessionKey, "token", guestToken, "format", flv ? "flv" : "hls"), null,
                text -> gson.fromJson(text, LiveAddress.class), callback);
    }

    public ListMap<String, Channel> fetchLiveUrls(String url, String channelCode, String guestToken) {
        // Uses the given absolute URL rather than LIVE_SERVER; OkHttp's HttpUrl.get throws
        // IllegalArgumentException for a malformed URL.
        HttpUrl target = HttpUrl.get(url).newBuilder().addQueryParameter("channel", channelCode)
                .addQueryParameter("token", guestToken).build();
        String text = call(target, null);
        return text == null ? null : gson.fromJson(text, new TypeToken<ListMap<String, Channel>>() { }.getType());
    }
}
