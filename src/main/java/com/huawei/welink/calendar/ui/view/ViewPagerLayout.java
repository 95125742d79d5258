package com.huawei.welink.calendar.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The box of the calendar home's month pager; the presenter's touch listener watches it for the drag that folds
 * the month into a week.
 */
public class ViewPagerLayout extends LinearLayout {
    public ViewPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
