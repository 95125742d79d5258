package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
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
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huawei.it.w3m.core.utility.TextSizeUtils;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.PublicAccountUtils;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.metadata.MessageType;
import com.huawei.works.publicaccount.common.utils.ActivityUtils;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.RoundCornerTransform;
import com.huawei.works.publicaccount.common.utils.ScreenUtils;
import com.huawei.works.publicaccount.common.utils.ScreenUtils2;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import java.util.List;
import unnamed.PubsubEntityManager;

/**
 * 公众号卡片适配器
 */
public class PubsubMessageAdapter extends BaseAdapter {

    private Activity mContext;

    private String mPublicNoHeadUrl; // 公众号头像

    private String mSelfHeadUrl; // 个人头像

    private LayoutInflater mLayoutInflater;

    private List<PubsubMessageEntity> mChatPubSubMessageEntityList;

    private String nodeId;

    private boolean isNotificationCenter;

    /**
     * Only one holder instance backs every outgoing text row, so it must be set to the holder of
     * the row being bound before bindTextToData runs.
     */
    private TextToViewHolder textToViewHolder;

    /**
     * Only one holder instance backs every incoming text row, so it must be set to the row's
     * holder before bindTextFromData runs.
     */
    private TextFromViewHolder textFromViewHolder;

    public interface LifecycleCallback {
        /**
         * 销毁时回调
         */
        void onDestroy();

        /**
         * 暂停时回调
         */
        void onPause();

        /**
         * 恢复时回调
         */
        void onResume();

        /**
         * 绑定View
         *
         * @param view view
         */
        void attachView(View view);
    }

