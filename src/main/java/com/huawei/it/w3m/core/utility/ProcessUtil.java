package com.huawei.it.w3m.core.utility;

import android.app.ActivityManager;
import android.content.Context;

import com.huawei.welink.core.api.AppContextHolder;

/**
 * Process questions.
 */
public final class ProcessUtil {
    private ProcessUtil() {
    }

    /**
     * @return whether the process of that pid is the app's main one (named as the package)
     */
    public static boolean isMainProcess(int pid) {
        Context context = AppContextHolder.getInstance().getApplicationContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
