package unnamed;

import com.huawei.hwespace.function.ImFunc;
import com.huawei.im.esdk.data.entity.InstantMessage;
import com.huawei.it.w3m.core.eventbus.AppNotifyEvent;

import java.sql.Timestamp;

/**
 * Turns a red-packet notify into a chat message: stored under the notify's id, then shown.
 */
public class RedPacketNotifyHandler {
    /**
     * @param notify the red-packet notify
     * @param isHistory whether it comes from history (stored only, not dispatched)
     */
    public void handle(AppNotifyEvent.AppNotify notify, boolean isHistory) {
        InstantMessage msg = new InstantMessage();
        msg.setMessageId(String.valueOf(notify.getNotifyId()));
        msg.setToId(notify.getNotifyModule());
        msg.setContent(notify.getContent());
        msg.setStatus("0201");
        msg.setTimestamp(new Timestamp(System.currentTimeMillis()));
        ImFunc.getInstance().saveMessage(msg, 1);
        if (!isHistory) {
            ImFunc.getInstance().dispatchMessage(msg, true);
        }
    }
}
