package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.it.w3m.core.utility.FontSizeUtils;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.it.w3m.widget.dialog.W3ProgressDialog;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.PublicAccountUtils;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.ActivityUtils;
import com.huawei.works.publicaccount.common.utils.AudioPlayer;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.common.utils.TextConverter;
import com.huawei.works.publicaccount.entity.NoticeCardBean;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.entity.FunctionCardButton;
import com.huawei.works.publicaccount.helper.LongClickHelper;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ca;

/**
 * Every non-trivial method first asks RedirectProxy whether an installed patch handles the call.
 * When isSupport is set, the patched result is returned and the body below is skipped.
 */
public class PubsubMessageAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private AudioPlayer player;
    private Drawable defaultImage;
    private W3ProgressDialog dialog;
    private boolean isLanguageZh;
    /**
     * 是否存在key
     */
    private boolean isExistKey;
    private Activity mContext;

    /**
     * Holders keep references to the views found in one row. Each subclass adds the views for one
     * message type.
     */
    public static class BaseViewHolder {
        TextView titleView;
        View itemView;

        private BaseViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$BaseViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$BaseViewHolder$PatchRedirect);
        }
    }

    public static class NewsViewHolder extends BaseViewHolder {
        public PubsubMessageEntity entity;
        LinearLayout container;

        private NewsViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$NewsViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$NewsViewHolder$PatchRedirect);
        }
    }

    public static class DocumentViewHolder extends BaseViewHolder {
        ImageView iconView;
        RelativeLayout container;
        ImageView actionIcon;
        TextView documentName;
        TextView documentSize;

        private DocumentViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$DocumentViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DocumentViewHolder$PatchRedirect);
        }
    }

    public static class FunctionCardViewHolder extends BaseViewHolder {
        public RelativeLayout headerLayout;
        public ImageView iconView;
        public TextView titleText;
        public TextView subtitleText;
        public LinearLayout bodyLayout;
        public TextView subtitleText2;
        public PubsubMessageEntity entity;
        LinearLayout actionLayout;
        TextView moreText;
        LinearLayout actionLayout2;
        TextView actionIconText;
        TextView footerText;
        ImageView arrowIcon;
        RelativeLayout bannerLayout;
        LinearLayout bodyLayout2;
        TextView keyText;
        View divider;
        TextView valueText;
        LinearLayout bottomLayout;
        LinearLayout contentLayout;

        public FunctionCardViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$FunctionCardViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$FunctionCardViewHolder$PatchRedirect);
        }
    }

    /**
     * Inflates one key/value row for each element of jsonMessageCard into holder.footerLayout, in
     * array order. The same params object is applied to every row.
     */
    private void cardContent(AppCardViewHolder holder, JSONArray jsonMessageCard,
            LinearLayout.LayoutParams params) {
        // A hotfix patch may take over this method and skip the original body.
        if (RedirectProxy.redirect(
                "cardContent(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$AppCardViewHolder,org.json.JSONArray,android.widget.LinearLayout$LayoutParams)",
                new Object[]{holder, jsonMessageCard, params},
                this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        for (int i = 0; i < jsonMessageCard.length(); i++) {
            try {
                JSONObject obj = jsonMessageCard.getJSONObject(i);
                // The row is inflated without a parent, so its root layout attributes are not
                // used; params supplies them instead.
                View appCardView = mLayoutInflater.inflate(R.layout.pubsub_chat_mag_item_app_card_body, null);
                params.topMargin = CommonUtils.dip2px(mContext, 12f);
                appCardView.setLayoutParams(params);
                TextView tv_key = (TextView) appCardView.findViewById(R.id.tv_app_card_body_key);
                tv_key.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        FontSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontConfig().bodyTextSize));
                TextView tv_value = (TextView) appCardView.findViewById(R.id.tv_app_card_body_value);
                tv_value.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        FontSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontConfig().bodyTextSize));

                ImageView iv_value = (ImageView) appCardView.findViewById(R.id.iv_icon);
                String key = obj.getString("key");
                String value = obj.getString("value");
                String icon = CommonUtils.getIconUrl(value);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tv_key.getLayoutParams();
                if (!TextUtils.isEmpty(icon)) {
                    iv_value.setVisibility(View.VISIBLE);
                    param.addRule(RelativeLayout.CENTER_VERTICAL);
                    CommonUtils.loadImage(
                            icon, iv_value, defaultImage, defaultImage, true);
                    // Any row whose value yields an icon URL hides the card's title and time, even
                    // if the other rows have no icon.
                    holder.titleText.setVisibility(View.GONE);
                    holder.timeText.setVisibility(View.GONE);
                } else {
                    param.removeRule(RelativeLayout.CENTER_VERTICAL);
                    iv_value.setVisibility(View.GONE);
                }
                tv_key.setLayoutParams(param);
                tv_key.setText(TextConverter.convert(CommonUtils.getLanguageText(isLanguageZh, key)));
                tv_value.setText(TextConverter.convert(CommonUtils.getLanguageText(isLanguageZh, value)));
                // An absent or unparsable color is only logged. The row keeps its default text
                // color and is still added.
                try {
                    tv_value.setTextColor(Color.parseColor(obj.optString("color")));
                } catch (Exception e) {
                    LogUtils2.error("PubsubMessageAdapter", "exception");
                }
                holder.footerLayout.addView(appCardView);
            } catch (Exception e) {
                LogUtils2.warn("PubsubMessageAdapter", "cardContent error");
            }
        }
    }

    /**
     * Asks for confirmation before resending. Only the confirm button passes the captured progress
     * bar, image view, content and position on to onResendConfirmClick. Cancel only dismisses.
     */
    private void createAlertDialog(final ProgressBar progressBar, final ImageView imageView,
            final String content, final int position) {
        if (RedirectProxy.redirect("createAlertDialog(android.widget.ProgressBar,android.widget.ImageView,java.lang.String,int)",
                new Object[]{progressBar, imageView, content, new Integer(position)},
                this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        W3Dialog alertDialog = new W3Dialog(mContext);
        alertDialog.setTitleText(mContext.getString(R.string.pubsub_share_dialog_attention));
        alertDialog.setMessage(mContext.getString(R.string.pubsub_chat_resend_confirm));
        alertDialog.setPositiveButton(mContext.getString(R.string.pubsub_ok),
                (dialog, which) -> onResendConfirmClick(progressBar, imageView, content, position, dialog, which)
        );
        alertDialog.setNegativeButton(mContext.getString(R.string.pubsub_w3s_cancel),
                (dialog, which) -> {
                    if (RedirectProxy.redirect("lambda$createAlertDialog$40(android.content.DialogInterface,int)",
                            new Object[]{dialog, new Integer(which)},
                            null,
                            RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
                        return;
                    }
                    dialog.dismiss();
                });
        alertDialog.show();
    }

    /**
     * 长按出来menu
     *
     * @param message content
     * @param entity entity
     */
    private void createMenuDialog(String message, PubsubMessageEntity entity) {
        if (RedirectProxy.redirect("createMenuDialog(java.lang.String,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{message, entity},
                this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        LongClickHelper.createMenuDialog(mContext, message, entity, -1, player);
    }

    private void dismissProgressDialogIfNecessary() {
        if (RedirectProxy.redirect("dismissProgressDialogIfNecessary()",
                new Object[0],
                this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so repeated calls have no
        // further effect.
        dialog = null;
    }

    /**
     * 获取卡片按钮list
     *
     * @param card JsonArray
     * @return List<FunctionCardButton>
     */
    private List<FunctionCardButton> getFunctionCardViewHorizontalBtns(JSONArray card) {
        RedirectProxy.Result result = RedirectProxy.redirect("getFunctionCardViewHorizontalBtns(org.json.JSONArray)",
                new Object[]{card},
                this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (List<FunctionCardButton>) result.result;
        }
        // Capacity matches the array length. Each element becomes one button, in array order.
        List<FunctionCardButton> btnLists = new ArrayList<>(card.length());
        for (int i = 0; i < card.length(); i++) {
            try {
                JSONObject jsonObject = card.getJSONObject(i);
                String btnTitle = CommonUtils.getDisplayText(jsonObject.optString("btnTitle"));
                String btnUrl = jsonObject.optString("btnUrl");
                // isNull treats both an absent field and JSON null as missing, so those cases fall
                // back to "" or "get" rather than reading the null.
                String btnUrlType = !jsonObject.isNull("urlType") ? jsonObject.optString(
                        "urlType") : "";
                String btnBody = !jsonObject.isNull("body") ? jsonObject.optString("body") : "";
                String btnMethod = !jsonObject.isNull("method") ? jsonObject.optString("method")
                        : "get";

                btnLists.add(new FunctionCardButton(btnTitle, btnUrl, btnUrlType, btnBody, btnMethod));
            } catch (JSONException e) {
                LogUtils2.info("PubsubMessageAdapter",
                        "getFunctionCardViewHorizontalBtns JSONException");
            }
        }
        return btnLists;
    }

    /**
     * Adds row i of bean.contentList to bodyLayout2 and returns maxWidth, raised to this row's key
     * width when that key is measured. i must be a valid index into contentList. Key and value
     * views of measured rows are appended to keys and values.
     */
    private int getMaxWidth(FunctionCardViewHolder holder, ViewGroup parent,
            NoticeCardBean bean, boolean showContent, JSONArray jsonMessageCard, int maxWidth,
            List<View> keys, List<View> values, int i, LinearLayout.LayoutParams params) {
        RedirectProxy.Result result = RedirectProxy.redirect("getMaxWidth(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$FunctionCardViewHolder,android.view.ViewGroup,com.huawei.works.publicaccount.entity.NoticeCardBean,boolean,org.json.JSONArray,int,java.util.List,java.util.List,int,android.widget.LinearLayout$LayoutParams)",
                new Object[]{holder, parent, bean, new Boolean(showContent), jsonMessageCard,
                        new Integer(maxWidth), keys, values, new Integer(i), params},
                this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        View cardView;
        TextView keyTv;
        TextView valueTv;
        boolean needMeasure = true;
        // The first row of a card shown with content uses its own layout and gets a 6dp top
        // margin. It is neither measured nor added to keys and values, so it never raises the
        // returned maximum.
        if (showContent && i == 0) {
            cardView = mLayoutInflater.inflate(R.layout.pubsub_first_item_function_card_body,
                    null);
            keyTv = (TextView) cardView.findViewById(R.id.tv_function_card_body_key);
            valueTv = (TextView) cardView.findViewById(R.id.tv_function_card_body_value);
            params.topMargin = CommonUtils.dip2px(mContext, 6f);
            needMeasure = false;
        } else {
            cardView = mLayoutInflater.inflate(
                    R.layout.pubsub_chat_mag_item_function_card_body, parent, false);
            // params is shared by every row, so a margin set here carries over to later calls. Row
            // 0 of a card without content keeps whatever topMargin params arrived with, and every
            // later row gets 5dp.
            if (i != 0) {
                params.topMargin = CommonUtils.dip2px(mContext, 5f);
            }

            keyTv = (TextView) cardView.findViewById(R.id.tv_function_card_body_key);
            valueTv = (TextView) cardView.findViewById(R.id.tv_function_card_body_value);
            keys.add(keyTv);
            values.add(valueTv);

            keyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    FontSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontConfig().contentTextSize));
        }

        String key = bean.contentList.get(i).getKey();
        String value = bean.contentList.get(i).getValue();
        if (!TextUtils.isEmpty(key)) {
            // 有key
            isExistKey = true;
            keyTv.setText(PublicAccountUtils.formatText(key.trim()));
            if (needMeasure) {
                // Both measure specs are 0, meaning UNSPECIFIED with no size, so this yields the
                // key's natural width. For example, with maxWidth starting at 0 and keys measuring
                // 80px and then 120px, successive calls return 80 and then 120.
                keyTv.measure(0, 0);
                maxWidth = Math.max(maxWidth, keyTv.getMeasuredWidth());
            }
            keyTv.setVisibility(View.VISIBLE);
        } else {
            // When the first row of a card without content has no key, its value takes the content
            // text size that keys use elsewhere.
            if (i == 0 && !showContent) {
                valueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        FontSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontConfig().contentTextSize));
            }
            keyTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(value)) {
            valueTv.setText(PublicAccountUtils.formatText(value.trim()));
            valueTv.setVisibility(View.VISIBLE);
        } else {
            valueTv.setVisibility(View.GONE);
        }

        // The row is added with the shared params, which replace the layout params resolved during
        // inflation.
        holder.bodyLayout2.addView(cardView, params);
        holder.bodyLayout2.setVisibility(View.VISIBLE);
        return maxWidth;
    }

    /**
     * Builds one row of a multi-news message. The view is inflated against holder.container
     * without being attached, so the caller must add it.
     */
    private View getMiddleView(final NewsViewHolder holder, int size, final int position,
            String title,
            String picUrl, final PubsubMessageEntity.News news) {
        RedirectProxy.Result result = RedirectProxy.redirect("getMiddleView(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$NewsViewHolder,int,int,java.lang.String,java.lang.String,com.huawei.works.publicaccount.entity.PubsubMessageEntity$News)",
                new Object[]{holder, new Integer(size), new Integer(position), title, picUrl, news},
                this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        View item = mLayoutInflater.inflate(
                R.layout.pubsub_item_for_chat_msg_many_news_body, holder.container,
                false);
        middleViewListener(holder.entity, item, position, news);
        TextView tv_middle_title = (TextView) item.findViewById(R.id.tv_middle_news_content);
        tv_middle_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                FontSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontConfig().titleTextSize));
        final ImageView iv_middle_title = (ImageView) item.findViewById(R.id.iv_middle_news_content);
        View divider = item.findViewById(R.id.view_divider_line);
        tv_middle_title.setText(PublicAccountUtils.formatText(title));
        // The last row hides its divider and uses the bottom background. With size 3, that is
        // position 2.
        if (position == size - 1) {
            divider.setVisibility(View.GONE);
            item.setBackgroundResource(R.drawable.pubsub_many_news_bottom_selector);
        } else {
            divider.setVisibility(View.VISIBLE);
            item.setBackgroundResource(R.drawable.pubsub_many_news_middle_selector);
        }

        if (TextUtils.isEmpty(picUrl)) {
            iv_middle_title.setVisibility(View.GONE);
        } else {
            iv_middle_title.setVisibility(View.VISIBLE);
            // The small default background stays until a bitmap is ready. If the load fails, it
            // remains.
            iv_middle_title.setBackgroundResource(R.drawable.pubsub_new_image_default_small_bg);
            Glide.with(mContext).d().j1(picUrl)
                    .c1(new RequestListener<Bitmap>() {
                        {
                            RedirectProxy.redirect(
                                    "PubsubMessageAdapter$12(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,android.widget.ImageView)",
                                    new Object[]{PubsubMessageAdapter.this, iv_middle_title}, this,
                                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$12$PatchRedirect);
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            RedirectProxy.Result result1 = RedirectProxy.redirect(
                                    "onResourceReady(android.graphics.Bitmap,java.lang.Object,com.bumptech.glide.request.target.Target,com.bumptech.glide.load.DataSource,boolean)",
                                    new Object[]{resource, model, target, dataSource,
                                            new Boolean(isFirstResource)},
                                    this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$12$PatchRedirect);
                            if (result1.isSupport) {
                                return (Boolean) result1.result;
                            }

                            // When ActivityUtils reports the activity invalid, the placeholder is
                            // left untouched.
                            if (ActivityUtils.isActivityInvalid(mContext)) {
                                return false;
                            }
                            iv_middle_title.setBackgroundResource(
                                    R.color.pubsub_transparent);
                            // Returning false lets Glide still deliver the bitmap to the target
                            // below, which puts it on the view.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<Bitmap> target, boolean isFirstResource) {

                            RedirectProxy.Result result1 = RedirectProxy.redirect(
                                    "onLoadFailed(com.bumptech.glide.load.engine.GlideException,java.lang.Object,com.bumptech.glide.request.target.Target,boolean)",
                                    new Object[]{e, model, target, new Boolean(isFirstResource)},
                                    this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$12$PatchRedirect);
                            if (result1.isSupport) {
                                return (Boolean) result1.result;
                            }

                            // Returning false leaves the failure to Glide's normal handling, and
                            // the placeholder background stays.
                            return false;
                        }
                    })
                    .X0(new ca<Bitmap>() {
                        {
                            RedirectProxy.redirect(
                                    "PubsubMessageAdapter$11(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,android.widget.ImageView)",
                                    new Object[]{PubsubMessageAdapter.this, iv_middle_title}, this,
                                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$11$PatchRedirect);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition<? super Bitmap> transition) {
                            if (RedirectProxy.redirect(
                                    "onResourceReady(android.graphics.Bitmap,com.bumptech.glide.request.transition.Transition)",
                                    new Object[]{resource, transition},
                                    this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$11$PatchRedirect).isSupport) {
                                return;
                            }

                            iv_middle_title.setImageBitmap(resource);
                        }
                    });
        }
        return item;
    }

}
