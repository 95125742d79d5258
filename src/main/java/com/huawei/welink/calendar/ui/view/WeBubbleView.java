/*
 * Collects a hint bubble's settings through chained setters, and show() turns them into a text
 * view inside a popup window placed beside the anchor with the stored offsets. Nothing appears
 * until show() is called. The anchor must be set first, because the text view takes its context
 * from it.
 */
package com.huawei.welink.calendar.ui.view;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A hint bubble shown once beside an anchor view.
 */
public final class WeBubbleView {
    private int offsetX;
    private int offsetY;
    private CharSequence text;
    private float textSize;
    private View anchorView;
    private MarkPosition markPosition = MarkPosition.RIGHT_BOTTOM;

    /**
     * Where the bubble's pointer sits.
     */
    public enum MarkPosition {
        RIGHT_BOTTOM
    }

    private WeBubbleView() {
    }

    public static WeBubbleView create() {
        return new WeBubbleView();
    }

    public WeBubbleView setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public WeBubbleView setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public WeBubbleView setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public WeBubbleView setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public WeBubbleView setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public WeBubbleView setMarkPosition(MarkPosition markPosition) {
        this.markPosition = markPosition;
        return this;
    }

    public PopupWindow show() {
        TextView view = new TextView(anchorView.getContext());
        view.setText(text);
        // The stored size is halved before use, so setTextSize(28) gives 14 scaled pixels.
        view.setTextSize(textSize / 2);
        view.setBackgroundColor(0xE6333333);
        view.setTextColor(0xFFFFFFFF);
        // -2 for width and height wraps the text, and false keeps the popup from taking focus.
        PopupWindow popup = new PopupWindow(view, -2, -2, false);
        popup.setOutsideTouchable(true);
        // The popup is shown only when the anchor is attached to a window; otherwise the unshown
        // popup is still returned.
        if (anchorView.getWindowToken() != null) {
            popup.showAsDropDown(anchorView, offsetX, offsetY, Gravity.END);
        }
        return popup;
    }
}
