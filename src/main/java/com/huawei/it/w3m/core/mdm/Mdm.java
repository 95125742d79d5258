/*
 * Serves as the process-wide access point to the device-management services: a single eager
 * instance applies the screen-capture policy, and static getters hand out the action, API,
 * CaSkfMdm, WeChipMdm and WeAccess objects. Each getter first asks RedirectProxy, under a fixed
 * method key, whether it supports a replacement. If so, the getter returns that result cast to its
 * own type; otherwise it returns the matching static field.
 */
package com.huawei.it.w3m.core.mdm;

import com.huawei.it.w3m.core.weaccess.WeAccess;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import unnamed.CaSkfMdm;

public class Mdm {
    /**
     * These package-private static fields are not assigned in this class, so each getter yields
     * null until other code in the package sets its field.
     */
    static MdmAction action;
    static MdmApi api;
    static CaSkfMdm caSkfMdm;
    static WeChipMdm weChipMdm;
    static WeAccess weAccess;
    /**
     * Created during class initialization, so getInstance needs no locking and returns the same
     * object on every call.
     */
    private static final Mdm INSTANCE = new Mdm();

    public static Mdm getInstance() {
        return INSTANCE;
    }

    /**
     * Applies the device management's policy to a module's screen: while the user keeps data from leaving the
     * app (or when forced), the screen cannot be captured.
     */
    public void applyPolicy(android.app.Activity activity, String module, boolean force) {
        // The force flag short-circuits the check, so the logged-in user manager is not consulted
        // when the caller insists on the policy.
        if (force || com.huawei.it.w3m.core.mdm.utils.WeLinkLoginedUserManager.getInstance().hasPreventDataLeakage()) {
            activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static MdmAction getAction() {
        // An empty argument array and a null target are passed because the getter is static and
        // takes no parameters.
        RedirectProxy.Result redirect = RedirectProxy.redirect("action()", new Object[0], null, RedirectController.com_huawei_it_w3m_core_mdm_MDM$PatchRedirect);
        if (redirect.isSupport) {
            return (MdmAction) redirect.result;
        }
        return action;
    }

    public static MdmApi getApi() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("api()", new Object[0], null, RedirectController.com_huawei_it_w3m_core_mdm_MDM$PatchRedirect);
        if (redirect.isSupport) {
            return (MdmApi) redirect.result;
        }
        return api;
    }

    public static CaSkfMdm getCaSkfMdm() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("caSkfMDM()", new Object[0], null, RedirectController.com_huawei_it_w3m_core_mdm_MDM$PatchRedirect);
        if (redirect.isSupport) {
            return (CaSkfMdm) redirect.result;
        }
        return caSkfMdm;
    }

    public static WeAccess getWeAccess() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("weAccess()", new Object[0], null, RedirectController.com_huawei_it_w3m_core_mdm_MDM$PatchRedirect);
        if (redirect.isSupport) {
            return (WeAccess) redirect.result;
        }
        return weAccess;
    }

    public static WeChipMdm getWeChipMdm() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("weChipMDM()", new Object[0], null, RedirectController.com_huawei_it_w3m_core_mdm_MDM$PatchRedirect);
        if (redirect.isSupport) {
            return (WeChipMdm) redirect.result;
        }
        return weChipMdm;
    }
}
