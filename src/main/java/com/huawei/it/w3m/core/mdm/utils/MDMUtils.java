package com.huawei.it.w3m.core.mdm.utils;

import android.text.TextUtils;

import com.huawei.it.w3m.core.eventbus.WiFiConfigStatusCallback;
import com.huawei.it.w3m.core.mdm.Mdm;
import com.huawei.it.w3m.core.mdm.MdmApi;
import com.huawei.it.w3m.core.mdm.MdmInitializer;
import com.huawei.it.w3m.core.weaccess.WeAccess;

import java.io.File;

import unnamed.FileOpenHelper;
import unnamed.FileUtils;

/**
 * Device-management steps of the login flow and file helpers. Its anonymous classes are the files
 * MDMUtils$3 (post-login action) and MDMUtils$9 (after the WeAccess login).
 */
public final class MDMUtils {
    private MDMUtils() {
    }

    /**
     * Makes the post-login action (Wi-Fi status, chip binding, mail and calendar start, gateway certificate) the
     * one that Mdm.getAction() gives for this user.
     */
    public static void registerMailLoginAction(String userName) {
        MdmInitializer.setAction(new MDMUtils$3(userName));
    }

    /**
     * Logs in to the WeAccess gateway; once logged in, the token and policy are fetched.
     */
    public static void loginWeAccess(String userName) {
        WeAccess weAccess = Mdm.getWeAccess();
        if (weAccess != null) {
            weAccess.login(userName, new MDMUtils$9());
        }
    }

    public static void getNewHWWiFiConfigStatus(WiFiConfigStatusCallback callback) {
        MdmApi api = Mdm.getApi();
        if (api != null) {
            api.getHWWiFiConfigStatus(callback);
        }
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /**
     * @return a path that an outside player can read: a plain copy for files of the app's private storage
     */
    public static String getDecriptedPath(String path) {
        return FileUtils.isNeedConvertFile(path) ? FileOpenHelper.convertPath(path, true) : path;
    }
}
