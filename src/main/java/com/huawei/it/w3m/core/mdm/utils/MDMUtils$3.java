/*
 * MdmAction built with a user name. It refreshes the WiFi configuration status when MDM is
 * enabled, binds the chip MDM account to that user, routes to mail login and calendar
 * initialization, and then registers the gateway certificate callback.
 */
package com.huawei.it.w3m.core.mdm.utils;

import com.huawei.chipmdm.WeChipMDMUtil;
import com.huawei.it.w3m.core.mdm.MdmAction;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import unnamed.AccountManager;
import unnamed.WeaccessGateway;

public class MDMUtils$3 implements MdmAction {
    /**
     * User name captured at construction. Only the chip MDM binding uses it.
     */
    final String val$userName;

    MDMUtils$3(String userName) {
        this.val$userName = userName;
        RedirectProxy.redirect("MDMUtils$3(java.lang.String)", new Object[]{val$userName}, this,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMUtils$3$PatchRedirect);
    }

    @Override
    public void action() {
        if (RedirectProxy.redirect("action()", new Object[0], this,
                RedirectController.com_huawei_it_w3m_core_mdm_utils_MDMUtils$3$PatchRedirect).isSupport) {
            return;
        }
        // The WiFi status call runs only when MDM is enabled, and its null argument is passed
        // through as is.
        if (AccountManager.getInstance().isMdmEnabled()) {
            MDMUtils.getNewHWWiFiConfigStatus(null);
        }

        WeChipMDMUtil.bindWeChipMDMAccount(AccountManager.getInstance().getApplicationContext(), this.val$userName, true);

        // Each of the last three steps has its own try block. An exception in mail login does not
        // stop calendar setup or callback registration, and each failure is only logged.
        try {
            AccountManager.getInstance().routeTo("method://welink.mail/mailLogin");
            LogMdmUtil.i("MDMUtils", "registerMailLoginAction LauncherUtils mailLogin...");
        } catch (Exception e) {
            LogMdmUtil.e("MDMUtils", "mailLogin Exception" + e);
        }

        try {
            AccountManager.getInstance().routeTo("method://welink.calendar/initCalendarModule");
        } catch (Exception e) {
            LogMdmUtil.e("MDMUtils", "initCalendarModule Exception" + e);
        }

        try {
            // A new callback instance is created and registered each time action runs.
            WeaccessGateway.setGatewayCertCallback(new MDMUtils$3$1(this));
        } catch (Exception e) {
            LogMdmUtil.e("MDMUtils", "setWeaccessGatewayCertCallback Exception" + e);
        }

    }
}
