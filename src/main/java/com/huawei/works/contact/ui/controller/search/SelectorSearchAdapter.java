/*
 * Shows search results in the selector's user row layout. update replaces the rows and redraws,
 * getView fills each row through SelectorDefaultUserListAdapter.bind, and a tap on a row passes
 * the view and its SelectorData to the listener set by setOnCheckListener.
 */
package com.huawei.works.contact.ui.controller.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.selector.SelectorData;
import com.huawei.works.contact.ui.controller.SelectorDefaultUserListAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectorItemClickListener;

/**
 * The rows of a selector search; a tap chooses the row's person.
 */
public class SelectorSearchAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The adapter keeps its own list, and update replaces its contents rather than keeping the
     * caller's list.
     */
    private final List<SelectorData> items = new ArrayList<>();
    private SelectorItemClickListener listener;
    private String searchText;

    public SelectorSearchAdapter(Context context) {
        this.context = context;
    }

    public void setOnCheckListener(SelectorItemClickListener listener) {
        this.listener = listener;
    }

    /** The keyword that found the rows. */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * The list must not be null, since addAll throws on null; notifyDataSetChanged makes the list
     * view ask for its rows again.
     */
    public void update(List<SelectorData> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SelectorData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.contacts_selector_user_item, parent, false);
        SelectorData item = items.get(position);
        SelectorDefaultUserListAdapter.bind(view, item, null);
        // The listener is set again on every bind, because a recycled view would otherwise still
        // send the row it showed before; a tap with no listener set does nothing.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(v, item);
            }
        });
        return view;
    }
}
