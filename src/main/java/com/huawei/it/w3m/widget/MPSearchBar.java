package com.huawei.it.w3m.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The search entry at the top of a list: a hint that opens the search page when tapped.
 */
public class MPSearchBar extends TextView {
    public MPSearchBar(Context context) {
        this(context, null);
    }

    public MPSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setHint(android.R.string.search_go);
        setBackgroundColor(0xFFF2F2F2);
    }
}
