/*
 * Answers AR assist questions for the meeting screen. Assisting means the AR assist API reports
 * the prepare state. The AR view counts as shown when the pager's adapter is a VideoPageAdapter of
 * the AR assist type. Support is reported as false, and init and setDomain do nothing.
 */
package com.huawei.hwmconf.presentation.util;


public class ArUtil {
    public static void init(java.lang.String p0) {
    }
    /**
     * Only the prepare state gives true; every other state gives false.
     */
    public static boolean isArAssisting() {
        return unnamed.ConfBaseInfoManager.getArAssistApi().getArAssistState()
            == com.huawei.hwmsdk.enums.ArAssistState.AR_ASSIST_STATE_PREPARE;
    }
    /** The meeting screen's pager shows the AR assist view. */
    public static boolean isInArFragment(com.huawei.hwmconf.presentation.view.InMeetingView p0) {
        // A null pager gives a null adapter, which fails the instanceof check below and yields
        // false.
        Object adapter = p0.getViewPager() != null ? p0.getViewPager().getAdapter() : null;
        return adapter instanceof com.huawei.hwmconf.presentation.adapter.VideoPageAdapter
            && ((com.huawei.hwmconf.presentation.adapter.VideoPageAdapter) adapter).getViewType()
            == com.huawei.hwmconf.presentation.adapter.VideoPageAdapter.VIEW_TYPE_AR_ASSIST;
    }
    public static boolean isSupportArAssist() {
        return false;
    }
    public static void setDomain(java.lang.String p0) {
    }
}
