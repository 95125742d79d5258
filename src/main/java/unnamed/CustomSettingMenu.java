package unnamed;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

/**
 * The app's own settings item, shown in limited mode.
 */
public class CustomSettingMenu extends ConfMenu {
    public CustomSettingMenu() {
        super(R.id.hwmconf_inmeeting_menu_custom_setting, R.string.hwmconf_menu_custom_setting);
    }
}
