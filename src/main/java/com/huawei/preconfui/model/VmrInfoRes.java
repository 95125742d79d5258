package com.huawei.preconfui.model;

import java.util.List;

/**
 * The conference server's reply with the user's meeting rooms.
 */
public class VmrInfoRes {
    private VmrInfo personalVmr;
    private VmrInfoList cloudVmrList;

    public VmrInfo getPersonalVmr() {
        return personalVmr;
    }

    public VmrInfoList getCloudVmrList() {
        return cloudVmrList;
    }
}
