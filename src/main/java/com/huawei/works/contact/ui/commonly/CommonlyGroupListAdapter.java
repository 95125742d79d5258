/*
 * Backs a list view of frequent-contact groups. update replaces the adapter's own copy of the
 * groups and redraws. Each row shows a formatted text of name and member count, and hands taps on
 * the row and on its more button to the listener set through setOnCheckListener. The listener may
 * be null or set later, since taps read it at click time.
 */
package com.huawei.works.contact.ui.commonly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.commonly.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnGroupItemClickListener;

/**
 * The rows of the groups list: the name with the number of people, and a "more" button.
 */
public class CommonlyGroupListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The adapter's own list, so update copies the entries and later changes to the passed list do
     * not reach the adapter.
     */
    private final List<GroupInfo> groups = new ArrayList<>();
    private OnGroupItemClickListener listener;

    public CommonlyGroupListAdapter(Context context) {
        this.context = context;
    }

    public void setOnCheckListener(OnGroupItemClickListener listener) {
        this.listener = listener;
    }

    public void update(List<GroupInfo> list) {
        groups.clear();
        groups.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public GroupInfo getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The group id serves as the row id, so it stays the same when rows move.
        return getItem(position).getGroupId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.contacts_commonly_group_item, parent, false);
        GroupInfo group = getItem(position);
        ((TextView) view.findViewById(R.id.group_name)).setText(
                context.getString(R.string.contacts_commonly_grouping_item, group.getGroupName(), group.getMemberCount()));
        // The listeners are set again on every bind, so a recycled view acts for the group now at
        // its position, not the one it showed before.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, group);
            }
        });
        view.findViewById(R.id.group_more).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightButtomClick(v, group);
            }
        });
        return view;
    }
}
