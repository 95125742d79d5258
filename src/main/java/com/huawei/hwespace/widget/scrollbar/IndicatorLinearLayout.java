/*
 * A horizontal row of equal-width title tabs that tracks one current index. setCurrentItem marks
 * the matching tab as selected, lets the transition listener recolour every tab, and redraws;
 * dispatchDraw then paints the scroll bar under that tab. Taps only report the index to the click
 * listener, and moving the selection is left to the caller.
 */
package com.huawei.hwespace.widget.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tab titles; the selected one is coloured and underlined by the scroll bar.
 */
public class IndicatorLinearLayout extends LinearLayout {
    private ActivityScrollBar scrollBar;

    private ScrollTransitionListener transitionListener;

    private OnTabClickListener tabClickListener;

    /**
     * Kept across setAdapter, so rebuilding the tabs keeps the selection.
     */
    private int currentItem;

    public IndicatorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Told which tab was tapped.
     */
    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public void setScrollBar(ActivityScrollBar scrollBar) {
        this.scrollBar = scrollBar;
    }

    public void setOnTransitionListener(ScrollTransitionListener listener) {
        this.transitionListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public void setAdapter(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            final int index = i;
            // Each tab captures its own index. Without a listener the tap is ignored.
            tab.setOnClickListener(v -> {
                if (tabClickListener != null) {
                    tabClickListener.onTabClick(index);
                }
            });
            // Width 0 with weight 1 gives each tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Reapplies the selection and colours to the new tabs. A listener set after this call
        // colours them only at the next setCurrentItem.
        setCurrentItem(currentItem);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // There is no bounds check: an index past the last tab selects none, and dispatchDraw then
        // finds no child and draws no bar.
        currentItem = index;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == index);
            if (transitionListener != null && child instanceof TextView) {
                transitionListener.onTransition((TextView) child, i == index);
            }
        }
        // Triggers a redraw so the bar moves under the new tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bar is drawn after the children, so it lies over the tabs' lower edge.
        super.dispatchDraw(canvas);
        View tab = getChildAt(currentItem);
        if (scrollBar != null && tab != null) {
            scrollBar.draw(canvas, tab.getLeft(), tab.getRight(), getHeight());
        }
    }
}
