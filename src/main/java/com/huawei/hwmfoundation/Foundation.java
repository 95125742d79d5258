package com.huawei.hwmfoundation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.NetworkCapabilities;

import com.huawei.hwmlogger.HCLog;
import com.huawei.welink.core.api.AppContextHolder;

/**
 * Entry to the foundation services of the meeting modules.
 */
public class Foundation {
    private static final UTHandle UT_HANDLE = new UTHandle();

    public static UTHandle getUTHandle() {
        return UT_HANDLE;
    }

    /**
     * Usage-tracking records of the meeting modules, written to the meeting log.
     */
    public static class UTHandle {
        private static final String TAG = "UT";

        public void addUTNetworkStatus(String status, NetworkCapabilities capabilities) {
            HCLog.i(TAG, "network status: " + status + (capabilities == null ? "" : " " + capabilities));
        }

        public void addUTInvalidUrl(String url) {
            HCLog.i(TAG, "invalid url: " + url);
        }

        public void addUTFuncInterrupt(String funcName, int errorCode, String errorDesc) {
            HCLog.i(TAG, "function interrupt: " + funcName + " " + errorCode + " " + errorDesc);
        }
    }

    /**
     * @return the app's version name
     */
    public static String getVersion() {
        Context context = AppContextHolder.getInstance().getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppid() {
        return AppContextHolder.getInstance().getApplicationContext().getPackageName();
    }

    public static String getOSName() {
        return "Android";
    }
}
