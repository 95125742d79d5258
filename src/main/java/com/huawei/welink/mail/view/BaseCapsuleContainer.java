package com.huawei.welink.mail.view;

public class BaseCapsuleContainer extends android.widget.LinearLayout {
    public BaseCapsuleContainer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public interface CapsuleCallback {
    }
}
