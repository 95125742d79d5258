/*
 * Participants item of the toolbar; it has no click of its own, so a click only logs through
 * ConfMenu.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ParticipantMenu extends ConfMenu {
    public ParticipantMenu() {
        super(R.id.hwmconf_inmeeting_menu_participant, R.string.hwmconf_menu_participant);
    }
}
