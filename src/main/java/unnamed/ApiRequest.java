/*
 * Request subclass whose createCall ignores the body it is given and takes its okhttp3.Request
 * from ChatMessageDispatcher.getInstance().buildRequest(). buildBody supplies no body and returns
 * null.
 */
package unnamed;

import java.util.Map;

public class ApiRequest extends BaseHttpRequest {

    public ApiRequest(String url, Object param, Map<String, String> headers, int requestId, String requestType) {
        super(url, param, headers, requestId, requestType);
    }

    @Override
    protected okhttp3.Request createCall(okhttp3.RequestBody modelRequestBody) {

        return ChatMessageDispatcher.getInstance().buildRequest();
    }

    @Override
    protected okhttp3.RequestBody buildBody() {
        return null;
    }
}
