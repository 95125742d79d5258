package com.huawei.hwmconf.presentation.view.activity;

import android.os.Bundle;
import android.view.View;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity;
import com.huawei.hwmcommonui.ui.view.webview.MobileWebViewEx;

/**
 * The meeting's vote page: loads the vote URL of the "requestUrl" extra; the title's refresh loads it again.
 */
public class VoteActivity extends HCBaseActivity {
    private MobileWebViewEx webView;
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
