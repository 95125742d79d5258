package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class OpenOrCloseRecordMenu extends ConfMenu {
    public OpenOrCloseRecordMenu() {
        super(R.id.hwmconf_inmeeting_menu_record, R.string.hwmconf_menu_record);
    }
}
