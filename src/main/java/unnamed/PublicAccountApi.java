package unnamed;

import com.huawei.it.w3m.core.http.RetrofitRequest;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The public-account server's API. Its address is the setting {@value #SERVER_SETTING}.
 */
public interface PublicAccountApi {
    String SERVER_SETTING = "PUBSUB_SERVER";

    /** {"data": "{\"configKey\": ..., \"configValue\": \"1\"}"} */
    @GET("pubsub/config")
    RetrofitRequest<String> getPublicAccountConfig();

    /** {"data": "[account, ...]"}, each account with isSubscribe "1" or "0" */
    @GET("pubsub/accounts")
    RetrofitRequest<String> getAllPublicAccount();

    /** [recommended account, ...] */
    @GET("pubsub/recommendations")
    RetrofitRequest<String> getInvitePubsubEntities();

    @DELETE("pubsub/recommendations/{nodeId}")
    RetrofitRequest<String> deleteInvitePubsubEntity(@Path("nodeId") String nodeId);

    /** {"pubsubId": ...} answered {"code": "0"} when the account is unfollowed */
    @POST("pubsub/unsubscribe")
    RetrofitRequest<String> unsubscribe(@Body String body);

    /** [message, ...] of the account */
    @GET("pubsub/messages/{pubsubId}")
    RetrofitRequest<String> getMessages(@Path("pubsubId") String pubsubId);

    /** the document of a file message, by its docId */
    @GET("pubsub/files/{docId}")
    RetrofitRequest<ResponseBody> getFile(@Path("docId") String docId);
}
