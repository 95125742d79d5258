package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.google.gson.Gson;
import com.huawei.it.w3m.core.utility.FontSizeUtils;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.PublicAccountUtils;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.ActivityUtils;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.DensityUtils;
import com.huawei.works.publicaccount.common.utils.FileNameUtils;
import com.huawei.works.publicaccount.common.utils.FunctionCardUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.common.utils.ScreenUtils;
import com.huawei.works.publicaccount.entity.NoticeCardBean;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import org.json.JSONObject;
import unnamed.ImageTarget;
import unnamed.PubsubEntityManager;

/**
 * List adapter for public-account message rows. Each method first asks RedirectProxy whether a
 * hotfix patch handles the call; when isSupport is true the body is skipped, and methods with a
 * result return the patch's result instead.
 */
public class PubsubMessageAdapter extends BaseAdapter {

    public interface LifecycleRegister {
        void addLifecycleCallback(LifecycleCallback callback);
    }

    private Activity mContext;

    private String nodeId;

    private VideoViewHolder videoViewHolder;

    private boolean isNotificationCenter;

    private String mSelfHeadUrl;

    private String mPublicNoHeadUrl;

    private View.OnClickListener getOnStreamingVideoClickListener;

    /**
     * Shared fields for every row holder. The token constructor only passes the token to the
     * redirect hook; the holder itself does not keep it.
     */
    public static class BaseViewHolder {
        View itemView;

        TextView titleView;

        private BaseViewHolder() {
            if (RedirectProxy.redirect("PubsubMessageAdapter$BaseViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$BaseViewHolder$PatchRedirect).isSupport) {
                return;
            }
        }

        BaseViewHolder(AdapterAccessToken token) {
            this();
            if (RedirectProxy.redirect("PubsubMessageAdapter$BaseViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$1)",
                    new Object[]{token}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$BaseViewHolder$PatchRedirect).isSupport) {
                return;
            }
        }
    }

    public static class ImageFromViewHolder extends BaseViewHolder {
        public PubsubMessageEntity entity;

        ImageView contentImage;

        public RelativeLayout detailLayout;

        public TextView detailText;

        public TextView nameView;

        ImageView avatarView;

        private ImageFromViewHolder() {
            super(null);
            if (RedirectProxy.redirect("PubsubMessageAdapter$ImageFromViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$ImageFromViewHolder$PatchRedirect).isSupport) {
                return;
            }
        }

        ImageFromViewHolder(AdapterAccessToken token) {
            this();
            if (RedirectProxy.redirect("PubsubMessageAdapter$ImageFromViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$1)",
                    new Object[]{token}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$ImageFromViewHolder$PatchRedirect).isSupport) {
                return;
            }
        }
    }

    public static class ImageToViewHolder extends BaseViewHolder {
        ImageView coverView;

        ImageView imageView;

        ImageView avatarView;

        public TextView textView;

        public PubsubMessageEntity entity;

        ProgressBar progressBar;

        private ImageToViewHolder() {
            super(null);
            if (RedirectProxy.redirect("PubsubMessageAdapter$ImageToViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$ImageToViewHolder$PatchRedirect).isSupport) {
                return;
            }
        }

        ImageToViewHolder(AdapterAccessToken token) {
            this();
            if (RedirectProxy.redirect("PubsubMessageAdapter$ImageToViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$1)",
                    new Object[]{token}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$ImageToViewHolder$PatchRedirect).isSupport) {
                return;
            }
        }
    }

    public static class StreamingVideoViewHolder extends BaseViewHolder {
        View container;
        ImageView contentImage;
        TextView durationText;

        private StreamingVideoViewHolder() {
            super(null);
            if (RedirectProxy.redirect("PubsubMessageAdapter$StreamingVideoViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingVideoViewHolder$PatchRedirect).isSupport) {
                return;
            }
        }

        StreamingVideoViewHolder(AdapterAccessToken token) {
            this();
            if (RedirectProxy.redirect("PubsubMessageAdapter$StreamingVideoViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$1)",
                    new Object[]{token}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingVideoViewHolder$PatchRedirect).isSupport) {
                return;
            }
        }
    }

    public static class FunctionCardViewHolder extends BaseViewHolder {
        public PubsubMessageEntity entity;

        public ImageView iconView;

        public TextView titleText;

        public TextView subtitleText;

        public TextView subtitleText2;

        public RelativeLayout headerLayout;

        public LinearLayout bodyLayout;

        LinearLayout bodyLayout2;

