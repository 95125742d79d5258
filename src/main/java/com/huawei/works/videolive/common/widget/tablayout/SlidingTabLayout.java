/*
 * Draws one equal-width tab per page of the attached pager, using the adapter's titles. It
 * rebuilds every tab whenever the selected page changes. The current page is bold. The tab at
 * signIndex gets a trailing dot. Clicking a tab selects its page, which triggers another rebuild.
 */
package com.huawei.works.videolive.common.widget.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The tabs over a pager: one title per page, the current one bold; a signed tab shows a dot for news.
 */
public class SlidingTabLayout extends LinearLayout {
    private ViewPager viewPager;
    /**
     * -1 matches no position, so no tab gets the dot until an index is set.
     */
    private int signIndex = -1;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Rebuilding on each selection is what moves the bold style to the new page.
                refreshTabs();
            }
        });
        refreshTabs();
    }

    public void setSignIndex(int index) {
        signIndex = index;
    }

    public void refreshTabs() {
        // All tabs are removed before the loop, so a page count that changed in the adapter is
        // picked up. With no pager or adapter, the layout stays empty.
        removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A new sign index only shows up on the next refreshTabs, because setSignIndex does
            // not redraw.
            tab.setText(i == signIndex ? title + " \u2022" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTypeface(null, i == viewPager.getCurrentItem() ? Typeface.BOLD : Typeface.NORMAL);
            // Each tab keeps its own copy of its position, because the loop variable keeps
            // changing.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
