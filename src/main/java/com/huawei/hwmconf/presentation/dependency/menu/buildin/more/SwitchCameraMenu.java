package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class SwitchCameraMenu extends ConfMenu {
    public SwitchCameraMenu() {
        super(R.id.hwmconf_inmeeting_menu_switch_camera, R.string.hwmconf_menu_switch_camera);
    }
}
