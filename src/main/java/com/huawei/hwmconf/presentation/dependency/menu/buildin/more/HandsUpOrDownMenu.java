package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class HandsUpOrDownMenu extends ConfMenu {
    public HandsUpOrDownMenu() {
        super(R.id.hwmconf_inmeeting_menu_hands_up, R.string.hwmconf_menu_hands_up);
    }
}
