package com.huawei.welink.mail.view;

public class SlidButton extends android.view.View {
    public SlidButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public interface OnChangedListener {
    }
}
