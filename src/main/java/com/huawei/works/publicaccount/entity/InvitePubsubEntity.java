package com.huawei.works.publicaccount.entity;

/**
 * A recommended public account: its node id, names, icon and whether the user follows it
 * (1) or not (0).
 */
public class InvitePubsubEntity {
    private String nodeID;
    public String nodeName;
    public String nodeNameEn;
    private String nodeIcon;
    private int subscribe;

    public String getNodeID() {
        return nodeID;
    }

    public String getNodeIcon() {
        return nodeIcon;
    }

    public void setNodeIcon(String nodeIcon) {
        this.nodeIcon = nodeIcon;
    }

    public int isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }
}
