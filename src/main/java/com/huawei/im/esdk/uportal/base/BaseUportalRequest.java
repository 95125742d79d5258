/*
 * Sends a command about one conference to the uportal server and routes the answer back to the
 * subclass. execute takes the command code and request body from the subclass, sends them through
 * UportalServer, and gives onResult either URE_Timeout or the subclass's own parsing of the
 * answer. buildResponseData and sendResponse let a subclass turn a result into a broadcast.
 */
package com.huawei.im.esdk.uportal.base;

import android.content.Intent;

import com.huawei.im.esdk.data.base.BaseResponseData;
import com.huawei.im.esdk.dispatcher.Dispatcher;
import com.huawei.im.esdk.uportal.UportalResponseResult;
import com.huawei.im.esdk.uportal.UportalServer;

/**
 * A request to the conference (uportal) server about one conference: sent by execute, answered in onResult.
 */
public abstract class BaseUportalRequest {
    protected final String confId;

    protected BaseUportalRequest(String confId) {
        this.confId = confId;
    }

    public abstract int getCmdCode();

    protected abstract boolean isBlocking();

    protected abstract String getAction();

    protected abstract UportalResponseResult parseResult(Object object);

    protected abstract Object getRequest();

    protected abstract Class getResponseClass();

    public abstract boolean isRetryable();

    protected abstract boolean isAckRequired();

    protected abstract int getResultCode(Object object);

    public abstract void onResult(UportalResponseResult resultCode, Object object);

    /**
     * Sends the request and hands the server's answer (none: a timeout) to onResult.
     */
    public void execute() {
        Object answer = UportalServer.getInstance().send(getCmdCode(), confId, getRequest());
        // A null answer is treated as a timeout, so parseResult is never called with null.
        onResult(answer == null ? UportalResponseResult.URE_Timeout : parseResult(answer), answer);
    }

    protected static int toConfHandle(String cid) {
        try {
            return Integer.parseInt(cid);
        } catch (NumberFormatException e) {
            // Integer.parseInt(null) also throws NumberFormatException, so null maps to 0; a
            // non-numeric id such as "abc" maps to its String hashCode.
            return cid == null ? 0 : cid.hashCode();
        }
    }

    protected static UportalResponseResult toResponseResult(int ret) {
        // Only 0 counts as success; any other code, negative ones included, is a failure.
        return ret == 0 ? UportalResponseResult.URE_ResponseSuccess : UportalResponseResult.URE_ResponseFailed;
    }

    protected BaseResponseData buildResponseData(UportalResponseResult result) {
        BaseResponseData data = new BaseResponseData(null);
        data.setDesc(result.name());
        return data;
    }

    protected void sendResponse(BaseResponseData data) {
        Intent intent = new Intent(getAction());
        // result is 1 only when desc is the success constant's name, as buildResponseData writes
        // it; any other desc, null included, gives 0.
        intent.putExtra("result", "URE_ResponseSuccess".equals(data.getDesc()) ? 1 : 0);
        intent.putExtra("data", data);
        Dispatcher.sendBroadcast(intent);
    }
}
