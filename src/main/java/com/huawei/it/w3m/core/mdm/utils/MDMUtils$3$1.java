/*
 * Certificate callback that MDMUtils$3.action registers with WeaccessGateway. When the gateway
 * reports a certificate chain, it checks the chain's expiry for the current tenant and then
 * uploads the usage log, in that order.
 */
package com.huawei.it.w3m.core.mdm.utils;

import com.huawei.it.w3m.core.weaccess.WeaccessUtil;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.security.cert.X509Certificate;

import unnamed.AccountManager;
import unnamed.WeaccessGateway;

public class MDMUtils$3$1 implements WeaccessGateway.CertCallback {
    /**
     * Reference to the creating action; onSuccess does not use it.
     */
    final MDMUtils$3 this$0;

    MDMUtils$3$1(MDMUtils$3 outer) {
        this.this$0 = outer;
        RedirectProxy.redirect("MDMUtils$3$1(com.huawei.it.w3m.core.mdm.utils.MDMUtils$3)",
                new Object[]{this$0}, this,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMUtils$3$1$PatchRedirect);
    }

    @Override
    public void onSuccess(X509Certificate[] certChain) {
        if (RedirectProxy.redirect("onSuccess(java.security.cert.X509Certificate[])", new Object[]{certChain}, this,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMUtils$3$1$PatchRedirect).isSupport) {
            return;
        }
        // The tenant id is read when the callback fires, not when it is registered, so it belongs
        // to the account active at that moment.
        WeaccessUtil.checkCertExpire(AccountManager.getInstance().getTenantId(), certChain);
        WeaccessUtil.uploadUsageLog();
    }
}
