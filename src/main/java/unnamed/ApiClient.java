/*
 * Builds the conference server's Retrofit calls and runs them on the calling thread. getApi reads
 * the server address on each call and builds a new Retrofit service only when the address changes,
 * caching it under the instance lock. Without an address, getApi returns an Api with no service,
 * and its calls answer with an HTTP 503 response with an empty body. An IOException during a call
 * ends in the same 503 response instead of being thrown.
 */
package unnamed;

import com.huawei.cloudservice.mediaserviceui.conference.bean.ConfDetailResponse;
import com.huawei.preconfui.LogUI;
import com.huawei.preconfui.model.BaseResponse;
import com.huawei.preconfui.model.ResourceDetail;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The conference server's REST calls, at the address of the setting "CONF_SERVER". A call that cannot be made
 * answers with no body.
 */
public final class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    private Api api;

    private String apiServer;

    /**
     * The calls, as the server takes them.
     */
    interface Service {
        @GET("conf/freeResource")
        Call<BaseResponse<List<ResourceDetail>>> getFreeResource(@Header("X-Access-Token") String token,
            @Query("tenantId") String tenantId);

        @GET("conf/detail")
        Call<com.huawei.cloudservice.mediaserviceui.conference.bean.BaseResponse<ConfDetailResponse>> queryConfDetail(
            @Query("conferenceId") String conferenceId, @Query("source") String source, @Query("type") int type);
    }

    /**
     * The calls, made on the calling thread.
     */
    public static final class Api {
        private final Service service;

        Api(Service service) {
            this.service = service;
        }

        public SyncCall<BaseResponse<List<ResourceDetail>>> getFreeResource(String token, String tenantId) {
            // A null service gives a SyncCall with no call, which execute turns into the 503
            // response.
            return new SyncCall<>(service == null ? null : service.getFreeResource(token, tenantId));
        }

        public SyncCall<com.huawei.cloudservice.mediaserviceui.conference.bean.BaseResponse<ConfDetailResponse>>
            queryConfDetail(String conferenceId, Object body, String source, int type) {
            return new SyncCall<>(service == null ? null : service.queryConfDetail(conferenceId, source, type));
        }
    }

    /**
     * A call made on the calling thread.
     */
    public static final class SyncCall<T> {
        private final Call<T> call;

        SyncCall(Call<T> call) {
            this.call = call;
        }

        public Response<T> execute() {
            if (call == null) {
                // The 503 marks a call that could not be made; its empty body has no content type.
                return Response.error(503, okhttp3.ResponseBody.create(null, ""));
            }
            try {
                // Blocks the calling thread until the server answers.
                return call.execute();
            } catch (IOException e) {
                LogUI.error("ApiClient", "call failed: " + e.getMessage());
                return Response.error(503, okhttp3.ResponseBody.create(null, ""));
            }
        }
    }

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * @return the calls of the meeting pages, the same as getApi's
     */
    public Api getConfApi() {
        return getApi();
    }

    public synchronized Api getApi() {
        String server = ConfService.serverAddress();
        // Nothing is cached or built without an address, so calls answer 503 until an address is
        // set.
        if (server == null) {
            return new Api(null);
        }
        // Rebuilds only when the address differs from the cached one, and otherwise reuses the old
        // Api. The trailing slash is added because Retrofit needs base URLs that end in one.
        if (api == null || !server.equals(apiServer)) {
            apiServer = server;
            api = new Api(new Retrofit.Builder().baseUrl(server + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(Service.class));
        }
        return api;
    }
}
