/*
 * A plain WebView subclass with only the (Context, AttributeSet) constructor, which layout
 * inflation from XML uses.
 */
package com.huawei.hwmcommonui.ui.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view inside MobileWebViewEx.
 */
public class MobileWebView extends WebView {
    public MobileWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
