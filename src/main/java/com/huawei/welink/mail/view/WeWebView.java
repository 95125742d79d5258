package com.huawei.welink.mail.view;

public class WeWebView extends android.webkit.WebView {
    public WeWebView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public interface ActionSelectListener {
    }
}
