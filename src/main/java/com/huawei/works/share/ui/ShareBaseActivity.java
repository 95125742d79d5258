/*
 * Reads a list of share items, a share type and an extras bundle from the activity's Intent, then
 * routes them by the mode that ShareCountUtils.getShareMode returns for the list size. The three
 * routes are a type-based share, a confirmed share of the first item, and a multi-item share, and
 * subclasses supply each of them. onNewIntent calls setIntent before doShareLogic, so every getter
 * reads the newest Intent. Picking a row from a ShareAdapter list goes through the same
 * ShareConfirmManager prompt: confirming logs a statistics event, calls ShareHelper.share and
 * finishes, while cancelling only finishes. Each method first calls RedirectProxy.redirect and,
 * when the result has isSupport set, returns that result or returns at once instead of running its
 * own body.
 */
package com.huawei.works.share.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.huawei.it.w3m.appmanager.model.ShareBundle;
import com.huawei.it.w3m.core.base.BaseHostActivity;
import com.huawei.it.w3m.core.hwa.StatEventClick;
import com.huawei.it.w3m.core.hwa.ChatMessageDispatcher;
import com.huawei.it.w3m.core.hwa.BottomController;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.share.adapter.ShareAdapter;
import com.huawei.works.share.ShareHelper;
import com.huawei.works.share.ShareCountUtils;

import java.util.ArrayList;

import unnamed.ShareConfirmListener;
import unnamed.ShareConfirmManager;

/**
 * 分享界面基类，从 Intent 中读取 shareBundles、shareType、shareExtras 并执行分享。
 *
 * @see ShareHelper
 */
public abstract class ShareBaseActivity extends BaseHostActivity implements AdapterView.OnItemClickListener {
    /**
     * The first three keys are read from the Intent itself, while the "from" and event-id keys are
     * looked up inside the extras bundle, not the Intent.
     */
    private static final String EXTRA_KEY_SHARE_TYPE = "shareType";
    private static final String EXTRA_KEY_SHARE_BUNDLES = "shareBundles";
    private static final String EXTRA_KEY_SHARE_EXTRAS = "shareExtras";
    private static final String EXTRA_KEY_SHARE_FROM = "from";
    private static final String EXTRA_KEY_SHARE_EVENT_ID = "shareEventId";

    public ShareBaseActivity() {
        RedirectProxy.redirect("ShareBaseActivity()", new Object[0], this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect);
    }

    /**
     * Unless a redirect result replaces it, this answers true to the base class's
     * isTranslucentActivity query.
     */
    @Override
    protected boolean isTranslucentActivity() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("isTranslucentActivity()", new Object[0], this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect);
        if (redirect.isSupport) {
            return ((Boolean) redirect.result).booleanValue();
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (RedirectProxy.redirect("onNewIntent(android.content.Intent)", new Object[]{intent}, this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        super.onNewIntent(intent);
        // setIntent must come before doShareLogic because the getters read getIntent(); without
        // it, a relaunch would share the items of the earlier Intent again.
        setIntent(intent);
        doShareLogic();
    }

    /**
     * 供热修复调用父类实现。
     */
    @CallSuper
    public boolean hotfixCallSuper__isTranslucentActivity() {
        // Runs BaseHostActivity's version directly, skipping the redirect check in the override
        // above.
        return super.isTranslucentActivity();
    }

    /**
     * 供热修复调用父类实现。
     */
    @CallSuper
    public void hotfixCallSuper__onNewIntent(Intent intent) {
        // Only the base onNewIntent runs here, so the Intent is not stored and doShareLogic is not
        // called.
        super.onNewIntent(intent);
    }

    /**
     * Called by doShareLogic with the raw "shareType" extra, which is null when the Intent lacks
     * it.
     */
    abstract void doShareByType(String shareType);

    /**
     * Receives the whole list as read from the Intent, with size equal to shareBundles.size() at
     * the moment of the call.
     */
    abstract void doShareMultiple(ArrayList<ShareBundle> shareBundles, int size);

    /**
     * Called only after the user confirms the single-item prompt in doShareLogic, with the first
     * list entry and the current extras bundle, which can be null.
     */
    abstract void doShareConfirmed(ShareBundle shareBundle, Bundle shareExtra);

    protected ArrayList<ShareBundle> getShareBundles() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareBundles()", new Object[0], this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect);
        if (redirect.isSupport) {
            return (ArrayList) redirect.result;
        }
        // Returns null when the Intent has no "shareBundles" extra, and doShareLogic then does
        // nothing.
        return getIntent().getParcelableArrayListExtra(EXTRA_KEY_SHARE_BUNDLES);
    }

    protected Bundle getShareExtras() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareExtras()", new Object[0], this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect);
        if (redirect.isSupport) {
            return (Bundle) redirect.result;
        }
        return getIntent().getBundleExtra(EXTRA_KEY_SHARE_EXTRAS);
    }

