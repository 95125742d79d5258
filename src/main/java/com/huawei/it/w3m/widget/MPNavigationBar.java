/*
 * Builds a horizontal bar of three children in a fixed order: a left slot, a title text and a
 * right slot. The title text gets width 0 and weight 1, so it takes all the width the slots leave.
 * Its text is centred in that space, which is the bar's centre only when both slots are equally
 * wide. Each slot holds at most one button: setting a button clears the slot first and keeps the
 * button for its getter.
 */
package com.huawei.it.w3m.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar of a page: a left button, the title in the middle and a right button.
 */
public class MPNavigationBar extends LinearLayout {
    private final FrameLayout leftSlot;
    private final FrameLayout rightSlot;
    private final TextView middleTextView;
    private MPImageButton leftNaviButton;
    private MPImageButton rightNaviButton;

    public MPNavigationBar(Context context) {
        this(context, null);
    }

    public MPNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftSlot = new FrameLayout(context);
        rightSlot = new FrameLayout(context);
        middleTextView = new TextView(context);
        // Size 18 is in scaled pixels, since the one-argument setTextSize uses sp.
        middleTextView.setTextSize(18);
        middleTextView.setTextColor(0xFF333333);
        middleTextView.setGravity(Gravity.CENTER);
        addView(leftSlot, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(middleTextView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(rightSlot, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTitleText(CharSequence title) {
        middleTextView.setText(title);
    }

    public void setTitle(CharSequence title) {
        setTitleText(title);
    }

    public TextView getMiddleTextView() {
        return middleTextView;
    }

    public void setLeftNaviButton(MPImageButton button) {
        // Clearing first keeps one button per slot; a button that already has another parent makes
        // addView throw IllegalStateException.
        leftSlot.removeAllViews();
        leftNaviButton = button;
        leftSlot.addView(button);
    }

    public MPImageButton getLeftNaviButton() {
        return leftNaviButton;
    }

    public void setRightNaviButton(MPImageButton button) {
        rightSlot.removeAllViews();
        rightNaviButton = button;
        rightSlot.addView(button);
    }

    public MPImageButton getRightNaviButton() {
        return rightNaviButton;
    }
}
