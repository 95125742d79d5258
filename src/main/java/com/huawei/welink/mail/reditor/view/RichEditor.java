package com.huawei.welink.mail.reditor.view;

public class RichEditor extends com.huawei.welink.mail.view.WeWebView {
    public RichEditor(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public interface OnEditorKeyListener {
    }
    public interface OnInitialLoadListener {
    }
    public interface OnUpdateSelectRangeStyleListener {
    }
}
