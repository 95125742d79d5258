package com.huawei.welink.mail.view;

public class ReadCapsule extends android.widget.TextView {
    public ReadCapsule(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
