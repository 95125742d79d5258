package unnamed;

import okhttp3.Call;
import okhttp3.Response;

/**
 * What a speech request tells its caller: onParseResponse on the worker thread while the body is open,
 * then onResponse on the main thread; onError on the main thread when the call fails.
 */
public abstract class RequestCallback {
    public static final RequestCallback DEFAULT = new RequestCallback() {
    };

    public void onError(Call call, Exception error, int id, String type) {
    }

    public void onParseResponse(Response response, int id, String type) {
    }

    public void onResponse(Response response, int id, String type) {
    }
}
