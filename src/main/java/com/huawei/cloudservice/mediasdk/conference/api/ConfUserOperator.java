/*
 * Keeps the conference's participants and waiting-room users keyed by combined id in insertion
 * order, plus the set of device ids recorded for each participant. Every method locks this object,
 * and the list and set getters return copies, so callers can iterate them without holding the
 * lock.
 */
package com.huawei.cloudservice.mediasdk.conference.api;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The participants of a conference: those in the meeting, in the waiting room, and their devices.
 */
public class ConfUserOperator {
    private final Map<String, ConfUserInfo> users = new LinkedHashMap<>();

    private final Map<String, ConfUserInfo> waitingUsers = new LinkedHashMap<>();

    private final Map<String, Set<String>> devices = new LinkedHashMap<>();

    /**
     * A repeat put for the same combined id replaces the user but adds the device to the existing
     * set.
     */
    public synchronized void putUser(ConfUserInfo user, String deviceId) {
        users.put(user.getCombinedId(), user);
        devices.computeIfAbsent(user.getCombinedId(), k -> new HashSet<>()).add(deviceId);
    }

    /**
     * Drops the device set too, so a removed user no longer counts toward getMeetingTerminalCount.
     */
    public synchronized void removeUser(String combinedId) {
        users.remove(combinedId);
        devices.remove(combinedId);
    }

    public synchronized void putWaitingUser(ConfUserInfo user) {
        waitingUsers.put(user.getCombinedId(), user);
    }

    public synchronized ConfUserInfo getUserInfo(String combinedId) {
        return users.get(combinedId);
    }

    public synchronized List<ConfUserInfo> getUserList() {
        return new ArrayList<>(users.values());
    }

    public synchronized List<ConfUserInfo> getWaitingRoomUsers() {
        return new ArrayList<>(waitingUsers.values());
    }

    public synchronized Set<String> getUserDevices(String combinedId) {
        Set<String> set = devices.get(combinedId);
        // Null for an unknown id, else a copy that callers may change freely.
        return set == null ? null : new HashSet<>(set);
    }

    public synchronized List<String> getHandsUpUser() {
        List<String> ids = new ArrayList<>();
        for (ConfUserInfo user : users.values()) {
            if (user.isRaiseHanded()) {
                ids.add(user.getCombinedId());
            }
        }
        return ids;
    }

    /**
     * Counts device entries across users: user A on d1 and d2 plus user B on d1 gives 3.
     */
    public synchronized int getMeetingTerminalCount() {
        int count = 0;
        for (Set<String> set : devices.values()) {
            count += set.size();
        }
        return count;
    }
}
