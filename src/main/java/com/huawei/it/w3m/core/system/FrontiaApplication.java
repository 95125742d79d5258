package com.huawei.it.w3m.core.system;

import android.app.Application;
import android.content.Context;

import com.huawei.it.w3m.core.log.LogWriter;
import com.huawei.welink.core.api.AppContextHolder;

import java.io.File;

/**
 * Base of the app's Application: publishes the application context and configures the log.
 */
public class FrontiaApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        AppContextHolder.getInstance().setApplicationContext(this);
    }

    /**
     * Sends the log to files/log/welink.log besides logcat.
     */
    protected void initLogConfiguration() {
        LogWriter.setLogFile(new File(getFilesDir(), "log/welink.log"));
    }

    public void hotfixCallSuper__attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void hotfixCallSuper__onCreate() {
        super.onCreate();
    }
}
