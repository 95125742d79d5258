package com.huawei.works.publicaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text whose height does not change with its text.
 */
public class FixedHeightTextView extends AppCompatTextView {
    public FixedHeightTextView(Context context) {
        this(context, null);
    }

    public FixedHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }
}
