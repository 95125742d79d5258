package com.huawei.cloudservice.mediasdk.common.internal;

import com.huawei.cloudservice.mediasdk.common.MediaDataWrapper;
import com.huawei.cloudservice.mediasdk.common.api.LocalUserInfoProvider;

/**
 * A channel to the conference server that signs in with the user's token and can refresh it.
 */
public abstract class AbstractWsChannel {
    private String token;

    /**
     * Takes the given token, or without one the user's current token.
     */
    public synchronized void handleRefreshToken(String newToken) {
        LocalUserInfoProvider provider = MediaDataWrapper.getInstance().getUserProvider();
        token = newToken != null ? newToken : provider != null ? provider.getUserAccessToken() : null;
    }

    public synchronized String getToken() {
        return token;
    }
}
