/*
 * A list adapter that shows one plain text row per item of data, using the item's string form.
 * getView and hotfixCallSuper__getView build the same row, so a subclass that overrides getView
 * can still reach the base row.
 */
package com.huawei.hwespace.widget.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The list adapter of the IM dialogs: one row per item, its text.
 */
public class SettingBaseAdapter extends BaseAdapter {
    protected LayoutInflater inflater;

    protected List<Object> data;

    public SettingBaseAdapter(Context context, List<Object> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, although getItem and the row builder still need it to be
        // non-null.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are stable only while the list does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return textRow(position, convertView, parent);
    }

    public View hotfixCallSuper__getView(int position, View convertView, ViewGroup parent) {
        return textRow(position, convertView, parent);
    }

    private View textRow(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused, and only its text is set again.
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(String.valueOf(data.get(position)));
        return convertView;
    }
}
