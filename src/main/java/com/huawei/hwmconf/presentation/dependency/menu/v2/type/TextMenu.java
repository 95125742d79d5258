package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;

/**
 * A settings item that shows its current value as text.
 */
public class TextMenu extends ConfMenu {
    private final int valueRes;

    public TextMenu(int id, int textRes, int valueRes) {
        super(id, textRes);
        this.valueRes = valueRes;
    }

    public int getValueRes() {
        return valueRes;
    }
}
