/*
 * Builds the item lists of the toolbar, its more menu and its settings menu.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2;

import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import java.util.List;

public interface IToolbarMenuStrategy {

    List<IConfMenu> buildMenuItems();

    List<IConfMenu> buildMoreMenuItems();

    List<IConfMenu> buildSettingMenuItems();
}
