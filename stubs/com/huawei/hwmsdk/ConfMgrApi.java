package com.huawei.hwmsdk;


public class ConfMgrApi {
    public com.huawei.hwmsdk.ConfMgrApi addConfMgrNotifyCallback(com.huawei.hwmconf.presentation.presenter.ConfMgrObserver p0) {
        return this;
    }
    public com.huawei.hwmsdk.ConfMgrApi addConfMgrNotifyCallback(com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback p0) {
        return this;
    }
    public com.huawei.hwmsdk.model.result.ConfBaseInfo getConfBaseInfo(java.lang.Object p0) {
        return null;
    }
    public boolean isInConf() {
        return false;
    }
    public java.lang.Object rejectConf(java.lang.Object p0, com.huawei.hwmsdk.common.SdkCallback<java.lang.Void> p1) {
        return null;
    }
}
