/*
 * Adapts a list of action menu items to centered text rows showing each item's title.
 */
package com.huawei.works.publicaccount.ui.widget.actionmenu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the titles of action menu items, one row each.
 */
public class ActionMenuAdapter extends BaseAdapter {
    private final Context context;
    private final List<ActionMenuItem> items;

    public ActionMenuAdapter(Context context, List<ActionMenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ActionMenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new one is made.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        // The minimum height is 48 density-independent pixels, for example 96 pixels at density 2.
        view.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        view.setText(items.get(position).title);
        return view;
    }
}
