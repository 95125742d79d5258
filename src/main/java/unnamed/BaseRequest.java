/*
 * Base class for HTTP requests. Subclasses supply the request through buildRequest and turn the
 * response body into a result through parseResponse, while execute runs the request, retries
 * network errors and reports errors. The built HttpRequest is created once and reused for every
 * attempt. onEventError hands a String body to AccountManager's executor, which copies a
 * non-success code or flag into mErrorCode and mErrorMessage.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.HttpCall;
import com.huawei.it.w3m.core.http.HttpRequest;
import com.huawei.it.w3m.core.http.HttpResponse;
import com.huawei.it.w3m.core.mdm.utils.LogMdmUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public abstract class BaseRequest<T, R> {
    private static final String TAG;
    private final boolean retryable;
    protected HttpRequest<T> mRequestBuilder;
    private final int mRequestId;
    protected String mErrorCode;
    protected String mErrorMessage;
    /**
     * Shared by every subclass; each instance takes the next value when it is constructed,
     * starting from 1.
     */
    private static final AtomicInteger sIdGenerator;

    public BaseRequest(boolean retryable) {
        this.mRequestId = BaseRequest.sIdGenerator.getAndIncrement();
        this.mErrorCode = "";
        this.mErrorMessage = "";
        this.retryable = retryable;
    }

    static String getTag() {
        return BaseRequest.TAG;
    }

    // 可重试的请求在错误码为1000时重试一次，其余错误直接抛出
    private R requestWithRetry(int retryCount) throws BaseException {
        if (retryCount > 2) {
            return null;
        }
        HttpResponse<T> httpResponse = this.getRequestBuilder().execute();
        // A null response gives a null result, not an exception.
        if (httpResponse == null) {
            return null;
        }
        BaseException e = httpResponse.getException();
        if (e != null) {
            this.onEventError(null, e.getErrorCode(), e.getMessage());
            // execute starts the count at 1, so this condition holds only on the first attempt: a
            // retryable request is sent at most twice and the second failure is thrown. The
            // retryCount > 2 guard is never reached from execute.
            if (retryable && e.getErrorCode() == HttpCall.NETWORK_ERROR && retryCount < 2) {
                return this.requestWithRetry(retryCount + 1);
            }
            throw e;
        }
        // On success the body goes to onEventError with code -1, so business error fields inside
        // the body can be recorded, and then to parseResponse.
        this.onEventError(httpResponse.getBody(), -1, "");
        return this.parseResponse(httpResponse.getBody());
    }

    /**
     * Builds once and keeps the result in mRequestBuilder, so a retry executes the same
     * HttpRequest object. A subclass that returns null gets an IllegalArgumentException.
     */
    private HttpRequest<T> getRequestBuilder() {
        if (this.mRequestBuilder == null) {
            this.mRequestBuilder = this.buildRequest();
            if (this.mRequestBuilder == null) {
                throw new IllegalArgumentException("build request must not be null");
            }
        }
        return this.mRequestBuilder;
    }

    public R execute() throws BaseException {
        return this.requestWithRetry(1);
    }

    /**
     * Always returns true. The work runs through the executor, and only a String body is examined.
     * A non-empty code other than 0 or 200 is stored together with message; otherwise a non-empty
     * flag other than 1 is stored together with msg. Going through Integer normalises the number:
     * a body of {"code":"0042","message":"x"} stores mErrorCode "42". A non-numeric code or flag
     * throws NumberFormatException, which is caught and passed to LogMdmUtil.e.
     */
    protected boolean onEventError(final T response, final int errorCode, final String errorMessage) {
        AccountManager.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response != null && response instanceof String) {
                        JSONObject json = new JSONObject((String) response);
                        String code = json.optString("code");
                        String message = json.optString("message");
                        String flag = json.optString("flag");
                        String msg = json.optString("msg");
                        if (!TextUtils.isEmpty(code)) {
                            if (!code.equalsIgnoreCase("0") && !code.equalsIgnoreCase("200")) {
                                mErrorCode = String.valueOf(Integer.valueOf(code).intValue());
                                mErrorMessage = message;
                            }
                            // Once a code is present it decides the outcome, even when it means
                            // success, and flag is not examined.
                            return;
                        }
                        if (!TextUtils.isEmpty(flag)) {
                            if (!flag.equalsIgnoreCase("1")) {
                                mErrorCode = String.valueOf(Integer.valueOf(flag).intValue());
                                mErrorMessage = msg;
                            }
                            return;
                        }
                    }
                } catch (Exception exception) {
                    LogMdmUtil.e(BaseRequest.getTag(), "onEventError Exception:" + exception);
                }

            }
        });
        return true;
    }

    protected abstract HttpRequest<T> buildRequest();

    protected abstract R parseResponse(T response);

    static {
        TAG = "uk0";
        sIdGenerator = new AtomicInteger(1);
    }
}
