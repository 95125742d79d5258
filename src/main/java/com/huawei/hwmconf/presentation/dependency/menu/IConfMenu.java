package com.huawei.hwmconf.presentation.dependency.menu;

import android.content.Context;

/**
 * An item of the meeting toolbar or its more and settings menus.
 */
public interface IConfMenu {
    int getId();

    int getTextRes();

    void onClick(Context context);
}
