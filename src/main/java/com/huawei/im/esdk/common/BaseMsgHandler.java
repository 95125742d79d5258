package com.huawei.im.esdk.common;

import com.huawei.ecs.mip.common.BaseMsg;

/**
 * Handles the server's answer to one command and tells the app on its action.
 */
public abstract class BaseMsgHandler {
    public abstract int getCmdCode();

    public abstract void handleResponse(BaseMsg baseMsg);

    public abstract String getAction();
}
