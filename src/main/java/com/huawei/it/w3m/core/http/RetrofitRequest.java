package com.huawei.it.w3m.core.http;

import android.os.Handler;
import android.os.Looper;

import com.huawei.it.w3m.core.exception.BaseException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

/**
 * A request of an API made by {@link RetrofitHelper}: run it now ({@link #execute()}) or hand its
 * outcome to a listener ({@link #setCallback}).
 */
public class RetrofitRequest<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Call<T> call;

    RetrofitRequest(Call<T> call) {
        this.call = call;
    }

    public RetrofitResponse<T> execute() {
        try {
            return new RetrofitResponse<>(call.execute(), null);
        } catch (IOException | RuntimeException e) {
            return new RetrofitResponse<>(null, e);
        }
    }

    public RetrofitRequest<T> setCallback(RetrofitResponseListener<T> listener) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                MAIN.post(() -> listener.onResponse(new RetrofitResponse<>(response, null)));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                MAIN.post(() -> listener.onFailure(new BaseException(-1, String.valueOf(t.getMessage()))));
            }
        });
        return this;
    }

    public void cancel() {
        call.cancel();
    }

    /**
     * The request runs on the network threads once its callback is set; this keeps that.
     */
    public RetrofitRequest<T> setAsync(boolean async) {
        return this;
    }

    /**
     * Started already by {@link #setCallback}; nothing more to do.
     */
    public void submit() {
    }
}
