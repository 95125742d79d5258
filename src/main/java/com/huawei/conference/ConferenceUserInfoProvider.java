/*
 * Supplies the media SDK with the local user's identity. The device id, account, display name and
 * access token are read from the shared device management store. The country follows the default
 * locale. The site, auth type, image and extensions are fixed values.
 */
package com.huawei.conference;

import com.huawei.cloudservice.mediasdk.common.api.LocalUserInfoProvider;
import com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The signed-in user for the media SDK, read from the app's shared account store.
 */
public class ConferenceUserInfoProvider implements LocalUserInfoProvider {
    @Override
    public String getDeviceId() {
        return MDMShareStorageUtils.getMDMDeviceId();
    }

    @Override
    public String getUserCountryCode() {
        // Follows the default locale, so the result is empty when that locale has no country.
        return Locale.getDefault().getCountry();
    }

    @Override
    public SiteId getSiteId() {
        return SiteId.CHINA;
    }

    @Override
    public int getAuthType() {
        return 0;
    }

    @Override
    public String getUserNickName() {
        return MDMShareStorageUtils.getDisplayLoginName();
    }

    @Override
    public String getUserImage() {
        return "";
    }

    @Override
    public String getUserId() {
        return MDMShareStorageUtils.getMDMAccount();
    }

    @Override
    public String getUserAccessToken() {
        return MDMShareStorageUtils.getAccessToken();
    }

    @Override
    public Map<String, String> getUserExtension() {
        // Returns a new empty map on every call.
        return new HashMap<>();
    }
}
