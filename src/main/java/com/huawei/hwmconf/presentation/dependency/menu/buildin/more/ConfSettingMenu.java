/*
 * Meeting settings item of the more menu; it has no click of its own, so a click only logs.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ConfSettingMenu extends ConfMenu {
    public ConfSettingMenu() {
        super(R.id.hwmconf_inmeeting_menu_setting, R.string.hwmconf_menu_setting);
    }
}
