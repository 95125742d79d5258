/*
 * Static access point for the meeting modules' shared services. It holds one UTHandle, created
 * with the class, and one ThreadHandle, created on the first getThreadHandle call. It also reads
 * app facts from the context held by AppContextHolder. UTHandle writes its network, URL and
 * interruption records to HCLog under the tag UT. Its counter, join, click and vote records only
 * return the handle, so calls can be chained. getVersion and getAppid need AppContextHolder to
 * hold a context before they are called.
 */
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
            // capabilities may be null; the record then holds only the status, with no trailing
            // space.
            HCLog.i(TAG, "network status: " + status + (capabilities == null ? "" : " " + capabilities));
        }

        public void addUTInvalidUrl(String url) {
            HCLog.i(TAG, "invalid url: " + url);
        }

        public void addUTFuncInterrupt(String funcName, int errorCode, String errorDesc) {
            HCLog.i(TAG, "function interrupt: " + funcName + " " + errorCode + " " + errorDesc);
        }

    public com.huawei.hwmfoundation.Foundation.UTHandle addUTActionCounter(java.lang.String p0, java.lang.Object p1) {
        return this;
    }
    public com.huawei.hwmfoundation.Foundation.UTHandle addUTActionCounter(java.lang.String p0, java.lang.Object p1, java.lang.CharSequence p2) {
        return this;
    }
    public com.huawei.hwmfoundation.Foundation.UTHandle addUTActionCounter(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
        return this;
    }
    public com.huawei.hwmfoundation.Foundation.UTHandle addUTActionCounter(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3) {
        return this;
    }
    public com.huawei.hwmfoundation.Foundation.UTHandle addUTCommonJoinConf(java.lang.String p0, int p1, java.lang.String p2, java.lang.String p3) {
        return this;
    }
    public com.huawei.hwmfoundation.Foundation.UTHandle addUTUiUserClick(java.lang.String p0, java.lang.String p1, org.json.JSONObject p2) {
        return this;
    }
    public com.huawei.hwmfoundation.Foundation.UTHandle addUTVoteState(java.lang.String p0, java.lang.String p1, java.lang.Object p2) {
        return this;
    }
    }

    /**
     * @return the app's version name
     */
    public static String getVersion() {
        Context context = AppContextHolder.getInstance().getApplicationContext();
        try {
            // Flag 0 asks for the basic package info only.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found gives an empty string instead of an exception.
            return "";
        }
    }

    public static String getAppid() {
        // The package name serves as the app id.
        return AppContextHolder.getInstance().getApplicationContext().getPackageName();
    }

    public static String getOSName() {
        return "Android";
    }

    public static com.huawei.hwmfoundation.ThreadHandle getThreadHandle() {
        // Created on the first call and kept, so later calls get the same handle.
        if (singleGetThreadHandle == null) {
            singleGetThreadHandle = new com.huawei.hwmfoundation.ThreadHandle();
        }
        return singleGetThreadHandle;
    }
    private static com.huawei.hwmfoundation.ThreadHandle singleGetThreadHandle;
    private static com.huawei.hwmfoundation.Foundation.UTHandle singleGetUTHandle;
}
