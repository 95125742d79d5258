/*
 * Wraps the real-time messaging login response: the token, the user id and the channel id sit
 * inside a nested Data object.
 */
package com.huawei.works.videolive.common.entity;

/**
 * The token of the real-time messaging login.
 */
public class RtmToken {
    private Data data;

    /**
     * Returns null when the response had no data, so check it before reading the token.
     */
    public Data getData() { return data; }

    public static class Data {
        private String rtmToken;
        private String uid;
        private String channelId;

        public String getRtmToken() { return rtmToken; }
        public String getUid() { return uid; }
        public String getChannelId() { return channelId; }
    }
}
