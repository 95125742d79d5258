/*
 * Image button with no background that wraps its width and fills its parent's height in a
 * LinearLayout.
 */
package com.huawei.it.w3m.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An image button of the navigation bar.
 */
public class MPImageButton extends ImageButton {
    public MPImageButton(Context context) {
        super(context);
        setBackgroundColor(0);
        setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * When inflated from XML, it keeps the layout's attributes. The transparent background and
     * layout params are set only by the other constructor.
     */
    public MPImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
