/*
 * Microphone item of the toolbar; it has no click of its own, so a click only logs.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class MicMenu extends ConfMenu {
    public MicMenu() {
        super(R.id.hwmconf_inmeeting_menu_mic, R.string.hwmconf_menu_mic);
    }
}
