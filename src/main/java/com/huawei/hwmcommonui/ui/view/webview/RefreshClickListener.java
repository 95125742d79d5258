/*
 * Handles clicks on the error panel's refresh button by calling loadUrl again with the owning
 * view's last url.
 */
package com.huawei.hwmcommonui.ui.view.webview;

import android.view.View;

import com.huawei.hwmlogger.HCLog;

/**
 * 错误页面刷新按钮点击监听，重新加载当前url
 */
public class RefreshClickListener implements View.OnClickListener {

    final MobileWebViewEx owner;

    RefreshClickListener(MobileWebViewEx mobileWebView) {
        owner = mobileWebView;
    }

    @Override
    public void onClick(View v) {
        HCLog.info("MobileWebViewEx", " tvRefresh clicked ");

        // A null url makes loadUrl log a warning and do nothing.
        owner.loadUrl(owner.url);
    }
}
