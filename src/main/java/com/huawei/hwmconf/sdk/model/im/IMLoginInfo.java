package com.huawei.hwmconf.sdk.model.im;

/**
 * What the meeting IM client logs in with: the access token, the user's uuid, the IM server address and
 * whether the user is on the gray release.
 */
public class IMLoginInfo {
    private final String accessToken;

    private final String uuid;

    private final String maaUri;

    private final boolean isGrayUser;

    public IMLoginInfo(String accessToken, String uuid, String maaUri, boolean isGrayUser) {
        this.accessToken = accessToken;
        this.uuid = uuid;
        this.maaUri = maaUri;
        this.isGrayUser = isGrayUser;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMaaUri() {
        return maaUri;
    }

    public boolean isGrayUser() {
        return isGrayUser;
    }
}
