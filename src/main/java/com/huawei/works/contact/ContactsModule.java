package com.huawei.works.contact;

import android.content.Context;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * The contacts module: the context its views are made with.
 */
public final class ContactsModule {
    private ContactsModule() {
    }

    public static Context getHostContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }
}
