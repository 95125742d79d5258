/*
 * Creates a local prompt message in a group conversation. After checking its input, it builds an
 * InstantMessage addressed to the group, saves it, dispatches it, and tells the
 * recent-conversation list that the group's last message changed. These steps run in that order.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.ecs.mtk.log.Logger;
import com.huawei.hwespace.function.ImFunc;
import com.huawei.hwespace.function.RecentConversationFunc;
import com.huawei.im.esdk.data.ConstGroup;
import com.huawei.im.esdk.data.entity.InstantMessage;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.sql.Timestamp;
import java.util.Date;

public final class PromptMessageGenerator {

    /**
     * Generate prompt message.
     *
     * @param msg          prompt content
     * @param group        target group
     * @param groupMsgType message type
     */
    public static void generate(String msg, ConstGroup group, int groupMsgType) {
        if (RedirectProxy.redirect("generate(java.lang.String,com.huawei.im.esdk.data.ConstGroup,int)", new Object[]{msg, group, new Integer(groupMsgType)}, null, RedirectController.com_huawei_hwespace_module_group_utils_PromptMessageGenerator$PatchRedirect).isSupport) {
            return;
        }
        // A null group or an empty msg is logged and ignored, so nothing is saved, dispatched or
        // notified.
        if (group == null) {
            Logger.error("eSpaceApp", "group is null, generatePromptMsg failed");
            return;
        }

        if (TextUtils.isEmpty(msg)) {
            Logger.error("eSpaceApp", "prompt is null or empty, generatePromptMsg failed");
            return;
        }

        // msgType comes from the group's type and is used again in the conversation update below,
        // so the message and the update agree. The caller's groupMsgType fills the separate type
        // field.
        int msgType = ImFunc.getInstance().getGroupMsgType(group.getGroupType());
        InstantMessage tipMsg = new InstantMessage();
        tipMsg.setContent(msg);
        tipMsg.setToId(group.getGroupId());
        tipMsg.setStatus("0201");
        tipMsg.setType(groupMsgType);
        // Stamped with the current wall-clock time in milliseconds.
        tipMsg.setTimestamp(new Timestamp(new Date().getTime()));
        tipMsg.setMsgType(msgType);
        ImFunc.getInstance().saveMessage(tipMsg, 1);
        ImFunc.getInstance().dispatchMessage(tipMsg, false);
        RecentConversationFunc.getInstance().notifyConversationUpdate("update_last_message", group.getGroupId(), msgType, null);
    }
}
