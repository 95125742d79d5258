package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.cloudservice.mediaserviceui.conference.bean.BaseResponse;
import com.huawei.cloudservice.mediaserviceui.conference.bean.ConfDetailResponse;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.it.w3m.core.utility.ConfigUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The conference server's REST calls, at the address of the setting "CONF_SERVER". A call that cannot be made
 * answers with no body.
 */
public final class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    private final OkHttpClient client = new OkHttpClient();

    private final ConfApi confApi = new ConfApi();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public ConfApi getConfApi() {
        return confApi;
    }

    /**
     * The conference calls.
     */
    public final class ConfApi {
        public SyncCall<BaseResponse<ConfDetailResponse>> queryConfDetail(String conferenceId, Object body,
            String source, int type) {
            String server = ConfigUtils.getString(Utils.getApp(), "CONF_SERVER");
            HttpUrl base = server == null ? null : HttpUrl.parse(server);
            if (base == null) {
                return new SyncCall<>(null, null);
            }
            HttpUrl url = base.newBuilder().addPathSegments("conf/detail").addQueryParameter("conferenceId", conferenceId)
                .addQueryParameter("source", source).addQueryParameter("type", String.valueOf(type)).build();
            Type replyType = new TypeToken<BaseResponse<ConfDetailResponse>>() { }.getType();
            return new SyncCall<>(new Request.Builder().url(url).build(), replyType);
        }
    }

    /**
     * A call made on the calling thread.
     */
    public final class SyncCall<T> {
        private final Request request;

        private final Type replyType;

        SyncCall(Request request, Type replyType) {
            this.request = request;
            this.replyType = replyType;
        }

        public Reply<T> execute() {
            if (request == null) {
                return new Reply<>(null);
            }
            try (okhttp3.Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return new Reply<>(null);
                }
                return new Reply<>(new Gson().<T>fromJson(response.body().string(), replyType));
            } catch (IOException e) {
                return new Reply<>(null);
            }
        }
    }

    /**
     * The answer of a call.
     */
    public static final class Reply<T> {
        private final T body;

        Reply(T body) {
            this.body = body;
        }

        public T body() {
            return body;
        }
    }
}
