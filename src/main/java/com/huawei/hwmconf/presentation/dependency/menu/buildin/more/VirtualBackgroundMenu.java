/*
 * Virtual background item of the more menu; it has no click of its own, so ConfMenu only logs it.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class VirtualBackgroundMenu extends ConfMenu {
    public VirtualBackgroundMenu() {
        super(R.id.hwmconf_inmeeting_menu_virtual_background, R.string.hwmconf_menu_virtual_background);
    }
}
