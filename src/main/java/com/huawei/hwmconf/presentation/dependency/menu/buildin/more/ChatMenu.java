package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class ChatMenu extends ConfMenu {
    public ChatMenu() {
        super(R.id.hwmconf_inmeeting_menu_chat, R.string.hwmconf_chat);
    }
}
