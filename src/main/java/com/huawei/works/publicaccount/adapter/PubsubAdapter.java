/*
 * Adapts a list of public accounts to a list view; refreshData replaces the list and setPageType
 * sets the page type. Rows reuse recycled views and show the name and the icon, loaded through
 * CommonUtils. On page type 1 they also show a followed marker. getPositionForSection lets an
 * index bar jump to the first account under a letter.
 */
package com.huawei.works.publicaccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.entity.PubsubEntity;

import java.util.List;

/**
 * The account list: icon and name of each account. Page type 0 lists the followed accounts,
 * 1 all accounts, where the followed ones are marked.
 */
public class PubsubAdapter extends BaseAdapter {
    private final Context context;
    private List<PubsubEntity> data;
    private int pageType;

    public PubsubAdapter(Context context, List<PubsubEntity> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only swaps the list reference; the rows change on screen once notifyDataSetChanged runs.
     */
    public void refreshData(List<PubsubEntity> data) {
        this.data = data;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Unlike getItem, an out-of-range position gives null instead of an exception.
     */
    public PubsubEntity getPubsubItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * @return the first position of the accounts under the index letter, -1 without one
     */
    public int getPositionForSection(String letter) {
        // A linear scan where the first match wins: with rows lettered A, B, B, C the letter B
        // gives 1, and a null letter matches nothing and gives -1.
        for (int i = 0; i < data.size(); i++) {
            if (letter != null && letter.equals(data.get(i).getSortLetterName())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PubsubEntity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
            : LayoutInflater.from(context).inflate(R.layout.pubsub_item_pubsub, parent, false);
        PubsubEntity entity = data.get(position);
        ((TextView) view.findViewById(R.id.tv_pubsub_name)).setText(entity.getPubsubName());
        TextView state = view.findViewById(R.id.tv_pubsub_state);
        // The marker shows only on page type 1 and only when isSubscribe is "1". The default page
        // type 0 never shows it, and GONE clears a recycled row.
        state.setVisibility(pageType == 1 && "1".equals(entity.isSubscribe) ? View.VISIBLE : View.GONE);
        CommonUtils.loadImage((ImageView) view.findViewById(R.id.iv_pubsub_icon), entity.iconUrl, 9,
            R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);
        return view;
    }
}
