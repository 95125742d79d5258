package com.huawei.hwmcommonui.ui.view.webview;

/**
 * Colour styles of MobileWebViewEx's error page.
 */
public enum WebViewStyle {
    LIGHT,
    DARK
}
