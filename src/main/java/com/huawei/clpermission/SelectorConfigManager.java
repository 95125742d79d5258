package com.huawei.clpermission;


public class SelectorConfigManager {
    public void onGrant(java.util.Map<String, CLGrantResult> p0, int p1) {
    }
}
