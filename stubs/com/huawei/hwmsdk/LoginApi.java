package com.huawei.hwmsdk;

/*
 * Stand-in: the login part of the native meeting engine (not part of this project, not served). It keeps the
 * corporate configuration and hands each login-state change (notifyLoginPrivateState, notifyLoginStateInfo,
 * notifyLoginInvalid, called where the engine would report it) to the registered listeners and callbacks.
 */
public class LoginApi {
    public com.huawei.hwmsdk.CorpConfigInfo getCorpConfigInfo() {
        if (partCorpConfigInfo == null) {
            partCorpConfigInfo = new com.huawei.hwmsdk.CorpConfigInfo();
        }
        return partCorpConfigInfo;
    }
    private com.huawei.hwmsdk.CorpConfigInfo partCorpConfigInfo;
    private final java.util.List<java.util.function.Consumer<com.huawei.hwmsdk.model.result.LoginPrivateStateInfo>> loginStateListeners =
        new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addLoginPrivateStateListener(java.util.function.Consumer<com.huawei.hwmsdk.model.result.LoginPrivateStateInfo> listener) {
        loginStateListeners.add(listener);
    }

    public void notifyLoginPrivateState(com.huawei.hwmsdk.model.result.LoginPrivateStateInfo info) {
        for (java.util.function.Consumer<com.huawei.hwmsdk.model.result.LoginPrivateStateInfo> listener : loginStateListeners) {
            listener.accept(info);
        }
    }

    private final java.util.List<com.huawei.hwmsdk.jni.callback.IHwmLoginNotifyCallback> loginNotifyCallbacks =
        new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addLoginNotifyCallback(com.huawei.hwmsdk.jni.callback.IHwmLoginNotifyCallback callback) {
        if (!loginNotifyCallbacks.contains(callback)) {
            loginNotifyCallbacks.add(callback);
        }
    }

    public void notifyLoginStateInfo(com.huawei.hwmsdk.model.result.LoginStateInfo info) {
        for (com.huawei.hwmsdk.jni.callback.IHwmLoginNotifyCallback callback : loginNotifyCallbacks) {
            callback.onLoginStateInfoChanged(info);
        }
    }

    public void notifyLoginInvalid(com.huawei.hwmsdk.enums.SDKERR error, String reason) {
        for (com.huawei.hwmsdk.jni.callback.IHwmLoginNotifyCallback callback : loginNotifyCallbacks) {
            callback.onLoginInvalidNotify(error, reason);
        }
    }
}
