/*
 * Builds Retrofit API objects in two ways. create() finds the interface's server through its
 * SERVER_SETTING and hands out RetrofitRequest calls. createForUrls() takes a full address on each
 * call and hands out HttpCall. Both register StringConverters, so bodies are read and sent as
 * strings, and each method becomes a call through whichever adapter factory matches its return
 * type.
 */
package com.huawei.it.w3m.core.http;

import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.welink.core.api.AppContextHolder;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Makes the app's HTTP APIs: a Retrofit interface whose methods return {@link RetrofitRequest}
 * of a string. Its server is the setting that the interface names in its constant
 * {@code SERVER_SETTING} (see {@link ConfigUtils}).
 */
public final class RetrofitHelper {
    private static final RetrofitHelper INSTANCE = new RetrofitHelper();

    private RetrofitHelper() {
    }

    public static RetrofitHelper getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> api) {
        String setting;
        try {
            // Reads the public static constant by reflection; get(null) works because the field is
            // static. A missing or non-public field ends in IllegalArgumentException.
            setting = (String) api.getField("SERVER_SETTING").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(api + " names no SERVER_SETTING", e);
        }
        String server = ConfigUtils.getString(AppContextHolder.getInstance().getApplicationContext(), setting);
        // Retrofit rejects a base URL whose path does not end in a slash, so one is added: a
        // setting value ending in "api" becomes "api/".
        return new Retrofit.Builder().baseUrl(server.endsWith("/") ? server : server + "/")
            .addConverterFactory(new StringConverters())
            .addCallAdapterFactory(new RequestAdapters())
            .build().create(api);
    }

    /**
     * Makes an API whose methods take the full request address ({@code @Url}) and return {@link HttpCall}.
     */
    public <T> T createForUrls(Class<T> api) {
        // Retrofit needs a base URL to build. Each method's absolute @Url address is resolved over
        // it, so the request goes to that address.
        return new Retrofit.Builder().baseUrl("http://127.0.0.1/")
            .addConverterFactory(new StringConverters())
            .addCallAdapterFactory(HttpCall.ADAPTERS)
            .build().create(api);
    }

    /** Bodies as plain strings. */
    private static final class StringConverters extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Only String bodies are converted; returning null for any other type leaves Retrofit
            // to look for another converter.
            return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
            // Outgoing strings are sent with a UTF-8 JSON media type, so callers pass JSON text.
            return type == String.class
                ? (Converter<String, RequestBody>) value -> RequestBody.create(MediaType.get("application/json; charset=utf-8"), value)
                : null;
        }
    }

    /** Calls handed out as {@link RetrofitRequest}. */
    private static final class RequestAdapters extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Same pattern as HttpCall.ADAPTERS, but the Call is wrapped in RetrofitRequest.
            if (getRawType(returnType) != RetrofitRequest.class) {
                return null;
            }
            Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, RetrofitRequest<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public RetrofitRequest<Object> adapt(Call<Object> call) {
                    return new RetrofitRequest<>(call);
                }
            };
        }
    }
}
