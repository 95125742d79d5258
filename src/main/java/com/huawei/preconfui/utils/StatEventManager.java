package com.huawei.preconfui.utils;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * Checks made before a usage event is sent, such as the network.
 */
public final class StatEventManager {
    private static final StatEventManager INSTANCE = new StatEventManager();

    private StatEventManager() {
    }

    public static StatEventManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether the phone is connected, answered once
     */
    public Observable<Boolean> getNetworkType(Activity activity) {
        return Observable.fromCallable(() -> NetworkUtils.isConnected(activity));
    }
}
