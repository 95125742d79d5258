package com.huawei.preconfui.model;

/**
 * A conference as it is shared: its type, subject, id and join link.
 */
public class ConfInfo {
    private String type;

    private String subject;

    private String confId;

    private String joinUrl;

    public String getType() {
        return type;
    }

    public String getSubject() {
        return subject;
    }

    public String getConfId() {
        return confId;
    }

    public String getJoinUrl() {
        return joinUrl;
    }
}