    private void bindMoreNewsData(List<PubsubMessageEntity.News> newsList, NewsViewHolder viewHolder) {
        // When the redirect reports isSupport, the redirected code has handled the call and the
        // body below is skipped. Every method and holder constructor here begins with the same
        // check.
        if (RedirectProxy.redirect(
                "bindMoreNewsData(java.util.List,com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$NewsViewHolder)",
                new Object[]{newsList, viewHolder}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect)
                .isSupport) {
            return;
        }

        // The holder's entity, not the list item, is what the long-click handlers receive, so it
        // must be assigned before binding.
        final PubsubMessageEntity entity = viewHolder.entity;
        int newsSize = newsList.size();
        for (int i = 0; i < newsSize; i++) {
            View root;
            PubsubMessageEntity.News model = newsList.get(i);
            String title = model.getNewsTitle();

            String imageUrl = CommonUtils.formatUrl(model.newsPicUrl);
            // Only the first news item gets the large head layout with the wide picture. Later
            // items use the smaller middle layout.
            if (i == 0) {
                root = mLayoutInflater
                        .inflate(R.layout.pubsub_item_for_chat_msg_many_news_headtitle, viewHolder.container, false);
                middleViewListener(entity, root, i, model);
                TextView middleTitle = root.findViewById(R.id.tv_middle_news_title);
                TextView headTitle = root.findViewById(R.id.tv_title);
                LinearLayout linearLayout = root.findViewById(R.id.card_ll);
                // Both titles follow the user's font size setting, so a change there reaches only
                // rows bound after it.
                headTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontConfig().fontSize));
                middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontConfig().fontSize));
                ImageView iv = root.findViewById(R.id.iv_middle_news_head);
                // The picture spans the screen width minus 32dp of side margin. For example, on a
                // 1080px screen at density 3 the width is 1080 - 96 = 984px.
                int width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils2.dp2px(32.0f);
                // Height is 9/16 of the width, truncated to int. For example, 984 * 0.5625 = 553.5
                // gives 553px.
                int height = (int) ((float) width * 0.5625f);
                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = width;
                iv.setLayoutParams(layoutParams);
                setNotificationCenterData(title, middleTitle, headTitle,linearLayout);


                // With an empty URL no request is made, and the view keeps its earlier background.
                if (!TextUtils.isEmpty(imageUrl)) {
                    // The default background shows while loading and stays if the load fails.
                    iv.setBackgroundResource(R.drawable.pubsub_new_image_default_big_bg);
                    RoundCornerTransform roundedCornersTransform = new RoundCornerTransform(mContext, 8.0f);
                    roundedCornersTransform.setCorners(false, false, true, true);
                    Glide.with(mContext).d().j1(imageUrl).c()
                            .K0_2(com.bumptech.glide.request.h.J0(new com.bumptech.glide.load.resource.bitmap.x(8)))
                            .c1(
                                    new RequestListener<Bitmap>() {
                                        {
                                            RedirectProxy.redirect(
                                                    "PubsubMessageAdapter$10(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,android.widget.ImageView)",
                                                    new Object[]{PubsubMessageAdapter.this, iv}, this,
                                                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$10$PatchRedirect);
                                        }

                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException arg0, Object arg1, Target<Bitmap> arg2,
                                                boolean arg3) {
                                            RedirectProxy.Result result = RedirectProxy.redirect(
                                                    "onLoadFailed(com.bumptech.glide.load.engine.GlideException,java.lang.Object,com.bumptech.glide.request.target.Target,boolean)",
                                                    new Object[]{arg0, arg1, arg2, new Boolean(arg3)}, this,
                                                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$10$PatchRedirect);
                                            if (result.isSupport) {
                                                return (Boolean) result.result;
                                            }
                                            // Returning false lets Glide run its normal failure
                                            // handling on the target.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object arg1, Target<Bitmap> arg2,
                                                DataSource arg3, boolean arg4) {
                                            RedirectProxy.Result result = RedirectProxy.redirect(
                                                    "onResourceReady(android.graphics.Bitmap,java.lang.Object,com.bumptech.glide.request.target.Target,com.bumptech.glide.load.DataSource,boolean)",
                                                    new Object[]{resource, arg1, arg2, arg3, new Boolean(arg4)}, this,
                                                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$10$PatchRedirect);
                                            if (result.isSupport) {
                                                return (Boolean) result.result;
                                            }
                                            // Activity 已销毁时不再更新背景
                                            if (ActivityUtils.isDestroyed(mContext)) return false;

                                            // The placeholder background is cleared only after a
                                            // successful load, so the rounded bitmap is not drawn
                                            // over it.
                                            iv.setBackgroundResource(R.color.pubsub_transparent);
                                            // Returning false lets Glide set the bitmap into the
                                            // target itself.
                                            return false;
                                        }
                                    })
                            .a1(iv);
                }
            } else {
                // Every item after the first is built by getMiddleView, which also receives the
                // total count and the index.
                root = getMiddleView(viewHolder,newsSize,i,title,imageUrl,model);
            }
            // Views are appended in list order, so the head item stays on top.
            viewHolder.container.addView(root);
        }
    }

    private void bindSingleNewsData(PubsubMessageEntity.News model, SingleNewsViewHolder viewHolder) {
        if (RedirectProxy.redirect(
                "bindSingleNewsData(com.huawei.works.publicaccount.entity.PubsubMessageEntity$News,com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$SingleNewsViewHolder)",
                new Object[]{model, viewHolder}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect)
                .isSupport) {
            return;
        }

        // The long-click handler captures the entity held at bind time.
        final PubsubMessageEntity entity = viewHolder.entity;
        // 长按事件
        viewHolder.layout.setOnLongClickListener(view -> onSingleNewsLongClick(entity, view));

        String picUrl = CommonUtils.formatUrl(model.newsPicUrl);

        // An empty picture URL hides the image view entirely, so the card lays out without an
        // image slot.
        if (TextUtils.isEmpty(picUrl)) {
            viewHolder.imageView.setVisibility(View.GONE);
        } else {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            // The default background shows until a load succeeds. Only a successful load replaces
            // it with transparent.
            viewHolder.imageView.setBackgroundResource(R.drawable.pubsub_new_image_default_big_bg);
            Glide.with(mContext).d().j1(picUrl)
                    .K0_2(com.bumptech.glide.request.h.J0(new com.bumptech.glide.load.resource.bitmap.x(1)))
                    .c1(
                            new RequestListener<Bitmap>() {
                                {
                                    RedirectProxy.redirect(
                                            "PubsubMessageAdapter$9(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$SingleNewsViewHolder)",
                                            new Object[]{PubsubMessageAdapter.this, viewHolder}, this,
                                            RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$9$PatchRedirect);
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException arg0, Object arg1, Target<Bitmap> arg2,
                                        boolean arg3) {
                                    RedirectProxy.Result result = RedirectProxy.redirect(
                                            "onLoadFailed(com.bumptech.glide.load.engine.GlideException,java.lang.Object,com.bumptech.glide.request.target.Target,boolean)",
                                            new Object[]{arg0, arg1, arg2, new Boolean(arg3)}, this,
                                            RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$9$PatchRedirect);
                                    if (result.isSupport) {
                                        return (Boolean) result.result;
                                    }
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object arg1, Target<Bitmap> arg2,
                                        DataSource arg3, boolean arg4) {
                                    RedirectProxy.Result result = RedirectProxy.redirect(
                                            "onResourceReady(android.graphics.Bitmap,java.lang.Object,com.bumptech.glide.request.target.Target,com.bumptech.glide.load.DataSource,boolean)",
                                            new Object[]{resource, arg1, arg2, arg3, new Boolean(arg4)}, this,
                                            RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$9$PatchRedirect);
                                    if (result.isSupport) {
                                        return (Boolean) result.result;
                                    }
                                    // Activity 已销毁时不再更新背景
                                    if (ActivityUtils.isDestroyed(mContext)) return false;

                                    // This runs only on success. A failed load leaves the default
                                    // background visible.
                                    viewHolder.imageView.setBackgroundResource(R.color.pubsub_transparent);
                                    return false;
                                }
                            })
                    .a1(viewHolder.imageView);
        }
        // The summary is shown only for a non-empty description. Otherwise it is hidden, so no
        // blank line remains.
        if (!TextUtils.isEmpty(model.getDescription())) {
            viewHolder.summaryView.setVisibility(View.VISIBLE);
            viewHolder.summaryView.setText(PublicAccountUtils.toDisplayText(model.getDescription()));
        } else {
            viewHolder.summaryView.setVisibility(View.GONE);
        }

        // The notification center shows up to three summary lines and puts the title in the source
        // view. The normal card shows two lines and puts the title in the second title view.
        if (isNotificationCenter){
            viewHolder.summaryView.setMaxLines(3);
            // The time view is hidden in both branches.
            viewHolder.timeView.setVisibility(View.GONE);
            viewHolder.titleView2.setVisibility(View.GONE);
            viewHolder.sourceView.setVisibility(View.VISIBLE);
            viewHolder.sourceView.setText(PublicAccountUtils.toDisplayText(model.getNewsTitle()));
        } else {
            viewHolder.summaryView.setMaxLines(2);
            viewHolder.timeView.setVisibility(View.GONE);
            viewHolder.sourceView.setVisibility(View.GONE);
            viewHolder.titleView2.setVisibility(View.VISIBLE);
            viewHolder.titleView2.setText(PublicAccountUtils.toDisplayText(model.getNewsTitle()));
        }
    }

    private void bindTextFromData(final PubsubMessageEntity entity) {
        if (RedirectProxy.redirect(
                "bindTextFromData(com.huawei.works.publicaccount.entity.PubsubMessageEntity)", new Object[]{entity},
                this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect)
                .isSupport) {
            return;
        }

        // The avatar and the long-click listener are set before the null-text check, so they apply
        // even when there is no text.
        CommonUtils.loadImage(textFromViewHolder.avatarView, mPublicNoHeadUrl, 9,
                R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);

        // 长按事件
        textFromViewHolder.contentText.setOnLongClickListener(view -> onTextFromLongClick(entity, view));

        // 文本内容
        if (entity.text == null) {
            // With null text the method stops here, and the account name and content views keep
            // whatever they showed before.
            return;
        }

        // The account is looked up by the adapter's nodeId, not by anything on the message. The
        // name row shows only when a match with a non-empty name exists.
        PubsubEntity pubsubEntity = PubsubEntityManager.getInstance().findByNodeId(nodeId);
        if (pubsubEntity != null && !TextUtils.isEmpty(pubsubEntity.getPubsubName())){
            textFromViewHolder.publicAccountName.setVisibility(View.VISIBLE);
            textFromViewHolder.publicAccountName.setText(pubsubEntity.getPubsubName());
        } else {
            textFromViewHolder.publicAccountName.setVisibility(View.GONE);
        }
        textFromViewHolder.contentText.setText(PublicAccountUtils.toMessageText(entity.text));
    }

    private void bindTextToData(final PubsubMessageEntity entity, final int pos) {
        if (RedirectProxy.redirect("bindTextToData(com.huawei.works.publicaccount.entity.PubsubMessageEntity,int)",
                new Object[]{entity, new Integer(pos)}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect)
                .isSupport) {
            return;
        }

        // The user's own avatar is loaded into sendStatusView.
        CommonUtils.loadImage(textToViewHolder.sendStatusView, mSelfHeadUrl, 9,
                R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);

        // send status
        if ("SENDING".equals(entity.sendState)) {
            textToViewHolder.progressBar.setVisibility(View.VISIBLE);
            textToViewHolder.retryView.setVisibility(View.GONE);
        } else if ("FAIL".equals(entity.sendState)) {
            textToViewHolder.progressBar.setVisibility(View.GONE);
            textToViewHolder.retryView.setVisibility(View.VISIBLE);
        } else if ("SUCCEED".equals(entity.sendState)) {
            textToViewHolder.progressBar.setVisibility(View.GONE);
            textToViewHolder.retryView.setVisibility(View.GONE);
        }

        // The retry handler captures the position passed in at bind time. If the list shifts
        // before the click, that position no longer refers to this row.
        textToViewHolder.retryView.setOnClickListener(view -> onTextToRetryClick(entity, pos, view));

        // 长按事件
        textToViewHolder.animatedImage.setOnLongClickListener(view -> onTextToImageLongClick(entity, view));

        // 长按事件
        textToViewHolder.contentText.setOnLongClickListener(view -> onTextToContentLongClick(entity, view));
        textToViewHolder.contentText.setText(PublicAccountUtils.toMessageText(entity.text));
    }

    /**
     * 计算当前图片消息的位置：<br/>
     * 即它在消息列表全部图片消息中从末尾数起的位置
     *
     * @param entity PubsubMessageEntity this Adapter datasource
     * @return 图片消息相对位置
     */
    private int calculateImagePositionDesc(PubsubMessageEntity entity) {
        // When the redirect reports isSupport, its result is returned as the position instead of
        // the count below.
        RedirectProxy.Result result = RedirectProxy.redirect(
                "calculateImagePositionDesc(com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{entity}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }

        // An image message has msgType "image" or the FILE_IMAGE value. Positions count only such
        // messages.
        int count = 0, position = 0;
        if (mChatPubSubMessageEntityList != null) {
            for (PubsubMessageEntity e : mChatPubSubMessageEntityList) {
                if ("image".equals(e.msgType) || MessageType.FILE_IMAGE.getValue().equals(e.msgType)) {
                    // The match is by reference, so only the very same object in the list is
                    // found. An equal copy is not matched.
                    if (e == entity) {
                        position = count;
                    }
                    count++;
                }
            }
        }
        // This counts from the end, so the newest image is 0. For example, with 5 images and the
        // entity third from the start (position 2), the result is 5 - 2 - 1 = 2. If the entity is
        // not found, position stays 0 and the result is count - 1. A null list gives -1.
        return count - position - 1;
    }

    /**
     * The type News view holder.
     */
    public static class NewsViewHolder extends BaseViewHolder {
        /**
         * The Container.
         */
        LinearLayout container;
        /**
         * The Entity.
         */
        public PubsubMessageEntity entity;

        private NewsViewHolder() {
            if (RedirectProxy.redirect("PubsubMessageAdapter$NewsViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$NewsViewHolder$PatchRedirect)
                    .isSupport) {
                return;
            }
        }
    }

    /**
     * The type Image to view holder.
     */
    public static class ImageToViewHolder extends BaseViewHolder {
        /**
         * The Image view.
         */
        ImageView imageView;
        /**
         * The Progress bar.
         */
        ProgressBar progressBar;
        /**
         * The Avatar view.
         */
        ImageView avatarView;
        /**
         * The Cover view.
         */
        ImageView coverView;
        /**
         * The Text view.
         */
        public TextView textView;
        /**
         * The Entity.
         */
        public PubsubMessageEntity entity;

        private ImageToViewHolder() {
            if (RedirectProxy.redirect("PubsubMessageAdapter$ImageToViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$ImageToViewHolder$PatchRedirect)
                    .isSupport) {
                return;
            }
        }
    }

    /**
     * The type Document view holder.
     */
    public static class DocumentViewHolder extends BaseViewHolder {
        /**
         * The Container.
         */
        RelativeLayout container;
        /**
         * The File name of view.
         */
        TextView documentName;
        /**
         * The File size of view.
         */
        TextView documentSize;
        /**
         * The Action icon.
         */
        ImageView actionIcon;
        /**
         * The Icon view.
         */
        ImageView iconView;

        private DocumentViewHolder() {
            if (RedirectProxy.redirect("PubsubMessageAdapter$DocumentViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DocumentViewHolder$PatchRedirect)
                    .isSupport) {
                return;
            }
        }
    }


    /**
     * functioncard卡片样式
     */
    public static class FunctionCardViewHolder extends BaseViewHolder {
        public PubsubMessageEntity entity;

        public RelativeLayout headerLayout;
        public ImageView iconView;
        public TextView titleText;
        public TextView subtitleText;
        public TextView subtitleText2;
        TextView actionIconText;
        ImageView arrowIcon;

        public LinearLayout bodyLayout;
        LinearLayout contentLayout;
        TextView keyText;
        TextView valueText;

        LinearLayout bodyLayout2;
        LinearLayout actionLayout2;

        LinearLayout bottomLayout;
        TextView moreText;
        TextView footerText;
        LinearLayout actionLayout;

        View divider;
        RelativeLayout bannerLayout;

        public FunctionCardViewHolder() {
            if (RedirectProxy.redirect("PubsubMessageAdapter$FunctionCardViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$FunctionCardViewHolder$PatchRedirect)
                    .isSupport) {
                return;
            }
        }
    }

    /**
     * The type Base view holder.
     */
    public static class BaseViewHolder {
        /**
         * The Item view.
         */
        View itemView;
        /**
         * The Title view.
         */
        TextView titleView;

        private BaseViewHolder() {
            if (RedirectProxy.redirect("PubsubMessageAdapter$BaseViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$BaseViewHolder$PatchRedirect)
                    .isSupport) {
                return;
            }
        }
    }

}
