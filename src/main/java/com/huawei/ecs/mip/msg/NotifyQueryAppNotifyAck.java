package com.huawei.ecs.mip.msg;

import com.huawei.ecs.mip.common.BaseMsg;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The server's answer to an app-notify query: one map of text fields per notify
 * ({@code notifyId}, {@code notifyModule}, {@code title}, {@code content}, {@code priority}).
 */
public class NotifyQueryAppNotifyAck extends BaseMsg {
    private List<Map<String, String>> appNotify;

    public List<Map<String, String>> getAppNotify() {
        return appNotify;
    }

    public void setAppNotify(List<Map<String, String>> appNotify) {
        this.appNotify = appNotify == null ? null : new ArrayList<>(appNotify);
    }
}
