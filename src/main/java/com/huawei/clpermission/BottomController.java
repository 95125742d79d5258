package com.huawei.clpermission;


public interface BottomController {
    default  void onDeny() {
    }
    default  void onGrant() {
    }
}
