/*
 * Handles the reply to a CTC stop-conference message and provides a builder for that message.
 * handleResponse turns the reply into a broadcast on the stop_conference action. It sets result 1
 * plus a BaseResponseData with status and description when a message arrived, and result 0 when it
 * is null. StopConferenceBuilder collects the conference id and user and builds a StopConference
 * message with action type "StopConf".
 */
package unnamed;

import android.content.Intent;

import com.huawei.ecs.mip.common.ArgMsg;
import com.huawei.ecs.mip.common.BaseMsg;
import com.huawei.ecs.mip.common.CmdCode;
import com.huawei.ecs.mip.msg.StopConference;
import com.huawei.ecs.mip.msg.StopConferenceAck;
import com.huawei.ecs.mtk.log.Logger;
import com.huawei.im.esdk.common.BaseMsgHandler;
import com.huawei.im.esdk.common.constant.ResponseCodeHandler;
import com.huawei.im.esdk.data.base.BaseResponseData;
import com.huawei.im.esdk.dispatcher.Dispatcher;
import com.huawei.im.esdk.msghandler.ecs.IBuilder;

public class StopConferenceAction extends BaseMsgHandler {

    @Override
    public int getCmdCode() {
        return CmdCode.CC_StopConferenceCTC.value();
    }

    @Override
    public void handleResponse(BaseMsg baseMsg) {
        Logger.beginDebug("eSpaceService")
                .append("msg:" + baseMsg)
                .end();
        Intent intent = new Intent("com.huawei.espace.module.ctc.stop_conference");
        if (null != baseMsg) {
            intent.putExtra("result", 1);
            BaseResponseData data = new BaseResponseData(baseMsg);
            // Every non-null message is cast to StopConferenceAck, so any other BaseMsg subtype
            // throws ClassCastException.
            StopConferenceAck ack = (StopConferenceAck) baseMsg;
            // The reply's return value is translated through the MAA server code table into the
            // response status.
            data.setStatus(ResponseCodeHandler.toResponseCode(ResponseCodeHandler.ServerType.MAA, ack.getRetval()));
            data.setDesc(ack.getDesc());
            intent.putExtra("data", data);
        } else {
            // No "data" extra is added here, so receivers must check "result" before reading
            // "data".
            intent.putExtra("result", 0);
        }
        Dispatcher.sendBroadcast(intent);
    }

    @Override
    public String getAction() {
        // Must equal the action of the intent broadcast in handleResponse.
        return "com.huawei.espace.module.ctc.stop_conference";
    }

    /* 创建builder */
    public static class StopConferenceBuilder implements IBuilder {
        /**
         * A field never set stays null and is copied as null into the built message.
         */
        private String confId;

        private String user;

        public String getConfId() {
            return confId;
        }

        /**
         * Setters return the builder so calls can be chained in any order before build.
         */
        public StopConferenceBuilder setConfId(String confId) {
            this.confId = confId;
            return this;
        }

        @Override
        public ArgMsg build() {
            StopConference msg = new StopConference();

            /* 将字段填充到msg里*/
            final String strActionType = "StopConf";
            msg.setActionType(strActionType);
            msg.setUser(user);
            msg.setConfID(confId);

            return msg;
        }

        public StopConferenceBuilder setUser(String user) {
            this.user = user;
            return this;
        }
    }
}
