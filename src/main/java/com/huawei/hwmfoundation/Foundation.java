package com.huawei.hwmfoundation;

import android.net.NetworkCapabilities;

import com.huawei.hwmlogger.HCLog;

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
}
