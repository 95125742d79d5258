/*
 * Shows, in a function card's header, the icon of the account with the given node id, which is
 * looked up in PubsubEntityManager.
 */
package com.huawei.works.publicaccount.common.utils;

import android.app.Activity;
import android.view.View;

import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.adapter.PubsubMessageAdapter;
import com.huawei.works.publicaccount.entity.PubsubEntity;

import unnamed.PubsubEntityManager;

/**
 * The header of a function card: the icon of the account that sent it.
 */
public final class FunctionCardUtils {
    private FunctionCardUtils() {
    }

    public static void bindHeader(Activity activity, PubsubMessageAdapter.FunctionCardViewHolder holder, String wecodeId, String nodeId) {
        PubsubEntity account = PubsubEntityManager.getInstance().getPubsubEntity(nodeId);
        // A holder without an icon view is left as it is; the account lookup above has already run
        // by then.
        if (holder.iconView == null) {
            return;
        }
        holder.iconView.setVisibility(View.VISIBLE);
        // An unknown account passes a null icon URL, and the default avatar is passed for both of
        // the last two image arguments.
        CommonUtils.loadImage(holder.iconView, account == null ? null : account.iconUrl, 9,
            R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);
    }
}
