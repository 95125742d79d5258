/*
 * Joins the meeting IM client to a chat group: the running meeting's IM group, a given group id,
 * or the waiting room's group. Group ids arrive as strings and are parsed to long, with 0 as the
 * fallback. Zero means no group, so nothing is joined.
 */
package unnamed;

import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.imsdk.HwMClient;

/**
 * Starts the meeting's chat on the meeting IM client: the meeting's group, a given group or the waiting room's.
 */
public class ConfChatManager {
    public static unnamed.ConfChatManager getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new unnamed.ConfChatManager();
        }
        return singleGetInstance;
    }
    public void startConfChat() {
        MeetingInfo info = NativeSDK.getConfStateApi().getMeetingInfo();
        // Missing meeting info yields 0, which startGroupChat skips.
        startGroupChat(info == null ? 0L : StringUtil.string2Long(info.getImGroupId(), 0L));
    }
    public void startGroupChat(long p0) {
        if (p0 != 0L) {
            HwMClient.getInstance().joinGroup(p0);
        }
    }
    /**
     * p0 must not be null, since its group id is read directly.
     */
    public void startWaitingRoomChat(com.huawei.hwmsdk.model.result.WaitingRoomInfo p0) {
        startGroupChat(StringUtil.string2Long(p0.getWaitingRoomIMGroupId(), 0L));
    }
    private static unnamed.ConfChatManager singleGetInstance;
}
