package com.huawei.welink.mail.view;

public class WriteCapsuleRootContainer extends android.widget.LinearLayout {
    public WriteCapsuleRootContainer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public interface OnPreImeListener {
    }
}
