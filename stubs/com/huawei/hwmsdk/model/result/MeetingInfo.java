/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served): the current meeting.
 */
package com.huawei.hwmsdk.model.result;

public class MeetingInfo extends ConfBaseInfo {
    private String confId;

    public MeetingInfo(String confId) {
        this.confId = confId;
    }

    public String getConfId() {
        return confId;
    }

    public com.huawei.hwmsdk.enums.ConfServerType getConfServerType() {
        return null;
    }
    public java.lang.Object getConfUuid() {
        return null;
    }
    public java.lang.Object getImGroupId() {
        return null;
    }
    public boolean getIsWebinar() {
        return false;
    }
}
