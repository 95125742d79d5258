/*
 * Camera item of the toolbar; it overrides no click, so a click only logs through ConfMenu.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class CameraMenu extends ConfMenu {
    public CameraMenu() {
        super(R.id.hwmconf_inmeeting_menu_camera, R.string.hwmconf_menu_camera);
    }
}
