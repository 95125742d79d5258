package com.huawei.welink.mail.view.consecutivescroller;

public class ConsecutiveScrollerLayout extends android.view.ViewGroup {
    public ConsecutiveScrollerLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
