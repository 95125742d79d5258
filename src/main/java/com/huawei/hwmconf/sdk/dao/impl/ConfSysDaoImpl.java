package com.huawei.hwmconf.sdk.dao.impl;

import android.content.Context;

/**
 * The meeting history of anonymous joins, kept apart from any user's, in the app's preferences.
 */
public class ConfSysDaoImpl extends ConfUserDaoImpl {
    private static ConfSysDaoImpl instance;

    private ConfSysDaoImpl(Context context) {
        super(context, "hwmconf_sys_conf_list");
    }

    public static synchronized ConfSysDaoImpl getInstance(Context context) {
        if (instance == null) {
            instance = new ConfSysDaoImpl(context.getApplicationContext());
        }
        return instance;
    }
}
