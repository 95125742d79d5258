/*
 * Adds nothing to EditText and offers only the two-argument constructor used when inflating from
 * layout XML.
 */
package com.huawei.it.w3m.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's text field.
 */
public class WeEditText extends EditText {
    public WeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
