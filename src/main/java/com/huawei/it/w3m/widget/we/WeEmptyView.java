/*
 * Lays out a centred column of a title over a hint. All three show methods set both texts the same
 * way, and the type argument does not change what is displayed here.
 */
package com.huawei.it.w3m.widget.we;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The page shown when a list is empty: a title and a hint; type 4 marks a network problem.
 */
public class WeEmptyView extends LinearLayout {
    private final TextView titleView;
    private final TextView hintView;

    public WeEmptyView(Context context) {
        this(context, null);
    }

    public WeEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextColor(0xFF666666);
        hintView = new TextView(context);
        hintView.setTextColor(0xFF999999);
        addView(titleView);
        addView(hintView);
    }

    public void showEmpty(int type, String title, String hint) {
        titleView.setText(title);
        hintView.setText(hint);
        // A null or empty hint takes the hint view out of layout (GONE), so the title alone stays
        // centred; a later non-empty hint shows it again.
        hintView.setVisibility(hint == null || hint.isEmpty() ? GONE : VISIBLE);
    }

    public void setEmptyContent(int type, String title, String hint) {
        showEmpty(type, title, hint);
    }

    public void setEmptyInfo(int type, String title, String hint) {
        showEmpty(type, title, hint);
    }
}
