/*
 * Chat item of the more menu, which opens the meeting's chat from the meeting screen.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import android.content.Context;

import com.huawei.hwmconf.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ChatMenu extends ConfMenu {
    public ChatMenu() {
        super(R.id.hwmconf_inmeeting_menu_chat, R.string.hwmconf_chat);
    }

    /**
     * Opens the meeting's chat.
     */
    @Override
    public void onClick(Context context) {
        // activityOf unwraps the context down to its activity; when that is not the meeting
        // delegate screen, or there is none, the click does nothing.
        if (activityOf(context) instanceof InMeetingUIDelegateActivity) {
            ((InMeetingUIDelegateActivity) activityOf(context)).goRouteConfMsgActivity();
        }
    }
}
