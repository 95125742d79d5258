/*
 * Shows the navigation path as a single line of text, rebuilt from the whole list on each
 * setTopData call.
 */
package com.huawei.works.contact.widget.selector;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.huawei.works.contact.entity.selector.NavigatingData;

import java.util.List;

/**
 * The path of the open selector lists, as "A > B".
 */
public class SelectorNavigatingView extends TextView {
    public SelectorNavigatingView(Context context) {
        this(context, null);
    }

    public SelectorNavigatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTopData(List<NavigatingData> path) {
        StringBuilder text = new StringBuilder();
        for (NavigatingData step : path) {
            // The separator goes before every name but the first, so [A, B, C] gives "A > B > C"
            // and an empty list clears the text.
            if (text.length() > 0) {
                text.append(" > ");
            }
            text.append(step.name);
        }
        setText(text);
    }
}
