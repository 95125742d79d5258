/*
 * Carries a server message fixed at construction, plus a status and a description that stay null
 * until their setters run. It is Serializable so that BaseUportalRequest.sendResponse can put it
 * into an Intent as the "data" extra.
 */
package com.huawei.im.esdk.data.base;

import com.huawei.ecs.mip.common.BaseMsg;
import com.huawei.im.esdk.common.constant.ResponseCodeHandler.ResponseCode;

import java.io.Serializable;

/**
 * The answer that a broadcast carries: the server message, its status and description.
 */
public class BaseResponseData implements Serializable {
    private final BaseMsg msg;

    private ResponseCode status;

    private String desc;

    public BaseResponseData(BaseMsg msg) {
        this.msg = msg;
    }

    public BaseMsg getMsg() {
        return msg;
    }

    public ResponseCode getStatus() {
        return status;
    }

    public void setStatus(ResponseCode status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
