package com.huawei.welink.mail.view;

public class WriteCapsule extends android.widget.EditText {
    public WriteCapsule(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
    public interface HintViewClickListener {
    }
}
