package com.huawei.it.w3m.core.utility;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Which build of the app runs: a test (UAT) build or the production build; the app's version.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    /**
     * Kinds of builds.
     */
    public enum RELEASE_TYPE {
        UAT, PRODUCTION
    }

    /**
     * @return the kind of this build, taken from the manifest's meta-data "release_type" (production otherwise)
     */
    public static RELEASE_TYPE getReleaseType() {
        String type = ConfigUtils.getString(com.huawei.welink.core.api.AppContextHolder.getInstance().getApplicationContext(), "release_type");
        return "UAT".equalsIgnoreCase(type) ? RELEASE_TYPE.UAT : RELEASE_TYPE.PRODUCTION;
    }

    /**
     * @return the app's version name
     */
    public static String getVersionName() {
        Context context = com.huawei.welink.core.api.AppContextHolder.getInstance().getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
