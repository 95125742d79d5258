/*
 * Holds process-wide static settings for the voice SDK: the application context, the package list,
 * the platform info string and the record callback that VoiceSession uses for record-start and
 * audio-data events. Setters replace values without copying or checks, and getters return them as
 * stored.
 */
package com.huawei.hivoice.cloud.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfo2;
import unnamed.RecordCallback;

public class HiVoiceEnv {
    private static final String TAG = "e";
    private static Context appContext;
    private static List<String> packageList;
    private static List<String> defaultPackages = new ArrayList<>();
    /**
     * Read once when the class loads; setPlatformInfo can replace it later.
     */
    private static String platformInfo = DeviceInfo2.getInfo();
    private static RecordCallback errorListener;

    /**
     * Sends the code and message to the registered callback's onError2, or only logs when no
     * callback is registered.
     */
    public static void notifyError(int code, String message) {
        if (getErrorListener() != null) {
            getErrorListener().onError2(code, message);
        } else {
            HiVoiceLog.verbose(TAG, "callErrorListener listener null");
        }
    }

    // Does nothing.
    public static void init() {
    }

    public static String getPlatformInfo() {
        return platformInfo;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Falls back to an empty default list whenever no list is set, including after
     * setPackages(null), so it never returns null.
     */
    public static List<String> getPackages() {
        List<String> list = packageList;
        return list == null ? defaultPackages : list;
    }

    public static RecordCallback getErrorListener() {
        return errorListener;
    }

    public static synchronized String getWorksPackageName() {
        return "com.huawei.works";
    }

    /**
     * Returns false for a null context or when the connectivity service reports no active network;
     * otherwise it reports whether that active network is available.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            HiVoiceLog.warn(TAG, "isNetworkAvailable null");
            return false;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                .getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    public static void setPlatformInfo(String info) {
        platformInfo = info;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static void setPackages(List<String> list) {
        packageList = list;
    }

    public static void setErrorListener(RecordCallback recordCallback) {
        errorListener = recordCallback;
    }
}
