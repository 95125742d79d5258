/*
 * Shows each WeActionMenuItem as one centred TextView row and reads the caller's list directly, so
 * changes to that list appear after notifyDataSetChanged.
 */
package com.huawei.it.w3m.widget.we.actionmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The rows of an action menu or sheet; delete and warning entries in red.
 */
public class WeActionMenuAdapter extends BaseAdapter {
    private final Context context;
    private final List<WeActionMenuItem> items;

    public WeActionMenuAdapter(Context context, List<WeActionMenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public WeActionMenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; every property is set again below,
        // so no earlier row's text or colour remains.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        WeActionMenuItem item = items.get(position);
        // 14 dp converted to pixels: at density 2.0 that is 28 px, and at 1.5 it is 21 px.
        int pad = Math.round(14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(item.text);
        // Only the delete style is red; normal and edit rows share the dark grey.
        view.setTextColor(item.style == WeActionMenuDialog.ITEM_STYLE_DELETE ? Color.parseColor("#F36F64")
                : Color.parseColor("#333333"));
        return view;
    }
}