    protected String getShareType() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareType()", new Object[0], this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        return getIntent().getStringExtra(EXTRA_KEY_SHARE_TYPE);
    }

    protected void doShareLogic() {
        if (RedirectProxy.redirect("doShareLogic()", new Object[0], this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        ArrayList<ShareBundle> shareBundles = getShareBundles();
        if (shareBundles != null) {
            // Any mode other than 1, 2 or 3 returns with nothing shared and the activity left
            // open; an empty list still reaches getShareMode, with size 0.
            switch (ShareCountUtils.getShareMode(shareBundles.size())) {
                default:
                    return;
                case 1:
                    doShareByType(getShareType());
                    return;
                case 2:
                    // Only index 0 is shared in this mode, and any further entries are ignored.
                    final ShareBundle shareBundle = shareBundles.get(0);
                    ShareConfirmManager.getInstance().confirm(this, shareBundle, new ShareConfirmListener() {
                        {
                            RedirectProxy.redirect("ShareBaseActivity$1(com.huawei.works.share.ui.ShareBaseActivity,com.huawei.it.w3m.appmanager.model.ShareBundle)", new Object[]{ShareBaseActivity.this, shareBundle}, this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$1$PatchRedirect);
                        }

                        @Override
                        public void onConfirm() {
                            if (RedirectProxy.redirect("onConfirm()", new Object[0], this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$1$PatchRedirect).isSupport) {
                                return;
                            }
                            // Extras are read when the user confirms, not when the prompt opened,
                            // so they come from whatever Intent is current at that moment.
                            doShareConfirmed(shareBundle, getShareExtras());
                        }

                        @Override
                        public void onCancel() {
                            if (RedirectProxy.redirect("onCancel()", new Object[0], this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$1$PatchRedirect).isSupport) {
                                return;
                            }
                            // Cancelling closes through doFinish, so a subclass override of
                            // doFinish also applies here.
                            doFinish();
                        }
                    });
                    return;
                case 3:
                    doShareMultiple(shareBundles, shareBundles.size());
                    return;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int pos, long id) {
        if (RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)", new Object[]{adapterView, view, new Integer(pos), new Long(id)}, this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        Adapter adapter = adapterView.getAdapter();
        // Clicks on lists backed by any other adapter are ignored, with no prompt and no finish.
        if (adapter instanceof ShareAdapter) {
            // The clicked position is used directly as the adapter index.
            final ShareBundle shareBundle = ((ShareAdapter) adapter).getItem(pos);

            ShareConfirmManager.getInstance().confirm(this, shareBundle, new ShareConfirmListener() {
                {
                    RedirectProxy.redirect("ShareBaseActivity$2(com.huawei.works.share.ui.ShareBaseActivity,com.huawei.it.w3m.appmanager.model.ShareBundle)", new Object[]{ShareBaseActivity.this, shareBundle}, this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$2$PatchRedirect);
                }

                @Override
                public void onConfirm() {
                    if (RedirectProxy.redirect("onConfirm()", new Object[0], this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$2$PatchRedirect).isSupport) {
                        return;
                    }
                    // doShare logs, shares and then finishes, so confirming also closes the
                    // activity.
                    doShare(shareBundle);
                }

                @Override
                public void onCancel() {
                    if (RedirectProxy.redirect("onCancel()", new Object[0], this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$2$PatchRedirect).isSupport) {
                        return;
                    }
                    doFinish();
                }
            });
        }
    }

    /**
     * <b>描述:</b> 记录分享日志、执行分享并结束当前界面
     * <p>
     * <p>
     * <b>功能:</b> doShare
     * <p>
     */
    protected void doShare(ShareBundle shareBundle) {
        if (RedirectProxy.redirect("doShare(com.huawei.it.w3m.appmanager.model.ShareBundle)", new Object[]{shareBundle}, this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        // The statistics event is sent before ShareHelper.share; both calls read the extras from
        // the Intent separately, so they see the same bundle unless the Intent changes between
        // them.
        doShareHwa(shareBundle, getShareExtras());
        ShareHelper.share(this, getShareExtras(), shareBundle);
        doFinish();
    }

    /**
     * <b>描述:</b> 结束当前界面
     * <p>
     * <p>
     * <b>功能:</b> doFinish
     * <p>
     */
    protected void doFinish() {
        if (RedirectProxy.redirect("doFinish()", new Object[0], this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        finish();
    }

    /**
     * <b>描述:</b> BI日志信息
     * <p>
     * <p>
     * <b>功能:</b> doShareHwa
     * <p>
     */
    protected void doShareHwa(ShareBundle shareBundle, Bundle shareExtras) {
        if (RedirectProxy.redirect("doShareHwa(com.huawei.it.w3m.appmanager.model.ShareBundle,android.os.Bundle)", new Object[]{shareBundle, shareExtras}, this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        // Without extras or a bundle no event is sent, but doShare still goes on to share and
        // finish.
        if (shareExtras == null || shareBundle == null) {
            return;
        }
        // A missing key gives an empty id, while a key that is present but mapped to null gives
        // null.
        String eventId = shareExtras.containsKey(EXTRA_KEY_SHARE_EVENT_ID)
                ? shareExtras.getString(EXTRA_KEY_SHARE_EVENT_ID) : "";
        String shareFromValue = getShareFromValue(shareExtras);
        String shareTo = shareBundle.getShareTo();
        // For s_to, an empty or null shareTo falls back to getFallbackShareTo(); for example,
        // shareTo "" with fallback "group" sends "group", and shareTo "chat" sends "chat". A
        // missing "sourceURL" sends null for url.
        ChatMessageDispatcher params = new ChatMessageDispatcher()
                .put("url", shareExtras.getString("sourceURL"))
                .put("s_id", eventId)
                .put("s_from", shareFromValue)
                .put("s_to", TextUtils.isEmpty(shareTo) ? shareBundle.getFallbackShareTo() : shareTo);
        BottomController.onEvent(StatEventClick.WELINK_SHARE, params.build());
    }

    /**
     * <b>描述:</b> 获取分享的来源标示
     * <p>
     * <p>
     * <b>功能:</b> getShareFromValue
     * <p>
     */
    private String getShareFromValue(Bundle bundle) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getShareFromValue(android.os.Bundle)", new Object[]{bundle}, this, RedirectController.com_huawei_works_share_ui_ShareBaseActivity$PatchRedirect);
        if (redirect.isSupport) {
            return (String) redirect.result;
        }
        // A null bundle yields an empty source rather than the numeric default below.
        if (bundle == null) return "";
        // The string key "from" wins, then the int key "shareFrom", then 101. For example,
        // {"from":"chat","shareFrom":7} gives "chat", {"shareFrom":7} gives "7", and an empty
        // bundle gives "101"; a non-int "shareFrom" reads as getInt's default 0 and gives "0".
        return bundle.containsKey(EXTRA_KEY_SHARE_FROM) ? bundle.getString(EXTRA_KEY_SHARE_FROM)
                : bundle.containsKey("shareFrom") ? String.valueOf(bundle.getInt("shareFrom"))
                : String.valueOf(101);
    }

}
