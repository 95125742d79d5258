/*
 * Runnable whose only work is to pass a new MDMUtils$9$1 to AccountManager.execute. The token and
 * policy fetch then runs wherever that executor runs it, not in the caller of run.
 */
package com.huawei.it.w3m.core.mdm.utils;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import unnamed.AccountManager;

public class MDMUtils$9 implements Runnable {
    MDMUtils$9() {
        RedirectProxy.redirect("MDMUtils$9()", new Object[0], this,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMUtils$9$PatchRedirect);
    }


    @Override
    public void run() {
        if (RedirectProxy.redirect("run()", new Object[0], this,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMUtils$9$PatchRedirect).isSupport) {
            return;
        }
        AccountManager.getInstance().execute(new MDMUtils$9$1(this));
    }
}
