package com.huawei.welink.mail.view;

public class MyEditText extends android.widget.EditText {
    public MyEditText(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
