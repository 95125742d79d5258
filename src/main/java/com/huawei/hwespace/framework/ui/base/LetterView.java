package com.huawei.hwespace.framework.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the sort letter of the first row in sight.
 */
public class LetterView extends TextView {
    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentLetter(String letter) {
        setText(letter);
    }
}
