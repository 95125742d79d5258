package com.huawei.welink.hotfix;

import com.huawei.welink.hotfix.common.PatchRedirect;

/**
 * One field for each patchable class: the patch that HotfixManager loaded for it, or null.
 */
public final class RedirectController {
    public static PatchRedirect com_huawei_byod_sdk_fsm_iDeskStreamServiceProvider$PatchRedirect;
    public static PatchRedirect com_huawei_cloudlink_tup_ut_UTCommon$PatchRedirect;
    public static PatchRedirect com_huawei_conference_applicationdi_CustomConfVideoToolbarHandle$PatchRedirect;
    public static PatchRedirect com_huawei_conference_applicationdi_WeLinkLoginNotifyCallback$PatchRedirect;
    public static PatchRedirect com_huawei_conference_applicationdi_sharemodel_SmsShare$PatchRedirect;
    public static PatchRedirect com_huawei_conference_model_dotting_ClientEventDottingData$PatchRedirect;
    public static PatchRedirect com_huawei_conference_model_dotting_ConnectionQualityToastData$PatchRedirect;
    public static PatchRedirect com_huawei_conference_model_dotting_JoinSucceededData$PatchRedirect;
    public static PatchRedirect com_huawei_conference_net_DottingHttpManager$1$PatchRedirect;
    public static PatchRedirect com_huawei_conference_net_DottingHttpManager$PatchRedirect;
    public static PatchRedirect com_huawei_conference_net_HWHttpManagerFactory$PatchRedirect;
    public static PatchRedirect com_huawei_hwmbiz_login_UsgDefaultConstant$PatchRedirect;
    public static PatchRedirect com_huawei_hwmcommonui_ui_RecyclingRotateBitmapDrawable$PatchRedirect;
    public static PatchRedirect com_huawei_hwmcommonui_ui_popup_picker_timezonepicker_TimeZoneAdapter$PatchRedirect;
    public static PatchRedirect com_huawei_hwmcommonui_ui_popup_picker_timezonepicker_TimeZoneAdapter$ViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$1$PatchRedirect;
    public static PatchRedirect com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect;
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
    public static PatchRedirect com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_weixin_WXBaseEntryActivity$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect;
    public static PatchRedirect com_huawei_it_w3m_widget_imageedit_core_util_IMGUtils$PatchRedirect;
    public static PatchRedirect com_huawei_welink_security_mdmadaptercloud_impl_BaseAPIService$PatchRedirect;
    public static PatchRedirect com_huawei_works_knowledge_core_config_Config$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_ShareFileUtils$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_ShareFileUtils$ShareCacheAction$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_ShareFileUtils$ShareUriInfo$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_handler_ShareHandlerFactory$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_ui_ShareBaseActivity$1$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_ui_ShareBaseActivity$2$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_manager_LiveMessageManager$1$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_manager_LiveMessageManager$2$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_manager_LiveMessageManager$3$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_manager_LiveMessageManager$4$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_manager_LiveMessageManager$5$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_manager_LiveMessageManager$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_manager_LiveMessageManager$SocketHeart$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$1$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$10$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$11$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$12$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$13$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$14$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$15$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$16$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$17$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$3$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$4$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$6$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$7$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$8$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$9$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$MyPullViewListener$PatchRedirect;
    public static PatchRedirect com_huawei_works_videolive_view_pc_PcLiveFragment$PatchRedirect;
    public static PatchRedirect huawei_w3_EmptyActivity$PatchRedirect;
    public static PatchRedirect huawei_w3_TimberLogTree$PatchRedirect;
    public static PatchRedirect huawei_w3_W3App$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$1$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$PatchRedirect;
    public static PatchRedirect huawei_w3_WeTab$PatchRedirect;

    private RedirectController() {
    }
}
