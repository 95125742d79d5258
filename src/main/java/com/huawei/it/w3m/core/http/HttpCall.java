/*
 * Turns API methods declared to return HttpCall into runnable requests. Retrofit asks ADAPTERS
 * about each such method, and the adapter wraps Retrofit's Call. execute() then runs a copy of
 * that Call on the calling thread and folds the outcome into an HttpResponse.
 */
package com.huawei.it.w3m.core.http;

import com.huawei.it.w3m.core.exception.BaseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A request of an API made by {@link RetrofitHelper#createForUrls}: a reply with a success status
 * gives its body; another status gives a {@link BaseException} with that status, a server that
 * was not reached one with {@link #NETWORK_ERROR}.
 */
public class HttpCall<T> implements HttpRequest<T> {
    public static final int NETWORK_ERROR = 1000;

    /**
     * For any other return type this returns null, so Retrofit moves on to its next factory. For
     * HttpCall<X> it reports X as the body type, and a registered converter must handle X.
     */
    static final CallAdapter.Factory ADAPTERS = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != HttpCall.class) {
                return null;
            }
            Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, HttpCall<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public HttpCall<Object> adapt(Call<Object> call) {
                    return new HttpCall<>(call);
                }
            };
        }
    };

    private final Call<T> call;

    HttpCall(Call<T> call) {
        this.call = call;
    }

    @Override
    public HttpResponse<T> execute() {
        try {
            // A Retrofit Call can run only once, so each execute() runs a clone, which lets the
            // same HttpCall be executed again.
            Response<T> response = call.clone().execute();
            if (!response.isSuccessful()) {
                return new HttpResponse<>(new BaseException(response.code(), response.message()));
            }
            return new HttpResponse<>(response.code(), response.body());
        } catch (IOException e) {
            // String.valueOf turns a null message into the text "null" instead of passing null on.
            return new HttpResponse<>(new BaseException(NETWORK_ERROR, String.valueOf(e.getMessage())));
        }
    }
}
