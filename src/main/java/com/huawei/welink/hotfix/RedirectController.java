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
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$1$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$10$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$11$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$12$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$3$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$4$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$6$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$7$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$8$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$9$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$AppCardViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$AudioUiHandler$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$AudioViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$BaseViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$CustomColorURLSpan$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DefaultViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DocumentViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$FunctionCardViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$ImageFromViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$ImageToViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$MyOnExpandListener$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$NewsViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$NoticeViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$SingleNewsViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingAudioViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingVideoViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$TextFromViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$TextToViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$VideoViewHolder$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkSpan$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_ImageFragment$1$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_ImageFragment$2$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_ImageFragment$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_ImageFragment$QRCodeAsyncTask$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$1$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$2$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$3$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$4$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$5$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$6$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$7$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$8$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$9$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$DeleteInvitePubsubEntityResponseListener$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$GetInvitePubsubEntityResponseListener$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$InvitePubsubEntityObserver$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$InvitePubsubTask$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$PubsubEntityObserver$PatchRedirect;
    public static PatchRedirect com_huawei_works_publicaccount_ui_PubsubActivity$PubsubTask$PatchRedirect;
    public static PatchRedirect huawei_w3_EmptyActivity$PatchRedirect;
    public static PatchRedirect huawei_w3_TimberLogTree$PatchRedirect;
    public static PatchRedirect huawei_w3_W3App$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$1$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$PatchRedirect;
    public static PatchRedirect huawei_w3_WeTab$PatchRedirect;

    private RedirectController() {
    }
}
