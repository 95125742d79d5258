package com.huawei.hwmconf.presentation.dependency.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.huawei.hwmlogger.HCLog;

/**
 * A menu item with its id and title; a click runs the item's action, and an item whose feature this build does not
 * hold only logs the click.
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
        HCLog.info("ConfMenu", "no action in this build for menu " + getClass().getSimpleName());
    }

    /**
     * The meeting screen that shows the menu (the toolbar's context), or null.
     */
    protected static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
