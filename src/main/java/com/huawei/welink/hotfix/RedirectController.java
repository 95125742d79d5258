package com.huawei.welink.hotfix;

import com.huawei.welink.hotfix.common.PatchRedirect;

/**
 * One field for each patchable class: the patch that HotfixManager loaded for it, or null.
 */
public final class RedirectController {
    public static PatchRedirect com_huawei_it_clouddrivelib_task_TaskUtil$PatchRedirect;
    public static PatchRedirect com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$1$PatchRedirect;
    public static PatchRedirect com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$2$PatchRedirect;
    public static PatchRedirect com_huawei_it_hwbox_common_utils_HWBoxImageMemoryCache$PatchRedirect;
    public static PatchRedirect com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$13$1$PatchRedirect;
    public static PatchRedirect com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$13$PatchRedirect;
    public static PatchRedirect com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$14$1$1$PatchRedirect;
    public static PatchRedirect com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$14$1$PatchRedirect;
    public static PatchRedirect com_huawei_it_hwbox_common_utils_HWBoxSplit2PublicTools$14$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdm_MDM$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdm_MdmSystemRootActivity$1$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdm_MdmSystemRootActivity$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdm_MdmTestActivity$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdm_utils_MDMShareStorageUtils$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdm_utils_MDMUtils$3$1$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdm_utils_MDMUtils$3$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdm_utils_MDMUtils$9$1$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdm_utils_MDMUtils$9$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdmview_MDMViewUtils$1$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdmview_MDMViewUtils$2$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdmview_MDMViewUtils$3$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdmview_MDMViewUtils$4$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdmview_MDMViewUtils$5$1$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdmview_MDMViewUtils$5$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdmview_MDMViewUtils$6$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_mdmview_MDMViewUtils$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_weixin_WXBaseEntryActivity$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$1$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$10$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$11$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$12$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$13$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$14$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$15$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$16$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$17$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$18$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$19$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$2$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$20$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$22$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$3$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$4$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$5$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$6$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$7$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$8$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$9$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$1$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$ClientView$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_activity_CalendarScheduleDetailActivity$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$1$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_adapter_CalendarScheduleAdapter$ViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_main_CalendarBottomFragment$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_main_CalendarHomeTopFragment$1$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_main_CalendarHomeTopFragment$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$1$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$2$PatchRedirect;
    public static PatchRedirect com_huawei_welink_calendar_ui_main_TeamScheduleDetailFragment$PatchRedirect;
    public static PatchRedirect huawei_w3_EmptyActivity$PatchRedirect;
    public static PatchRedirect huawei_w3_TimberLogTree$PatchRedirect;
    public static PatchRedirect huawei_w3_W3App$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$1$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$PatchRedirect;
    public static PatchRedirect huawei_w3_WeTab$PatchRedirect;

    private RedirectController() {
    }
}
