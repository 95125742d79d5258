package com.huawei.it.w3m.widget.we;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What a list shows instead of its rows when it has none or failed: a title and a message.
 */
public class WeEmptyView extends LinearLayout {
    private final TextView titleView;

    private final TextView messageView;

    private int type;

    public WeEmptyView(Context context) {
        this(context, null);
    }

    public WeEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        messageView = new TextView(context);
        addView(titleView);
        addView(messageView);
    }

    /**
     * @param type what happened (0 nothing there, 3 a load failure)
     */
    public void showEmpty(int type, String title, String message) {
        this.type = type;
        titleView.setText(title);
        messageView.setText(message);
        setVisibility(VISIBLE);
    }

    public int getType() {
        return type;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }
}
