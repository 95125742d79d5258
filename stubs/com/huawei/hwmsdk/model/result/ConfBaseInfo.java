/*
 * Stand-in: a type of the native meeting engine (not part of this project, not served); it keeps what it is given.
 */
package com.huawei.hwmsdk.model.result;


public class ConfBaseInfo {
    private java.lang.String propConfId;
    private com.huawei.hwmsdk.enums.ConfServerType propConfServerType;
    private boolean propIsExperienceConf;
    private java.lang.String propVmrConfId;
    public java.lang.String getConfId() {
        return propConfId;
    }
    public com.huawei.hwmsdk.enums.ConfServerType getConfServerType() {
        return propConfServerType;
    }
    public boolean getIsExperienceConf() {
        return propIsExperienceConf;
    }
    public java.lang.String getVmrConfId() {
        return propVmrConfId;
    }
    public void setConfId(java.lang.String p0) {
        propConfId = p0;
    }
    public void setConfServerType(com.huawei.hwmsdk.enums.ConfServerType p0) {
        propConfServerType = p0;
    }
    public void setIsExperienceConf(boolean p0) {
        propIsExperienceConf = p0;
    }
    public void setVmrConfId(java.lang.String p0) {
        propVmrConfId = p0;
    }
}
