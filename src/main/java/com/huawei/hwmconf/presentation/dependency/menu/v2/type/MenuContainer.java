/*
 * A settings group: a ConfMenu that holds child items; a click on the group itself only logs.
 */
package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;

import java.util.List;

/**
 * A titled group of settings items.
 */
public class MenuContainer extends ConfMenu {
    /**
     * Kept as the caller's list, not a copy, so later changes to that list show in getChildren.
     */
    private final List<IConfMenu> children;

    public MenuContainer(int id, int textRes, List<IConfMenu> children) {
        super(id, textRes);
        this.children = children;
    }

    public List<IConfMenu> getChildren() {
        return children;
    }
}
