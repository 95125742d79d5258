/*
 * Task that MDMUtils$9 hands to AccountManager.execute. When run, it calls
 * SharedStore.fetchTokenAndPolicy and then writes a log line, unless a patch takes over run.
 */
package com.huawei.it.w3m.core.mdm.utils;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import unnamed.SharedStore;

public class MDMUtils$9$1 implements Runnable{
    final MDMUtils$9 this$0;

    MDMUtils$9$1(MDMUtils$9 outer) {
        this.this$0 = outer;
        RedirectProxy.redirect("MDMUtils$9$1(com.huawei.it.w3m.core.mdm.utils.MDMUtils$9)",
                new Object[]{this$0}, this,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMUtils$9$1$PatchRedirect);
    }

    @Override
    public void run() {
        if (RedirectProxy.redirect("run()", new Object[0], this,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMUtils$9$1$PatchRedirect).isSupport) {
            return;
        }
        // The log line follows the fetch, so it is written only after fetchTokenAndPolicy returns.
        // If that call throws, no log is written.
        SharedStore.fetchTokenAndPolicy();
        LogMdmUtil.i("MDMUtils", "getTokenAndPolicy after weaccess login");
    }
}
