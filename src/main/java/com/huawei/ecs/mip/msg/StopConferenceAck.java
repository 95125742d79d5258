/*
 * An immutable BaseMsg reply holding a result code and a description, both fixed by the
 * constructor and exposed only through getters.
 */
package com.huawei.ecs.mip.msg;

import com.huawei.ecs.mip.common.BaseMsg;

public class StopConferenceAck extends BaseMsg {
    private final int retval;

    private final String desc;

    public StopConferenceAck(int retval, String desc) {
        this.retval = retval;
        this.desc = desc;
    }

    public int getRetval() {
        return retval;
    }

    public String getDesc() {
        return desc;
    }
}
