/*
 * Feeds a list view with the recommended accounts in the list it is given, one row per entity,
 * with the position as its id. Each row uses the shared account layout, reused when the list view
 * hands one back. The row is filled with the localized name, a followed marker, and the icon
 * loaded through CommonUtils.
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
import com.huawei.works.publicaccount.common.utils.LanguageUtil;
import com.huawei.works.publicaccount.entity.InvitePubsubEntity;

import java.util.List;

/**
 * The recommended accounts: icon, name and whether the user follows each.
 */
public class InvitePubsubAdapter extends BaseAdapter {
    /**
     * Told when the user followed recommended accounts (the screen then skips the reload that
     * the stores' change would start).
     */
    public interface OnSubscribesAddedListener {
        void addSubscribes();
    }

    private final Context context;
    private final List<InvitePubsubEntity> data;

    public InvitePubsubAdapter(Context context, List<InvitePubsubEntity> data, OnSubscribesAddedListener listener) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public InvitePubsubEntity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one; inflating with attach false lets the list
        // view add the new row itself.
        View view = convertView != null ? convertView
            : LayoutInflater.from(context).inflate(R.layout.pubsub_item_pubsub, parent, false);
        InvitePubsubEntity entity = data.get(position);
        // The English name is shown only when the app is in English and that name is non-empty, so
        // a null or empty nodeNameEn falls back to nodeName.
        String name = LanguageUtil.isEnglish() && entity.nodeNameEn != null && !entity.nodeNameEn.isEmpty()
            ? entity.nodeNameEn : entity.nodeName;
        ((TextView) view.findViewById(R.id.tv_pubsub_name)).setText(name);
        // Only isSubscribe() equal to 1 shows the followed marker; any other value sets GONE,
        // which also clears the marker of a recycled row.
        view.findViewById(R.id.tv_pubsub_state).setVisibility(entity.isSubscribe() == 1 ? View.VISIBLE : View.GONE);
        // The default avatar is shown while the icon loads and when loading fails.
        CommonUtils.loadImage((ImageView) view.findViewById(R.id.iv_pubsub_icon), entity.getNodeIcon(), 9,
            R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);
        return view;
    }
}
