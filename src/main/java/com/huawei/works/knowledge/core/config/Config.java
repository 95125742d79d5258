/*
 * Holds static app settings and a log switch that is turned on for allow-listed accounts or when
 * the app logger is enabled. Each entry point first asks RedirectProxy, and its own body runs only
 * when the redirect reports no support; init reads the list the static initializer sets.
 */
package com.huawei.works.knowledge.core.config;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.Arrays;

import unnamed.AppLogger;

public class Config {
    private static String[] WHITE_LIST=null;
    public static boolean isLogSwitch=false;
    public static final String ACACHE_VERSION = "28";
    public static final boolean ACACHE_ENABLE = true;
    public static final boolean H5_DETAIL_COPY = false;
    public static final String UPDATE_TIME = "2021/01/13 10:00";

    static {
        // The local initializer runs only when the redirect does not claim this call.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null, RedirectController.com_huawei_works_knowledge_core_config_Config$PatchRedirect).isSupport) {
            staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N();
        }
    }

    public Config() {
        // Config keeps no instance state; the constructor only consults the redirect.
        boolean isSupport = RedirectProxy.redirect("Config()", new Object[0], this, RedirectController.com_huawei_works_knowledge_core_config_Config$PatchRedirect).isSupport;
    }

    public static void init(String account) {
        if (RedirectProxy.redirect("init(java.lang.String)", new Object[]{account}, null, RedirectController.com_huawei_works_knowledge_core_config_Config$PatchRedirect).isSupport) {
            return;
        }
        // Matching is exact, case-sensitive equality.
        isLogSwitch = Arrays.asList(WHITE_LIST).contains(account);
        // Logger state overrides the list, so each call to init recomputes the switch from both
        // sources.
        if (AppLogger.getInstance().isLogEnabled()) {
            isLogSwitch = true;
        }
    }

    // Static initialization, replaceable by a hotfix patch.
    private static void staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N() {
        isLogSwitch = false;
        WHITE_LIST = new String[]{"sampleuser@sampletenant"};
    }
}
