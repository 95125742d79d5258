/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served): the current meeting.
 */
package com.huawei.hwmsdk.model.result;

/**
 * getConfId returns only the id passed to the constructor; the setConfId inherited from
 * ConfBaseInfo writes that class's own field, which this getter never reads.
 */
public class MeetingInfo extends ConfBaseInfo {
    private String confId;

    public MeetingInfo(String confId) {
        this.confId = confId;
    }

    public String getConfId() {
        return confId;
    }

    private com.huawei.hwmsdk.enums.ConfServerType propConfServerType;
    private String propConfUuid;
    private boolean propIsWebinar;
    public com.huawei.hwmsdk.enums.ConfServerType getConfServerType() {
        return propConfServerType;
    }
    public String getConfUuid() {
        return propConfUuid;
    }
    private String propImGroupId;
    public java.lang.Object getImGroupId() {
        return propImGroupId;
    }
    public void setImGroupId(String p0) {
        propImGroupId = p0;
    }
    public boolean getIsWebinar() {
        return propIsWebinar;
    }
    public void setConfServerType(com.huawei.hwmsdk.enums.ConfServerType p0) {
        propConfServerType = p0;
    }
    public void setConfUuid(String p0) {
        propConfUuid = p0;
    }
    public void setIsWebinar(boolean p0) {
        propIsWebinar = p0;
    }
}
