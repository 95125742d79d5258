package unnamed;

import com.huawei.it.w3m.core.http.RetrofitRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The binding server of the user's outside account: its bind state, binding with an
 * authorization code and unbinding. Each body is a JSON object.
 */
public interface HmsBindService {
    String SERVER_SETTING = "HMS_BIND_SERVER";

    @POST("bind/info")
    RetrofitRequest<String> getBindInfo(@Body String body);

    @POST("bind/bind")
    RetrofitRequest<String> bind(@Body String body);

    @POST("bind/unbind")
    RetrofitRequest<String> unbind(@Body String body);
}
