package com.huawei.works.athena.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bubble of a voice reminder in the assistant's lists.
 */
public class VoiceBubbleView extends LinearLayout {
    public VoiceBubbleView(Context context) {
        super(context);
    }

    public VoiceBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
