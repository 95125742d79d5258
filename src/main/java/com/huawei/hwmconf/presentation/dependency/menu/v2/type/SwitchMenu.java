package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

import android.content.Context;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;

/**
 * A settings item with an on/off switch; a click turns it over.
 */
public class SwitchMenu extends ConfMenu {
    private boolean checked;

    public SwitchMenu(int id, int textRes, boolean checked) {
        super(id, textRes);
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onClick(Context context) {
        checked = !checked;
    }
}
