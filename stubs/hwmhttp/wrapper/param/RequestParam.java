/*
 * Stand-in (the meeting HTTP wrapper library is not served): what a request is made of: method, URL with and without
 * its query, tag, body, cache control and headers.
 */
package hwmhttp.wrapper.param;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.RequestBody;

public class RequestParam {
    private final Method method;
    private final String url;
    private final RequestBody requestBody;
    private final Headers headers;
    private Object tag;
    private CacheControl cacheControl;

    public RequestParam(Method method, String url, RequestBody requestBody, Headers headers) {
        this.method = method;
        this.url = url;
        this.requestBody = requestBody;
        this.headers = headers;
    }

    public Method getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /**
     * @return the URL without its query
     */
    public String getSimpleUrl() {
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }

    public Object getTag() {
        return tag;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }

    public CacheControl getCacheControl() {
        return cacheControl;
    }

    public Headers getHeaders() {
        return headers;
    }
}
