package com.huawei.welink.mail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The subject field of the writing page.
 */
public class MyEditText extends EditText {
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
