package com.huawei.welink.hotfix;

import com.huawei.welink.hotfix.common.PatchRedirect;

/**
 * One field for each patchable class: the patch that HotfixManager loaded for it, or null.
 */
public final class RedirectController {
    public static PatchRedirect huawei_w3_EmptyActivity$PatchRedirect;
    public static PatchRedirect huawei_w3_TimberLogTree$PatchRedirect;
    public static PatchRedirect huawei_w3_W3App$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$1$PatchRedirect;
    public static PatchRedirect huawei_w3_WeLinkTabStrategyCloud$PatchRedirect;
    public static PatchRedirect huawei_w3_WeTab$PatchRedirect;

    private RedirectController() {
    }
}
