package com.huawei.hwmsdk.model.result;


public class ConfBaseInfo {
    public java.lang.String getConfId() {
        return null;
    }
    public com.huawei.hwmsdk.enums.ConfServerType getConfServerType() {
        return null;
    }
    public boolean getIsExperienceConf() {
        return false;
    }
    public java.lang.String getVmrConfId() {
        return null;
    }
}
