package unnamed;

/**
 * Told the result of an HTTP request: the response body on success, the status (or -1) and message on failure.
 */
public abstract class HttpCallback {
    protected void onFail(int code, String msg) {
    }

    protected void onSuccess(Object data) {
    }
}
