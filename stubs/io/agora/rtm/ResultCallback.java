package io.agora.rtm;

/**
 * Stand-in for the real-time messaging SDK's result callback (not served).
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
