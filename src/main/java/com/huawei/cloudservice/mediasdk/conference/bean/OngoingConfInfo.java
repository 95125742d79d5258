/*
 * Carries the values of one conference update through plain getters and setters;
 * ConferenceServiceImpl wraps it, unchanged, in a ConferenceInformation under the conference id.
 */
package com.huawei.cloudservice.mediasdk.conference.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * An update of a running conference: its type, length, subject and participants.
 */
public class OngoingConfInfo {
    private int type;

    private int duration;

    private String topic;

    private String agenda;

    /**
     * Starts as an empty list, so getParticipants gives a list to add to until setParticipants
     * replaces it, possibly with null.
     */
    private List<Participant> participants = new ArrayList<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getAgenda() {
        return agenda;
    }

    public void setAgenda(String agenda) {
        this.agenda = agenda;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object.
     */
    public List<Participant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }
}
