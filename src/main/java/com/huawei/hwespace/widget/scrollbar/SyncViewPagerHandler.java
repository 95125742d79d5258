package com.huawei.hwespace.widget.scrollbar;

import androidx.viewpager.widget.ViewPager;

import com.huawei.hwespace.widget.webview.ChatViewPager;

/**
 * Keeps a pager and its tab row on the same page: a swipe selects the tab, a tapped tab turns the page.
 */
public class SyncViewPagerHandler {
    private final ChatViewPager viewPager;

    private final IndicatorLinearLayout indicator;

    public SyncViewPagerHandler(ChatViewPager viewPager, IndicatorLinearLayout indicator) {
        this.viewPager = viewPager;
        this.indicator = indicator;
    }

    public void startSync() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentItem(position);
            }
        });
        indicator.setOnTabClickListener(viewPager::setCurrentItem);
    }
}
