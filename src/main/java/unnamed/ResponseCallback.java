package unnamed;

import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitResponse;

/**
 * The answer to a live request, on the main thread: the response and its parsed result, or the failure.
 */
public interface ResponseCallback<T> {
    void onSuccess(RetrofitResponse<String> response, T result);

    void onFailure(BaseException exception);
}
