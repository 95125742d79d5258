/*
 * Answers platform questions for modules from the current application context. Server domains and
 * flags are settings read by key through ConfigUtils. Orientation and screen size come from the
 * resources' configuration at the moment of the call. The tenant group and exit go to
 * AccountManager, and the background check goes to LifecycleHelper.
 */
package com.huawei.welink.core.api;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The platform's view of the app: its context and the screen's orientation.
 */
public final class PlatformApi {
    private static final PlatformApi INSTANCE = new PlatformApi();

    private PlatformApi() {
    }

    public static PlatformApi getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return AppContextHolder.getInstance().getApplicationContext();
    }

    /**
     * The configuration is read on each call, so the answer follows rotations.
     */
    public boolean isLandscape() {
        return getApplicationContext().getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_LANDSCAPE;
    }

    private String setting(String key) {
        return com.huawei.it.w3m.core.utility.ConfigUtils.getString(getApplicationContext(), key);
    }

    public String getW3Domain2() {
        return setting("W3_DOMAIN");
    }

    public String getW3mDomain2() {
        return setting("W3M_DOMAIN");
    }

    public String getAppHost2() {
        return setting("APP_HOST");
    }

    public String getDomainUrl() {
        return setting("DOMAIN_URL");
    }

    public String getOneboxDomain2() {
        return setting("ONEBOX_DOMAIN");
    }

    public String getConferenceDomain2() {
        return setting("CONFERENCE_DOMAIN");
    }

    /**
     * @return the scheme of the app's own routes
     */
    public String getAppScheme() {
        return "ui";
    }

    public boolean isMixCloud2() {
        // parseBoolean is true only for "true", ignoring case, so a missing setting (null) counts
        // as false.
        return Boolean.parseBoolean(setting("MIX_CLOUD"));
    }

    public String getMdmHwWeLinkGroup2() {
        return unnamed.AccountManager.getInstance().getWelinkGroup();
    }

    /**
     * @return whether no screen of the app is shown
     */
    public boolean isInBackground2() {
        // True when LifecycleHelper reports no top activity.
        return unnamed.LifecycleHelper.getTopActivity() == null;
    }

    public boolean isPad2() {
        // 600dp smallest width is the cut: a 800dp-wide tablet counts, a 360dp phone does not,
        // whatever the orientation.
        return getApplicationContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public void exitSystem2() {
        unnamed.AccountManager.getInstance().exitApp();
    }
}