        LinearLayout contentLayout;

        LinearLayout actionLayout;

        LinearLayout actionLayout2;

        LinearLayout bottomLayout;

        RelativeLayout bannerLayout;

        View divider;

        TextView keyText;

        TextView valueText;

        TextView moreText;

        TextView actionIconText;

        TextView footerText;

        ImageView arrowIcon;

        /**
         * Unlike the other holders, this one has a public no-argument constructor, so it can be
         * created without a token.
         */
        public FunctionCardViewHolder() {
            super(null);
            if (RedirectProxy.redirect("PubsubMessageAdapter$FunctionCardViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$FunctionCardViewHolder$PatchRedirect).isSupport) {
                return;
            }
        }
    }

    private void bindDataForStreamingVideoViewHolder(StreamingVideoViewHolder holder, PubsubMessageEntity entity) {
        if (RedirectProxy.redirect("bindDataForStreamingVideoViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$StreamingVideoViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity)", new Object[]{holder, entity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The click listener set below is one shared instance with no per-row state. The entity
        // attached to the container under R.id.pubsub_entity is what ties the view to this
        // message.
        holder.container.setTag(R.id.pubsub_entity, entity);
        holder.durationText.setText(FileNameUtils.getDisplayName(entity.fileName));
        ImageView imageView = holder.contentImage;
        // The placeholder background shows until the picture arrives, and the listener clears it
        // on success. On failure the placeholder stays.
        imageView.setBackgroundResource(R.drawable.pubsub_img_default_bg);
        Glide.with(mContext)
                .load(entity.picUrl)
                .c1(new RequestListener() {
                    {
                        // This is a hotfix hook for building the anonymous listener. Its result is
                        // only read, so nothing here is skipped.
                        boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$3(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,android.widget.ImageView)", new Object[]{PubsubMessageAdapter.this, imageView}, this,
                                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$3$PatchRedirect).isSupport;
                    }

                    public boolean onDrawableReady(Drawable resource, Object model, ImageTarget<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        RedirectProxy.Result redirect = RedirectProxy.redirect("onResourceReady(android.graphics.drawable.Drawable,java.lang.Object,com.bumptech.glide.request.target.Target,com.bumptech.glide.load.DataSource,boolean)", new Object[]{resource, model, target, dataSource, new Boolean(isFirstResource)}, this,
                                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$3$PatchRedirect);
                        if (redirect.isSupport) {
                            return (boolean) redirect.result;
                        }
                        // Once the activity is invalid, the view is left untouched.
                        if (ActivityUtils.isActivityInvalid(PubsubMessageAdapter.this.mContext)) {
                            return false;
                        }

                        imageView.setBackgroundResource(android.R.color.transparent);
                        // Returning false lets Glide still place the drawable into the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource,
                            boolean isFirstResource) {
                        RedirectProxy.Result redirect = RedirectProxy.redirect("onResourceReady(java.lang.Object,java.lang.Object,com.bumptech.glide.request.target.Target,com.bumptech.glide.load.DataSource,boolean)", new Object[]{resource, model, target, dataSource, new Boolean(isFirstResource)}, this,
                                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$3$PatchRedirect);
                        if (redirect.isSupport) {
                            return (boolean) redirect.result;
                        }
                        // The resource is cast to Drawable and passed to the typed handler above.
                        return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget target,
                            boolean isFirstResource) {
                        RedirectProxy.Result redirect = RedirectProxy.redirect("onLoadFailed(com.bumptech.glide.load.engine.GlideException,java.lang.Object,com.bumptech.glide.request.target.Target,boolean)", new Object[]{e, model, target, new Boolean(isFirstResource)}, this,
                                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$3$PatchRedirect);
                        if (redirect.isSupport) {
                            return (boolean) redirect.result;
                        }
                        // Returning false keeps Glide's own failure handling.
                        return false;
                    }
                })
                .into(imageView);

        holder.container.setOnClickListener(getOnStreamingVideoClickListener);
        // The long click captures this row's entity directly, unlike the shared click listener.
        holder.container.setOnLongClickListener(view -> onStreamingVideoLongClick(entity, view));
    }

    /**
     * This binds into the single videoViewHolder field, so every call overwrites the same views
     * and listeners.
     */
    private void bindDataForVideoViewHolder(PubsubMessageEntity mPubsubMessageEntity) {
        if (RedirectProxy.redirect("bindDataForVideoViewHolder(com.huawei.works.publicaccount.entity.PubsubMessageEntity)", new Object[]{mPubsubMessageEntity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The media URL rides on the action icon's tag.
        videoViewHolder.actionIcon.setTag(mPubsubMessageEntity.mediaUrl);
        videoViewHolder.titleText.setText(FileNameUtils.getDisplayName(mPubsubMessageEntity.fileName));
        Glide.with(mContext)
                .load(mPubsubMessageEntity.picUrl)
                .into(videoViewHolder.playIcon);

        CommonUtils.loadImage(videoViewHolder.coverImage, mPublicNoHeadUrl, 9, R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);

        // A null length hides the duration. Otherwise the length is formatted through the string
        // resource.
        if (mPubsubMessageEntity.length != null) {
            videoViewHolder.durationText.setVisibility(View.VISIBLE);
            videoViewHolder.durationText.setText(mContext.getString(R.string.pubsub_video_content_length_tv, mPubsubMessageEntity.length));
        } else {
            videoViewHolder.durationText.setVisibility(View.GONE);
        }

        videoViewHolder.actionIcon.setOnClickListener(v -> onVideoClick(mPubsubMessageEntity, v));
        videoViewHolder.actionIcon.setOnLongClickListener(v -> onVideoLongClick(mPubsubMessageEntity, v));
        videoViewHolder.playIcon.setOnLongClickListener(v -> onVideoPreviewLongClick(mPubsubMessageEntity, v));
    }

    private void bindDataFunctionCardViewHolder(final FunctionCardViewHolder mViewHolder, ViewGroup parent) {
        if (RedirectProxy.redirect("bindDataFunctionCardViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$FunctionCardViewHolder,android.view.ViewGroup)", new Object[]{mViewHolder, parent}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        PubsubMessageEntity mPubsubMessageEntity = mViewHolder.entity;
        String text = mPubsubMessageEntity.text;
        try {
            final JSONObject dataObject = new JSONObject(text);
            // A missing wecodeID comes through as an empty string, not null.
            final String id = dataObject.optString("wecodeID");
            FunctionCardUtils.bindHeader(mContext, mViewHolder, id, nodeId);
            setStatusData(mPubsubMessageEntity.serverData, mViewHolder.bodyLayout);
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) mViewHolder.actionLayout.getLayoutParams();
            // This reads the visibility that setStatusData has just set, so the two calls must
            // stay in this order. A hidden body gives the action row a +2dp top margin, a visible
            // one -9dp.
            if (mViewHolder.bodyLayout.getVisibility() == View.GONE) {
                relativeLayoutParams.topMargin = CommonUtils.dip2px(mContext, 2.0f);
            } else {
                relativeLayoutParams.topMargin = CommonUtils.dip2px(mContext, -9.0f);
            }
            mViewHolder.actionLayout.setLayoutParams(relativeLayoutParams);
            String coverImageUrl = dataObject.optString("coverImage");
            int width = ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(92.0f);
            int imgWidth = CommonUtils.getImageWidth(coverImageUrl);
            // The height scales the cover to the card width and keeps its aspect ratio. For
            // example, a 1080px screen at density 3 gives width 1080 - 276 = 804, and a 400x300
            // cover gives 300 * 804 / 400 = 603. When no width is known (0 or less), the height
            // falls back to 45% of the card width: 804 * 0.45 = 361 after truncation.
            int imgHeight = (int) (imgWidth > 0 ? CommonUtils.getImageHeight(coverImageUrl) * width * 1.0f / imgWidth : width * 0.45f);

            LogUtils2.debug("imageUrlTest", coverImageUrl + "\n+height = " + imgHeight + "\twidth = " + imgWidth);
            LinearLayout.LayoutParams arrowLayoutParams = (LinearLayout.LayoutParams) mViewHolder.arrowIcon.getLayoutParams();
            // The literal text "null" counts as no cover, the same as an empty string. The icon is
            // then hidden and its height reset to wrap content.
            if ("null".equals(coverImageUrl) || TextUtils.isEmpty(coverImageUrl)) {
                arrowLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mViewHolder.arrowIcon.setVisibility(View.GONE);
            } else {
                // The cover area is never shorter than 60dp, even for wide, flat images.
                arrowLayoutParams.height = DensityUtils.dp2px(60.0f) > imgHeight ? DensityUtils.dp2px(60.0f) : imgHeight;
                mViewHolder.arrowIcon.setVisibility(View.VISIBLE);
                parseImg(mViewHolder.arrowIcon, coverImageUrl);
            }
            mViewHolder.arrowIcon.setLayoutParams(arrowLayoutParams);

            String title = CommonUtils.formatText(dataObject.optString("title"));
            // Here too, "null" or empty hides both the key text and its whole content layout.
            if (!"null".equals(title) && !TextUtils.isEmpty(title)) {
                mViewHolder.contentLayout.setVisibility(View.VISIBLE);
                mViewHolder.keyText.setVisibility(View.VISIBLE);
                mViewHolder.keyText.setText(PublicAccountUtils.toDisplayText(title));
            } else {
                mViewHolder.keyText.setVisibility(View.GONE);
                mViewHolder.contentLayout.setVisibility(View.GONE);
            }

            // The same JSON text is also mapped onto NoticeCardBean, and openCard receives both
            // forms.
            NoticeCardBean bean = new Gson().fromJson(text, NoticeCardBean.class);
            // An absent description key and a present but empty or "null" one both hide the
            // description text.
            if (dataObject.has("description")) {
                String rawDesc = dataObject.optString("description");
                String desc = CommonUtils.formatText(rawDesc);
                // The colour is read from the raw description, before formatting. A value of 0 or
                // opaque white (0xffffffff) picks the gray resource. Any other parsed colour picks
                // the blue resource, not the parsed value itself.
                int headTextColor = CommonUtils.parseColor(rawDesc);
                if ("null".equals(desc) || TextUtils.isEmpty(desc)) {
                    mViewHolder.actionIconText.setVisibility(View.GONE);
                } else {
                    mViewHolder.actionIconText.setVisibility(View.VISIBLE);
                    mViewHolder.actionIconText.setText(PublicAccountUtils.toDisplayText(desc));
                    if (headTextColor == 0 || headTextColor == 0xffffffff) {
                        mViewHolder.actionIconText.setTextColor(mContext.getResources().getColor(R.color.pubsub_titleBarContentColor_gray));
                    } else {
                        mViewHolder.actionIconText.setTextColor(mContext.getResources().getColor(R.color.pubsub_chat_bottombar_cursor_blue_bg));
                    }
                }
            } else {
                mViewHolder.actionIconText.setVisibility(View.GONE);
            }
            String messageEnd = dataObject.optString("messageEnd");
            if (!TextUtils.isEmpty(messageEnd)) {
                mViewHolder.footerText.setVisibility(View.VISIBLE);
                mViewHolder.footerText.setText(PublicAccountUtils.toDisplayText(CommonUtils.formatText(messageEnd)));
                // A non-empty messageEnd can still format to nothing showable. In that case the
                // footer is hidden again after its text is set.
                if (!PublicAccountUtils.hasContent(CommonUtils.formatText(messageEnd))) {
                    mViewHolder.footerText.setVisibility(View.GONE);
                }
            } else {
                mViewHolder.footerText.setVisibility(View.GONE);
            }
            //卡片的处理集中在下面
            openCard(mViewHolder, parent, mPubsubMessageEntity, dataObject, bean);

        } catch (Exception e) {
            // Any failure above, including text that is not a JSON object, stops binding at that
            // step with only a debug log. Views not yet reached keep whatever state the holder's
            // previous row left.
            LogUtils2.debug("PubsubMessageAdapter", "bindDataFunctionCardViewHolder error");
        }
    }

    private void bindImageFromData(final ImageFromViewHolder mViewHolder, int position) {
        if (RedirectProxy.redirect("bindImageFromData(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$ImageFromViewHolder,int)", new Object[]{mViewHolder, new Integer(position)}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        final PubsubMessageEntity entity = mViewHolder.entity;
        String url = entity.picUrl;

        mViewHolder.contentImage.setAdjustViewBounds(true);

        // Null or empty size strings count as 0. Any other text that is not an integer makes
        // parseInt throw out of this method.
        int width = !TextUtils.isEmpty(entity.serviceImageWidth) ? Integer.parseInt(entity.serviceImageWidth) : 0;
        int height = !TextUtils.isEmpty(entity.serviceImageHeight) ? Integer.parseInt(entity.serviceImageHeight) : 0;

        LogUtils2.debug("jsonParser", "bindImageFromData" + width + "\t" + height);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewHolder.detailText.getLayoutParams();
        // The detail label gets 10dp of top and right margin.
        layoutParams.setMargins(0, CommonUtils.dip2px(mContext, 10.0f), CommonUtils.dip2px(mContext, 10.0f), 0);
        mViewHolder.detailText.setLayoutParams(layoutParams);
        // This keeps the detail label drawn above the picture inside the same RelativeLayout.
        mViewHolder.detailText.bringToFront();
        final String detailServerData = CommonUtils.parseDetail(entity.serverData);
        if (TextUtils.isEmpty(detailServerData)) {
            mViewHolder.detailText.setVisibility(View.GONE);
        } else {
            mViewHolder.detailText.setVisibility(View.VISIBLE);
        }
        // The listener is set even while the label is hidden, and it captures the detail computed
        // above.
        mViewHolder.detailText.setOnClickListener(v -> onImageFromDetailClick(entity, detailServerData, v));
        PubsubEntity pubsubEntity = PubsubEntityManager.getInstance().getPubsubEntity(nodeId);
        if (pubsubEntity != null && !TextUtils.isEmpty(pubsubEntity.getPubsubName())) {
            mViewHolder.nameView.setText(pubsubEntity.getPubsubName());
            mViewHolder.nameView.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.nameView.setVisibility(View.GONE);
        }

        // The name follows the app-wide font setting. Sizing in sp also applies the system font
        // scale.
        mViewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontSettings().fontSize));

        mViewHolder.contentImage.requestLayout();

        CommonUtils.loadImage(mViewHolder.avatarView, mPublicNoHeadUrl, 9, R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);

        // In the notification center the account avatar is hidden, though it is still loaded.
        if (isNotificationCenter) {
            mViewHolder.avatarView.setVisibility(View.GONE);
        } else {
            mViewHolder.avatarView.setVisibility(View.VISIBLE);
        }
        mViewHolder.contentImage.setOnClickListener(v -> onImageFromClick(entity, pubsubEntity, v));
        mViewHolder.contentImage.setOnLongClickListener(v -> onImageFromLongClick(entity, v));

        setImageToView(mViewHolder, position, entity, url);
    }

    private void bindImageToData(final ImageToViewHolder mViewHolder, int position) {
        if (RedirectProxy.redirect("bindImageToData(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$ImageToViewHolder,int)", new Object[]{mViewHolder, new Integer(position)}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        final PubsubMessageEntity entity = mViewHolder.entity;
        String url = entity.picUrl;

        ViewGroup.LayoutParams layoutParams = mViewHolder.imageView.getLayoutParams();

        int imageWidth = entity.image_width;  //单位为px
        int imageHeight = entity.image_height;
        // Only the height is checked. A zero height gives a fixed 108x80dp box. Otherwise the
        // stored pixel sizes are used unchanged, so a zero width with a non-zero height gives a
        // zero-width image.
        if (imageHeight == 0) {
            layoutParams.width = CommonUtils.dip2px(mContext, 108.0f);
            layoutParams.height = CommonUtils.dip2px(mContext, 80.0f);
        } else {
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
        }

        PubsubEntity pubsubEntity = PubsubEntityManager.getInstance().getPubsubEntity(nodeId);
        if (pubsubEntity != null && !TextUtils.isEmpty(pubsubEntity.getPubsubName())) {
            mViewHolder.textView.setText(pubsubEntity.getPubsubName());
            mViewHolder.textView.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.textView.setVisibility(View.GONE);
        }

        mViewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontSettings().fontSize));

        mViewHolder.imageView.requestLayout();

        CommonUtils.loadImage(mViewHolder.coverView, mSelfHeadUrl, 9, R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);

        // Any other send state, including null, leaves the spinner and avatarView as the recycled
        // row had them.
        if ("SENDING".equals(entity.sendState)) {
            mViewHolder.avatarView.setVisibility(View.GONE);
            mViewHolder.progressBar.setVisibility(View.VISIBLE);
        } else if ("FAIL".equals(entity.sendState)) {
            mViewHolder.progressBar.setVisibility(View.GONE);
            mViewHolder.avatarView.setVisibility(View.VISIBLE);
        } else if ("SUCCEED".equals(entity.sendState)) {
            mViewHolder.progressBar.setVisibility(View.GONE);
            mViewHolder.avatarView.setVisibility(View.GONE);
        }

        mViewHolder.imageView.setOnClickListener(v -> onImageToClick(entity, pubsubEntity, v));
        mViewHolder.imageView.setOnLongClickListener(v -> onImageToLongClick(entity, v));
        // The resend uses the position captured at bind time.
        mViewHolder.avatarView.setOnClickListener(v -> onImageToResendClick(entity, position, v));

        // The default background shows until parseImageToView replaces it.
        mViewHolder.imageView.setBackgroundResource(R.drawable.pubsub_img_default_bg);
        parseImageToView(mViewHolder, position, entity, url);
    }

}
