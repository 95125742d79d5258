/*
 * An ArgMsg that carries three strings: actionType, user and confID. Each setter stores its value
 * unchanged and each getter returns it, with no validation, so any of them may be null.
 */
package com.huawei.ecs.mip.msg;

import com.huawei.ecs.mip.common.ArgMsg;

public class StopConference extends ArgMsg {
    private String actionType;

    private String user;

    private String confID;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getConfID() {
        return confID;
    }

    public void setConfID(String confID) {
        this.confID = confID;
    }
}
