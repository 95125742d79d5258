package com.huawei.hwmsdk.model.result;


public class AICapability {
    public boolean getSupportBackgroundProcess() {
        return false;
    }
}
