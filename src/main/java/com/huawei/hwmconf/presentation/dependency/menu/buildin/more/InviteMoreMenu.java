package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class InviteMoreMenu extends ConfMenu {
    public InviteMoreMenu() {
        super(R.id.hwmconf_inmeeting_menu_invite, R.string.hwmconf_menu_invite);
    }
}
