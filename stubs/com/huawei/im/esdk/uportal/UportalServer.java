/*
 * Stand-in: the conference (uportal) server, which commands other machines and is not part of this project.
 * It keeps every request sent to it and answers a command with what was set for that command code (none: no
 * answer, which the caller takes as a timeout).
 */
package com.huawei.im.esdk.uportal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UportalServer {
    private static final UportalServer INSTANCE = new UportalServer();

    private final Map<Integer, Object> answers = new HashMap<>();

    private final List<Object[]> requests = new ArrayList<>();

    public static UportalServer getInstance() {
        return INSTANCE;
    }

    public synchronized void setAnswer(int cmdCode, Object answer) {
        answers.put(cmdCode, answer);
    }

    public synchronized Object send(int cmdCode, String confId, Object request) {
        requests.add(new Object[] {cmdCode, confId, request});
        return answers.get(cmdCode);
    }

    public synchronized List<Object[]> getRequests() {
        return new ArrayList<>(requests);
    }
}
