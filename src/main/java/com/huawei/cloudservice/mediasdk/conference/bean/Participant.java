/*
 * Holds three strings fixed at construction with no setters, so a Participant never changes after
 * it is built; null values are kept as given.
 */
package com.huawei.cloudservice.mediasdk.conference.bean;

/**
 * A participant named in a conference update.
 */
public class Participant {
    private final String userId;

    private final String siteId;

    private final String name;

    public Participant(String userId, String siteId, String name) {
        this.userId = userId;
        this.siteId = siteId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getName() {
        return name;
    }
}
