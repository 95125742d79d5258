/*
 * Provides a screen with two buttons that open ChipTestActivity and WeAccessInfoActivity. The
 * BaseActivity overrides split the setup: initContentView sets the layout, and initializeData
 * finds btnChip and btnWeAccess and attaches lambdas that forward to the two private click
 * handlers. onCreate records entry into the "welink.security" module before the superclass runs.
 * Every method returns early when RedirectProxy supports a replacement, and the hotfixCallSuper__
 * methods expose the superclass versions to such replacements.
 */
package com.huawei.it.w3m.core.mdm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.huawei.chipmdm.ChipTestActivity;
import com.huawei.it.w3m.core.weaccess.WeAccessInfoActivity;
import com.huawei.security.report.base.BaseActivity;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.mdm.R;

import unnamed.AnalyticsManager;

public class MdmTestActivity extends BaseActivity {

    public MdmTestActivity() {
        boolean isSupport = RedirectProxy.redirect("MdmTestActivity()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_mdm_MdmTestActivity$PatchRedirect).isSupport;
    }

    private void onChipClicked(View view) {
        // The view argument is used only as the redirect argument. When no replacement applies,
        // the chip test screen is started over this one.
        if (RedirectProxy.redirect("lambda$initializeData$0(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_it_w3m_core_mdm_MdmTestActivity$PatchRedirect).isSupport) {
            return;
        }
        startActivity(new Intent(this, ChipTestActivity.class));
    }

    private void onWeAccessClicked(View view) {
        // Mirrors onChipClicked but starts WeAccessInfoActivity.
        if (RedirectProxy.redirect("lambda$initializeData$1(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_it_w3m_core_mdm_MdmTestActivity$PatchRedirect).isSupport) {
            return;
        }
        startActivity(new Intent(this, WeAccessInfoActivity.class));
    }

    @Override // com.huawei.security.report.base.BaseActivity
    protected void initContentView(Bundle bundle) {
        if (RedirectProxy.redirect("initContentView(android.os.Bundle)", new Object[]{bundle}, this, RedirectController.com_huawei_it_w3m_core_mdm_MdmTestActivity$PatchRedirect).isSupport) {
            return;
        }
        setContentView(R.layout.mdm_test_activity);
    }

    @Override // com.huawei.security.report.base.BaseActivity
    protected void initializeData() {
        if (RedirectProxy.redirect("initializeData()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_mdm_MdmTestActivity$PatchRedirect).isSupport) {
            return;
        }
        // These lookups need the mdm_test_activity layout from initContentView to be in place.
        // Without it, findViewById returns null and the setOnClickListener calls throw
        // NullPointerException.
        Button button = findViewById(R.id.btnChip);
        Button button2 = findViewById(R.id.btnWeAccess);
        // Each lambda hands the clicked view to its own private handler, so each handler has its
        // own redirect check.
        button.setOnClickListener(view -> onChipClicked(view));
        button2.setOnClickListener(view -> onWeAccessClicked(view));
    }

    @Override // com.huawei.security.report.base.BaseActivity
    protected void initializeComposition() {
        // The body is empty apart from the redirect check, so nothing runs whether or not a
        // replacement is supported.
        if (RedirectProxy.redirect("initializeComposition()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_mdm_MdmTestActivity$PatchRedirect).isSupport) {
        }
    }

    @CallSuper
    public void hotfixCallSuper__initContentView(Bundle bundle) {
        super.initContentView(bundle);
    }

    @CallSuper
    public void hotfixCallSuper__initializeComposition() {
        super.initializeComposition();
    }

    @CallSuper
    public void hotfixCallSuper__initializeData() {
        super.initializeData();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (RedirectProxy.redirect("onCreate(android.os.Bundle)", new Object[]{bundle}, this, RedirectController.com_huawei_it_w3m_core_mdm_MdmTestActivity$PatchRedirect).isSupport) {
            return;
        }
        // Module entry is recorded before super.onCreate, so it is logged ahead of anything the
        // superclass does during creation.
        AnalyticsManager.getInstance().enterModule("welink.security");
        super.onCreate(bundle);
    }
}
