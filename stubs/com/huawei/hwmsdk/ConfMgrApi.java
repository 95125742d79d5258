/*
 * Stand-in: the conference manager of the native meeting engine (not part of this project, not served). It keeps
 * the registered callbacks and the current meeting, and hands the engine's notifications (notifyXxx, called where
 * the engine would report them) to every callback.
 */
package com.huawei.hwmsdk;

import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConfMgrApi {
    private final List<ConfMgrNotifyCallback> callbacks = new CopyOnWriteArrayList<>();

    private ConfBaseInfo confBaseInfo;

    private boolean inConf;

    private Object rejectedConfHandle;

    public ConfMgrApi addConfMgrNotifyCallback(ConfMgrNotifyCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        return this;
    }

    public List<ConfMgrNotifyCallback> getConfMgrNotifyCallbacks() {
        return callbacks;
    }

    public ConfBaseInfo getConfBaseInfo(Object confId) {
        return confBaseInfo != null && (confId == null || confId.equals(confBaseInfo.getConfId())) ? confBaseInfo : null;
    }

    public boolean isInConf() {
        return inConf;
    }

    public Object rejectConf(Object confHandle, SdkCallback<Void> callback) {
        rejectedConfHandle = confHandle;
        if (callback != null) {
            callback.onSuccess(null);
        }
        return null;
    }

    public Object getRejectedConfHandle() {
        return rejectedConfHandle;
    }

    public void notifyConfConnected(ConfBaseInfo info, ConfConnectedInfo connectedInfo) {
        confBaseInfo = info;
        inConf = true;
        for (ConfMgrNotifyCallback callback : callbacks) {
            callback.onConfConnectedNotify(connectedInfo);
        }
    }

    public void notifyConfEnded(SDKERR reason, String reasonDesc, ConfEndInfo endInfo) {
        inConf = false;
        for (ConfMgrNotifyCallback callback : callbacks) {
            callback.onConfEndedNotify(reason, reasonDesc, endInfo);
        }
    }

    public void notifyConfIncoming(ConfIncomingInfo incomingInfo) {
        for (ConfMgrNotifyCallback callback : callbacks) {
            callback.onConfIncomingNotify(incomingInfo);
        }
    }
}
