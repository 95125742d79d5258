/*
 * Shows a blocking screen under the "welink.security" module. onCreate records module entry,
 * inflates the layout and makes a tap anywhere on the root view call AccountManager.exitApp, while
 * onKeyDown consumes the back key. Each method first offers its call to RedirectProxy and skips
 * its own body when a replacement is supported. The hotfixCallSuper__ methods expose the
 * superclass versions so that such a replacement can still reach them.
 */
package com.huawei.it.w3m.core.mdm;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.it.w3m.core.utility.ActivityUtil;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.welink.module.injection.component.activity.ModuleActivity;
import com.huawei.works.mdm.R;

import unnamed.AccountManager;
import unnamed.AnalyticsManager;

public class MdmSystemRootActivity extends ModuleActivity {

    /**
     * Assigned in onCreate after setContentView and null before then.
     */
    private RelativeLayout rootLayout;

    public MdmSystemRootActivity() {
        boolean isSupport = RedirectProxy.redirect("MdmSystemRootActivity()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_mdm_MdmSystemRootActivity$PatchRedirect).isSupport;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // When redirected, the whole body is skipped, including super.onCreate, which Android
        // requires, so a replacement has to call hotfixCallSuper__onCreate itself.
        if (RedirectProxy.redirect("onCreate(android.os.Bundle)", new Object[]{bundle}, this, RedirectController.com_huawei_it_w3m_core_mdm_MdmSystemRootActivity$PatchRedirect).isSupport) {
            return;
        }
        AnalyticsManager.getInstance().enterModule("welink.security");
        super.onCreate(bundle);
        setContentView(R.layout.mdm_root_system);
        this.rootLayout = findViewById(R.id.relative);
        // Touches outside the window do not finish the activity, so the screen stays up when it is
        // shown as a dialog.
        setFinishOnTouchOutside(false);
        this.rootLayout.setOnClickListener(new View.OnClickListener() { // from class: com.huawei.it.w3m.core.mdm.MdmSystemRootActivity.1
            {
                boolean isSupport = RedirectProxy.redirect("MdmSystemRootActivity$1(com.huawei.it.w3m.core.mdm.MdmSystemRootActivity)", new Object[]{MdmSystemRootActivity.this}, this, RedirectController.com_huawei_it_w3m_core_mdm_MdmSystemRootActivity$1$PatchRedirect).isSupport;
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_it_w3m_core_mdm_MdmSystemRootActivity$1$PatchRedirect).isSupport) {
                    return;
                }
                AccountManager.getInstance().exitApp();
            }
        });
        ActivityUtil.setupWindow(this);
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // keyCode is boxed to fit the Object[] argument list, and a redirected result is unboxed
        // from Boolean.
        RedirectProxy.Result redirect = RedirectProxy.redirect("onKeyDown(int,android.view.KeyEvent)", new Object[]{new Integer(keyCode), keyEvent}, this, RedirectController.com_huawei_it_w3m_core_mdm_MdmSystemRootActivity$PatchRedirect);
        if (redirect.isSupport) {
            return ((Boolean) redirect.result).booleanValue();
        }
        // Swallow the back key so the root warning cannot be left
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @CallSuper
    public boolean hotfixCallSuper__onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }
}
