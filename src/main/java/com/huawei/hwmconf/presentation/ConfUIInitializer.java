package com.huawei.hwmconf.presentation;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * Starts the meeting module when the app starts (listed under the manifest's InitializationProvider).
 */
public class ConfUIInitializer implements Initializer<Boolean> {
    @Override
    public Boolean create(Context context) {
        ConfUI.init((Application) context.getApplicationContext());
        return Boolean.TRUE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
