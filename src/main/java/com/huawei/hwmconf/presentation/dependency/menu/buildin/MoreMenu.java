/*
 * The toolbar's more item; it overrides no click, so ConfMenu only logs it.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class MoreMenu extends ConfMenu {
    public MoreMenu() {
        super(R.id.hwmconf_inmeeting_menu_more, R.string.hwmconf_menu_more);
    }
}
