package com.huawei.cloudservice.mediasdk.common.api;

import java.util.Map;

/**
 * The signed-in user as the media SDK asks for it.
 */
public interface LocalUserInfoProvider {
    String getDeviceId();

    String getUserCountryCode();

    SiteId getSiteId();

    int getAuthType();

    String getUserNickName();

    String getUserImage();

    String getUserId();

    String getUserAccessToken();

    Map<String, String> getUserExtension();

    /**
     * The cloud site the user belongs to.
     */
    enum SiteId {
        CHINA(0), OVERSEA(1);

        private final int value;

        SiteId(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
