package com.huawei.clpermission;


public class Permissions {
    public java.lang.Object request(com.huawei.clpermission.SelectorConfigManager p0) {
        return null;
    }
    public com.huawei.clpermission.Permissions requestCode(int p0) {
        return this;
    }
}
