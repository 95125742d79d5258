/*
 * Subtitles item of the more menu; it overrides no click, so a click only logs.
 */
package com.huawei.hwmconf.presentation.dependency.menu.buildin.more;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmmobileconfui.R;

public class SubtitlesMenu extends ConfMenu {
    public SubtitlesMenu() {
        super(R.id.hwmconf_inmeeting_menu_subtitles, R.string.hwmconf_menu_subtitles);
    }
}
