package com.huawei.it.w3m.core.utility;

/**
 * Which build of the app runs: a test (UAT) build or the production build.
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
}
