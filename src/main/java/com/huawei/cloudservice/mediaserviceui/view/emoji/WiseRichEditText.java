package com.huawei.cloudservice.mediaserviceui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The chat input of the meeting bar.
 */
public class WiseRichEditText extends EditText {
    public WiseRichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
