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
    public static PatchRedirect com_huawei_works_publicaccount_ui_ImageFragment$1$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_ImageFragment$QRCodeAsyncTask$PatchRedirect;
    public static PatchRedirect huawei_w3_EmptyActivity$PatchRedirect;
    public static PatchRedirect huawei_w3_TimberLogTree$PatchRedirect;
    public static PatchRedirect huawei_w3_W3App$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$1$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$PatchRedirect;
    public static PatchRedirect huawei_w3_WeTab$PatchRedirect;

    private RedirectController() {
    }
}
