package com.huawei.hwmconf.presentation.adapter;

import androidx.viewpager.widget.ViewPager;

import com.huawei.hwmconf.presentation.model.GalleryVideoMode;
import com.huawei.hwmconf.presentation.model.GalleryVideoPagerEntity;

import java.util.List;

/**
 * Puts the gallery pages of the meeting into its pager: the adapter takes the pages and their mode, and the pager
 * shows them, staying on its page while that page still exists.
 */
public class ViewPagerStrategy {
    private final VideoPageAdapter adapter;

    private final ViewPager viewPager;

    public ViewPagerStrategy(VideoPageAdapter adapter, ViewPager viewPager) {
        this.adapter = adapter;
        this.viewPager = viewPager;
    }

    public void initViewPager(List<GalleryVideoPagerEntity> pages, GalleryVideoMode mode) {
        int current = viewPager.getCurrentItem();
        adapter.setPages(pages, mode);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        viewPager.setCurrentItem(Math.max(0, Math.min(current, adapter.getCount() - 1)), false);
    }
}
