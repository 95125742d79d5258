package com.huawei.preconfui.model;

import java.util.List;

/**
 * The cloud meeting rooms of the user.
 */
public class VmrInfoList {
    private List<VmrInfo> vmrs;

    public List<VmrInfo> getVmrs() {
        return vmrs;
    }
}
