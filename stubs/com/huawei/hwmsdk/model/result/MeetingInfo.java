/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served): the current meeting.
 */
package com.huawei.hwmsdk.model.result;

public class MeetingInfo {
    private String confId;

    public MeetingInfo(String confId) {
        this.confId = confId;
    }

    public String getConfId() {
        return confId;
    }
}
