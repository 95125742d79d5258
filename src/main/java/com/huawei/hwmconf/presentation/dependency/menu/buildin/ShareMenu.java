/*
 * Share item of the toolbar; it overrides no click, so a click is only logged by ConfMenu.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ShareMenu extends ConfMenu {
    public ShareMenu() {
        super(R.id.hwmconf_inmeeting_menu_share, R.string.hwmconf_menu_share);
    }
}
