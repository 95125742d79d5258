/*
 * A WeChat callback screen that hands its launching intent to the shared WeChat API from WXManager
 * and receives the resulting onReq or onResp callbacks. onCreate, and onNewIntent for a reused
 * instance, call handleIntent, which routes into this handler. onResp passes invoice results to
 * WXManager only when WXManager's last request was an invoice pick. Every method first asks
 * RedirectProxy whether a patch takes over, and returns at once if so.
 */
package com.huawei.it.w3m.core.weixin;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.it.w3m.core.base.BaseHostActivity;
import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXBaseEntryActivity extends BaseHostActivity implements IWXAPIEventHandler {
    /**
     * Copied from WXManager in onCreate; onNewIntent uses it without a null check, so it relies on
     * onCreate having stored a non-null api.
     */
    private IWXAPI api;

    public WXBaseEntryActivity() {
        if (RedirectProxy.redirect("WXBaseEntryActivity()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_weixin_WXBaseEntryActivity$PatchRedirect).isSupport) {
            return;
        }
    }

    /**
     * Runs after WeChat answers a request sent through WXManager. The screen closes whether or not
     * the response was handled.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (RedirectProxy.redirect("onResp(com.tencent.mm.opensdk.modelbase.BaseResp)", new Object[]{resp}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXBaseEntryActivity$PatchRedirect).isSupport) {
            return;
        }
        LogTool.debug("WXEntryActivity", "onResp--->errCode:" + resp.errCode);
        // 10000 is the invoice request type that getInvoiceWithTicket sets, so share responses
        // (10001) are only logged.
        if (WXManager.getInstance().getRequestType() == 10000) {
            WXManager.getInstance().handleInvoiceResult(resp);
        }
        finish();
    }

    /**
     * The screen finishes only for request type 16; for any other type it stays open.
     */
    @Override
    public void onReq(BaseReq req) {
        if (RedirectProxy.redirect("onReq(com.tencent.mm.opensdk.modelbase.BaseReq)", new Object[]{req}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXBaseEntryActivity$PatchRedirect).isSupport) {
            return;
        }
        LogTool.debug("WXEntryActivity", "onReq--->req:" + req);
        if (req.getType() == 16) {
            finish();
        }
    }

    @Override // com.huawei.it.w3m.core.base.BaseHostActivity, android.app.Activity
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (RedirectProxy.redirect("onCreate(android.os.Bundle)", new Object[]{savedInstanceState}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXBaseEntryActivity$PatchRedirect).isSupport) {
            return;
        }
        super.onCreate(savedInstanceState);
        this.api = WXManager.getInstance().getApi();
        IWXAPI wxApi = this.api;
        // A null api means WXManager produced no API, so there is nothing to dispatch to and the
        // screen closes at once.
        if (wxApi == null) {
            LogTool.info("WXEntryActivity", "wechat sdk init failure, finish WXEntryActivity.");
            finish();
            return;
        }
        wxApi.handleIntent(getIntent(), this);
    }

    @Override // android.app.Activity
    protected void onNewIntent(Intent intent) {
        if (RedirectProxy.redirect("onNewIntent(android.content.Intent)", new Object[]{intent}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXBaseEntryActivity$PatchRedirect).isSupport) {
            return;
        }
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that first
        // launched the screen.
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    /**
     * These call the base-class onCreate and onNewIntent directly, skipping this class's overrides
     * and their redirect checks.
     */
    @Override
    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @CallSuper
    public void hotfixCallSuper__onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
