/*
 * Adapts the share targets to rows inflated from welink_share_item, each labeled with its target
 * name or, when that is empty, its package name.
 */
package com.huawei.works.share.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.it.w3m.appmanager.model.ShareBundle;
import com.huawei.works.share.R;

import java.util.List;

/**
 * The share targets, one row each.
 */
public class ShareAdapter extends BaseAdapter {
    private final Context context;
    private final List<ShareBundle> bundles;

    public ShareAdapter(Context context, List<ShareBundle> bundles) {
        this.context = context;
        this.bundles = bundles;
    }

    @Override
    public int getCount() {
        return bundles.size();
    }

    @Override
    public ShareBundle getItem(int position) {
        return bundles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout's root must be a TextView, since both new and recycled rows are cast to
        // one.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.welink_share_item, parent, false));
        ShareBundle bundle = getItem(position);
        // For example a bundle with an empty share target and package "com.whatsapp" is labeled
        // "com.whatsapp".
        view.setText(TextUtils.isEmpty(bundle.getShareTo()) ? bundle.getPackageName() : bundle.getShareTo());
        return view;
    }
}
