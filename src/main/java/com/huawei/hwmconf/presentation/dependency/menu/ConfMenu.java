package com.huawei.hwmconf.presentation.dependency.menu;

import android.content.Context;

/**
 * A menu item with its id and title; a click does nothing unless the item says otherwise.
 */
public abstract class ConfMenu implements IConfMenu {
    private final int id;

    private final int textRes;

    protected ConfMenu(int id, int textRes) {
        this.id = id;
        this.textRes = textRes;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getTextRes() {
        return textRes;
    }

    @Override
    public void onClick(Context context) {
    }
}
