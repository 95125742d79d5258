/*
 * Retrofit definition in which fetchUrl uses its argument as the request URL, adds a JSON
 * Content-Type header and yields a String.
 */
package unnamed;

import com.huawei.it.w3m.core.http.HttpCall;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

/**
 * 按完整 URL 发起 GET 请求
 */
public interface UrlService {
    @GET
    @Headers("Content-Type: application/json")
    HttpCall<String> fetchUrl(@Url String url);
}
