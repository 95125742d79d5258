/*
 * Camera switch item of the more menu, which hands the switch to the meeting manager.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import android.content.Context;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

import unnamed.InMeetingManager;

public class SwitchCameraMenu extends ConfMenu {
    public SwitchCameraMenu() {
        super(R.id.hwmconf_inmeeting_menu_switch_camera, R.string.hwmconf_menu_switch_camera);
    }

    /**
     * Switches between the front and back cameras.
     */
    @Override
    public void onClick(Context context) {
        // The context is not needed; the switch acts on the local camera of the current meeting.
        InMeetingManager.getInstance().switchLocalCamera();
    }
}
