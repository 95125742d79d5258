package com.huawei.hwmsdk.model.result;


public class AICapability {
    private boolean propSupportBackgroundProcess;
    public boolean getSupportBackgroundProcess() {
        return propSupportBackgroundProcess;
    }
    public void setSupportBackgroundProcess(boolean p0) {
        propSupportBackgroundProcess = p0;
    }
}
