/*
 * Interpretation item of the more menu; it overrides no click, so ConfMenu only logs it.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class InterpretMenu extends ConfMenu {
    public InterpretMenu() {
        super(R.id.hwmconf_inmeeting_menu_interpret, R.string.hwmconf_menu_interpret);
    }
}
