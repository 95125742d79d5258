package com.huawei.welink.hotfix;

import com.huawei.welink.hotfix.common.PatchRedirect;

/**
 * One field for each patchable class: the patch that HotfixManager loaded for it, or null.
 */
public final class RedirectController {
    public static PatchRedirect com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$10$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$11$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$13$AjcClosure1$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$13$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$14$AjcClosure1$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$14$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_interactor_ConfRecordHelperImpl$15$AjcClosure1$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_util_PermissionUtil$1$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_util_PermissionUtil$2$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_util_PermissionUtil$3$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_util_PermissionUtil$4$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_util_PermissionUtil$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$1$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$2$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$4$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$5$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$6$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_view_component_ConfBook$7$AjcClosure1$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_view_component_ConfBook$7$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_view_component_ConfBook$8$AjcClosure1$PatchRedirect;
    public static PatchRedirect com_huawei_hwmconf_presentation_view_component_ConfBook$8$PatchRedirect;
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
    public static PatchRedirect huawei_w3_EmptyActivity$PatchRedirect;
    public static PatchRedirect huawei_w3_TimberLogTree$PatchRedirect;
    public static PatchRedirect huawei_w3_W3App$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$1$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$PatchRedirect;
    public static PatchRedirect huawei_w3_WeTab$PatchRedirect;

    private RedirectController() {
    }
}
