package com.huawei.hivoice.cloud.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

public class ServerConfig {

    private static final String TAG = "a";
    private static String accessToken = "";
    private static String appId = "";
    private static String deviceId = "";
    private static String serviceType = "phone";
    private static String traceId = "";
    /**
     * Filled by setServerAddress; together with port these form the address that every URL uses.
     */
    private static int[] ipOctets = new int[4];
    private static String host;
    private static int port;

    public static String getAccessToken() {
        return accessToken;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getDownstreamUrl() {
        return "https://" + getServerAddress() + "/" + serviceType + "/v2/hivoice/downstream";
    }

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = "";
        }
        return deviceId;
    }

    /**
     * Chooses the endpoint by name: "LOG", "AddressBook" and "AddressBookContact" go to events,
     * "login" goes to login, and any other name, including null, goes to voice.
     */
    public static String getUrlFor(String url) {
        String uploadUrl;
        if ("LOG".equals(url) || "AddressBook".equals(url) || "AddressBookContact".equals(url)) {
            uploadUrl = "https://" + getServerAddress() + "/" + serviceType + "/v2/hivoice/events";
        } else if ("login".equals(url)) {
            uploadUrl = "https://" + getServerAddress() + "/" + serviceType + "/v2/hivoice/login";
        } else {
            uploadUrl = "https://" + getServerAddress() + "/" + serviceType + "/v2/hivoice/voice";
        }
        HiVoiceLog.info(TAG, "url: " + uploadUrl);
        return uploadUrl;
    }

    public static synchronized String getHost() {
        if (host == null) {
            host = "";
        }
        return host;
    }

    /**
     * "loginEvent" is the only type sent without the bearer token. "get" adds the fixed default
     * host and puts getHost into messageId, while every other type gets the multipart content-type
     * instead. deviceId is always added, as "" when it is unset.
     */
    public static Map<String, String> buildHeaders(String hostType) {
        Map<String, String> headers = new HashMap<>(16);
        if (!"loginEvent".equals(hostType)) {
            headers.put("authorization", "Bearer " + getAccessToken());
        }
		if("get".equals(hostType)){
			headers.put("host", getDefaultHost());
            headers.put("messageId", getHost());
		}else{
            headers.put("content-type", "multipart/form-data; boundary=hivoice-boundary");
		}
        headers.put("deviceId", getDeviceId());
        return headers;
    }

    private static String getDefaultHost() {
        return "hivoice.hicloud.com";
    }

    public static String getServerAddress() {
        return ipOctets[0] + "." + ipOctets[1] + "." + ipOctets[2] + "." + ipOctets[3] + ":" + port;
    }

    /**
     * A missing expiry reads as 0 and so counts as expired; in that case the in-memory token stays
     * unchanged and false is returned. Otherwise the stored token replaces it, and true means it
     * is non-empty.
     */
    public static boolean restoreAccessToken() {
        if (HiVoiceEnv.getAppContext() != null) {
            SharedPreferences preferences = HiVoiceEnv.getAppContext().getSharedPreferences("athena_http_config", Context.MODE_PRIVATE);
            long expiryTime = preferences.getLong("expires_in", 0L);
            if (System.currentTimeMillis() > expiryTime) {
                return false;
            }
            accessToken = preferences.getString("access_token", "");
            return !TextUtils.isEmpty(accessToken);
        }
        return false;
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(accessToken);
    }

    /**
     * Saves the token and an expiry 390000 ms (390 seconds) ahead in two separate asynchronous
     * edits; without a context only the in-memory token changes.
     */
    public static void saveAccessToken(String token) {
        accessToken = token;
        Context context = HiVoiceEnv.getAppContext();
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("athena_http_config", Context.MODE_PRIVATE);
            preferences.edit().putString("access_token", TextUtils.isEmpty(token) ? "" : token).apply();
            long expiryTime = System.currentTimeMillis() + 390000L;
            preferences.edit().putLong("expires_in", expiryTime).apply();
        }
    }

    public static void setAppId(String appId) {
        ServerConfig.appId = appId;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static void setServiceType(String type) {
        serviceType = type;
    }

    // Expects "a.b.c.d" or "a.b.c.d:port"; the port defaults to 9443.
    public static void setServerAddress(String address) {
        port = 9443;
        if (address.indexOf(":") > 0) {
            String addr = address.substring(0, address.indexOf(":"));
            port = Integer.parseInt(address.substring(address.indexOf(":") + 1));
            address = addr;
        }
        String[] octets = address.split("\\.");
        for (int i = 0; i < 4; i++) {
            ipOctets[i] = Integer.parseInt(octets[i]);
        }
    }

    public static void setTraceId(String id) {
        traceId = id;
    }

    public static void setHost(String value) {
        host = value;
    }

    public static class ContentTypes {
        public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");
        public static final MediaType OCTET_STREAM_TYPE = MediaType.parse("application/octet-stream");
    }
}
