/*
 * Web page showing a meeting vote. It loads the same URL at start, on the title refresh and on
 * each vote event. Registering on the default EventBus in initData is paired with unregistering in
 * onDestroy.
 */
package com.huawei.hwmconf.presentation.view.activity;

import android.os.Bundle;
import android.view.View;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity;
import com.huawei.hwmcommonui.ui.view.webview.MobileWebViewEx;
import com.huawei.hwmconf.sdk.model.im.VoteStatus;
import com.huawei.hwmlogger.HCLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The meeting's vote page: loads the vote URL of the "requestUrl" extra; the title's refresh and a vote notice of the
 * meeting IM load it again.
 */
public class VoteActivity extends HCBaseActivity {
    private MobileWebViewEx webView;
    /**
     * URL from the "requestUrl" extra, read once in initData and reused by every reload.
     */
    private String requestUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.hwmconf_activity_vote;
    }

    @Override
    public void initViewAndEventListeners(View view) {
        webView = view.findViewById(R.id.hwmconf_vote_web_view);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        requestUrl = getIntent().getStringExtra("requestUrl");
        webView.loadUrl(requestUrl);
        // Registration comes after the first load, so a vote event only reloads a page that was
        // already started.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN delivers the event on the UI thread, where the web view must be driven. The vote state
     * is only logged, and every event reloads the same URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoteStatus(VoteStatus status) {
        HCLog.info("VoteActivity", "vote state " + status.getVoteState());
        webView.loadUrl(requestUrl);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a page that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void onRefresh() {
        webView.loadUrl(requestUrl);
    }

    @Override
    public String getLogTag() {
        return "VoteActivity";
    }

    @Override
    protected String getTitleContentText() {
        return getString(R.string.hwmconf_vote);
    }

    @Override
    protected boolean isPreventScreenShot() {
        return true;
    }
}
