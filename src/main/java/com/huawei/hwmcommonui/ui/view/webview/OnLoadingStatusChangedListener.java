/*
 * Each callback receives the WebView: start and error with the url, progress as an int, finish
 * with a success flag, and URL overrides.
 */
package com.huawei.hwmcommonui.ui.view.webview;

import android.webkit.WebView;

/**
 * Told how the loading of a MobileWebViewEx page goes.
 */
public interface OnLoadingStatusChangedListener {
    void onLoadingStarted(WebView view, String url);

    void onLoadingProgressChanged(WebView view, int progress);

    void onLoadingErrorReceived(WebView view, String url, int errorCode, String description);

    void onLoadingFinished(WebView view, boolean success, String url);

    /**
     * Has no return value, so it only reports the URL and gives the caller no answer on whether to
     * load it.
     */
    void shouldOverrideUrlLoading(WebView view, String url);
}
