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
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$1$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$10$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$11$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$12$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$13$1$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$13$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$14$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$2$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$3$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$4$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$5$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$6$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$7$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$8$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$9$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$1$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$10$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$11$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$12$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$13$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$14$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$2$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$3$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$4$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$5$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$6$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$7$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$8$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$9$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$1$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$10$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$11$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$12$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$13$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$2$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$3$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$4$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$5$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$6$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$7$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$8$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$9$PatchRedirect;
    public static PatchRedirect com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_ShareFileUtils$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_ShareFileUtils$ShareCacheAction$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_ShareFileUtils$ShareUriInfo$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_handler_ShareHandlerFactory$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_ui_ShareBaseActivity$1$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_ui_ShareBaseActivity$2$PatchRedirect;
    public static PatchRedirect com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect;
    public static PatchRedirect huawei_w3_EmptyActivity$PatchRedirect;
    public static PatchRedirect huawei_w3_TimberLogTree$PatchRedirect;
    public static PatchRedirect huawei_w3_W3App$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$1$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$PatchRedirect;
    public static PatchRedirect huawei_w3_WeTab$PatchRedirect;

    private RedirectController() {
    }
}
