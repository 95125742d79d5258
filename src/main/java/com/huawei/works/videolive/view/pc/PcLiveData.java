/*
 * Pager adapter over a fixed list of tab views. Each page is the BaseView itself, so the view also
 * serves as the page key, and its title comes from getTitle.
 */
package com.huawei.works.videolive.view.pc;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.huawei.works.videolive.common.widget.BaseView;

import java.util.List;

/**
 * The pages of the live page's tabs.
 */
public class PcLiveData extends PagerAdapter {
    private final List<BaseView> views;

    public PcLiveData(List<BaseView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BaseView view = views.get(position);
        // A view that already has a parent is not added again, since addView throws for a child
        // that has a parent.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return views.get(position).getTitle();
    }
}
