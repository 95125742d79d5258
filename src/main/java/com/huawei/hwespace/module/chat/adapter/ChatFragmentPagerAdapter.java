/*
 * Pages a list of fragments and titles that setData replaces together. Once a different fragment
 * list has been set, item ids switch from positions to identity hashes. Absent fragments also
 * report POSITION_NONE, so the pager drops the old pages instead of reusing them by id.
 */
package com.huawei.hwespace.module.chat.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments, each with its title.
 */
public class ChatFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    private final List<String> titles = new ArrayList<>();

    // Ids stay the positions until setData replaces the fragments, so pages restored by the fragment
    // manager are still found by their tags.
    private boolean replaced;

    public ChatFragmentPagerAdapter(FragmentManager fm) {
        // Only the shown page is resumed; the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setData(List<Fragment> fragmentList, List<String> titleList) {
        // The |= keeps the flag once set. For example, [A,B] on an empty adapter leaves it false,
        // [A,C] sets it true, and a return to [A,B] keeps it true.
        replaced |= !fragments.isEmpty() && !fragments.equals(fragmentList);
        fragments.clear();
        fragments.addAll(fragmentList);
        titles.clear();
        // The titles must line up with the fragments by index, because getPageTitle reads the same
        // position.
        titles.addAll(titleList);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter finds existing fragments by item id. A new fragment at an old
        // position therefore needs a new id, or the previous fragment would be reused.
        return replaced ? System.identityHashCode(fragments.get(position)) : position;
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        // POSITION_NONE tells the pager to remove the page on notifyDataSetChanged.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
