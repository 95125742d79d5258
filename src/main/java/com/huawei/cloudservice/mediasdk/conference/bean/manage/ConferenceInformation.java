/*
 * Pairs a conference id with the update stored for it; both fields are fixed at construction.
 */
package com.huawei.cloudservice.mediasdk.conference.bean.manage;

import com.huawei.cloudservice.mediasdk.conference.bean.OngoingConfInfo;

/**
 * A conference as the server keeps it after an update.
 */
public class ConferenceInformation {
    private final String conferenceId;

    private final OngoingConfInfo info;

    public ConferenceInformation(String conferenceId, OngoingConfInfo info) {
        this.conferenceId = conferenceId;
        this.info = info;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public OngoingConfInfo getInfo() {
        return info;
    }

    @Override
    public String toString() {
        // Prints only the id, e.g. ConferenceInformation{c1}, so the update's topic, agenda and
        // participants stay out of the text.
        return "ConferenceInformation{" + conferenceId + "}";
    }
}
