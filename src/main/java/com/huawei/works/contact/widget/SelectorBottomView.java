/*
 * Keeps the selection footer in step with the chosen count: a text on the left that takes all free
 * width, and a confirm button on the right. Callers push each new count through
 * updateSelectedCount, which rewrites the text and turns the button on or off, and they attach
 * click listeners for the button and for the bar itself.
 */
package com.huawei.works.contact.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.works.contact.R;

/**
 * The bar under a selection: how many are chosen (of the most), and the confirm button.
 */
public class SelectorBottomView extends LinearLayout {
    private final TextView countView;
    private final Button confirmButton;
    private Activity activity;
    private boolean supportLandscape;

    public SelectorBottomView(Context context) {
        this(context, null);
    }

    public SelectorBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        countView = new TextView(context);
        countView.setId(R.id.contacts_selected_count);
        confirmButton = new Button(context);
        confirmButton.setId(R.id.contacts_confirm);
        confirmButton.setText(R.string.contacts_ok);
        // Width 0 with weight 1 lets the count text fill whatever room the wrap-content button
        // leaves, so the button stays at the right edge.
        addView(countView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(confirmButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFragmentActivity(Activity activity) {
        this.activity = activity;
    }

    public void setSupportLandscape(boolean supportLandscape) {
        this.supportLandscape = supportLandscape;
    }

    /** Shows the count with the text of {@code textRes} ("%1$d" chosen, "%2$d" the most). */
    public void updateSelectedCount(int count, int textRes, int max) {
        // The string gets count then max, so with count 3, max 10 and a "%1$d/%2$d" resource the
        // text reads "3/10".
        countView.setText(getContext().getString(textRes, count, max));
        // The button is enabled only for a count above zero, so a count of 0 disables it.
        confirmButton.setEnabled(count > 0);
    }

    public void setOnBtnConfirmClickListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    /** A tap on the bar itself (to hide the keyboard). */
    public void setHintKeyBoard(View.OnClickListener listener) {
        // The listener sits on the bar itself; taps on the confirm button go to the button's own
        // listener instead.
        setOnClickListener(listener);
    }

    /**
     * This overrides the state set by updateSelectedCount until the next count update sets it
     * again.
     */
    public void setButtonEnable(boolean enable) {
        confirmButton.setEnabled(enable);
    }
}
