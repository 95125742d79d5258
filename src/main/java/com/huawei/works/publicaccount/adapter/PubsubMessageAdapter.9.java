package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.Dimension;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.it.w3m.core.utility.FontSizeUtils;
import com.huawei.it.w3m.core.utility.LanguageUtils;
import com.huawei.it.w3m.core.utility.StringUtils;
import com.huawei.welink.core.api.ChatMessageDispatcher;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.ActivityUtils;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.DisplayUtils;
import com.huawei.works.publicaccount.common.utils.RichTextUtils;
import com.huawei.works.publicaccount.common.utils.ScreenUtils;
import com.huawei.works.publicaccount.entity.MsgEntity;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.ui.widget.FixedHeightTextView;
import org.json.JSONObject;
import unnamed.PubsubManager;
import unnamed.Target;

/**
 * List adapter for public account messages. Each message kind has its own nested view holder
 * extending BaseViewHolder.
 */
public class PubsubMessageAdapter extends BaseAdapter {
    /**
     * Passed to CommonUtils.getLanguageText for card result and end text. Time format and account
     * name check LanguageUtils.isChinese() on each call instead, so the two can disagree if this
     * field is not kept in step.
     */
    private boolean isLanguageZh;
    /**
     * Key for the PubsubManager lookup in setAccountName.
     */
    private String nodeId;

    /**
     * Single shared holders rather than per-call ones. parseImg and setFromMeTextSize read these
     * fields, so they must be assigned before those methods run.
     */
    private FunctionCardViewHolder functionCardViewHolder;
    private TextToViewHolder textToViewHolder;

    // =============== 生命周期 ===========================/
    public interface LifecycleCallback {
        void attachView(View view);

        void onResume();

        void onPause();

        void onDestroy();
    }

    /**
     * Upper bounds passed to override for message image requests.
     */
    private int mImageMaxWidth;
    private int mImageMaxHeight;

    private Activity mContext;
    private Drawable mDefaultDrawable;

    /**
     * Unlike the other holders, this one has a public constructor, so it can be created outside
     * this class.
     */
    public static class FunctionCardViewHolder extends BaseViewHolder {
        public ImageView iconView;
        public TextView titleText;
        public RelativeLayout headerLayout;
        RelativeLayout bannerLayout;
        public LinearLayout bodyLayout;
        LinearLayout contentLayout;
        public TextView subtitleText;
        public TextView subtitleText2;
        LinearLayout bodyLayout2;
        LinearLayout actionLayout;
        LinearLayout bottomLayout;
        ImageView arrowIcon;
        TextView keyText;
        TextView valueText;
        View divider;
        TextView footerText;
        LinearLayout expandLayout;
        TextView moreText;
        TextView actionIconText;
        public PubsubMessageEntity entity;

        public FunctionCardViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$FunctionCardViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$FunctionCardViewHolder$PatchRedirect).isSupport;
        }
    }

    /**
     * Loads imageUrl as a bitmap capped at mImageMaxWidth by mImageMaxHeight. On success it
     * records the decoded size on the message for later binds.
     */
    private void parseImageToView(final ImageToViewHolder imageToViewHolder, final int position,
                                  final PubsubMessageEntity messageEntity, String imageUrl) {
        // When the redirect reports isSupport, the body is skipped and the method returns at once.
        // Methods that return a value hand back result.result instead. The string names the method
        // with fully qualified parameter types and is kept in step with the signature throughout
        // the class.
        if (RedirectProxy.redirect("parseImageToView(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$ImageToViewHolder,int,com.huawei.works.publicaccount.entity.PubsubMessageEntity,java.lang.String)",
                new Object[]{imageToViewHolder, new Integer(position), messageEntity, imageUrl}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        RequestBuilder<Bitmap> glideRequest = Glide.with(mContext).asBitmap().load(imageUrl).o0(mDefaultDrawable)
                .q(mDefaultDrawable);
        glideRequest.override(mImageMaxWidth, mImageMaxHeight)
                .F0(new com.bumptech.glide.load.resource.bitmap.q(),
                        new com.bumptech.glide.load.resource.bitmap.x(ScreenUtils.dip2px(8.0f))).x0(false)
                .j(com.bumptech.glide.load.engine.h.a)
                .c1(new RequestListener<Bitmap>() {
                    {
                        // The instance initializer runs the redirect on construction and ignores
                        // its result.
                        boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$8(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$ImageToViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                                new Object[]{PubsubMessageAdapter.this, imageToViewHolder, messageEntity}, this,
                                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$8$PatchRedirect).isSupport;
                    }

                    // Both callbacks return false unless the redirect supplies a value, so Glide
                    // still goes on to deliver the result to the target itself.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException glideException, Object e, Target<Bitmap> t, boolean b) {
                        RedirectProxy.Result result = RedirectProxy.redirect("onLoadFailed(com.bumptech.glide.load.engine.GlideException,java.lang.Object,com.bumptech.glide.request.target.Target,boolean)",
                                new Object[]{glideException, e, t, new Boolean(b)}, this,
                                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$8$PatchRedirect);
                        if (result.isSupport) {
                            return (Boolean) result.result;
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                        RedirectProxy.Result result = RedirectProxy.redirect("onResourceReady(android.graphics.Bitmap,java.lang.Object,com.bumptech.glide.request.target.Target,com.bumptech.glide.load.DataSource,boolean)",
                                new Object[]{resource, o, target, dataSource, new Boolean(b)}, this,
                                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$8$PatchRedirect);
                        if (result.isSupport) {
                            return (Boolean) result.result;
                        }
                        // If the activity is already destroyed, the view and database updates are
                        // skipped. Returning false matches the other paths.
                        if (ActivityUtils.isDestroyed(mContext)) {
                            //页面销毁，不执行后续操作
                            return false;
                        }
                        imageToViewHolder.imageView.setBackgroundResource(R.color.pubsub_transparent);
                        // An image_height of 0 means the size is not yet known. Once the decoded
                        // size is stored here, later binds of the same entity skip this block, so
                        // the database write runs at most once per entity.
                        if (messageEntity.image_height == 0) {
                            // The size is changed in place on the existing params, so
                            // requestLayout is needed for the view to re-measure to the bitmap's
                            // own size.
                            ViewGroup.LayoutParams imageLayoutParams = imageToViewHolder.imageView.getLayoutParams();
                            imageLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            imageLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            imageToViewHolder.imageView.requestLayout();
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            messageEntity.image_width = width;
                            messageEntity.image_height = height;
                            // History messages only get their in-memory entity updated. Only live
                            // messages are written back to the stored row, and a msgId with no
                            // stored row is skipped.
                            if (!messageEntity.isHistory) {
                                MsgEntity msgEntity = mMessageDbHelper.queryMsg(messageEntity.msgId);
                                if (msgEntity != null) {
                                    msgEntity.imageWidth = width;
                                    msgEntity.imageHeight = height;
                                    mMessageDbHelper.updateMsg(msgEntity);
                                }
                            }
                        }
                        return false;
                    }
                }).into(imageToViewHolder.imageView);

    }

    public static class DocumentViewHolder extends BaseViewHolder {
        ImageView iconView;
        RelativeLayout container;
        TextView documentName;
        TextView documentSize;
        ImageView actionIcon;

        private DocumentViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$DocumentViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DocumentViewHolder$PatchRedirect).isSupport;
        }
    }

    public static class StreamingAudioViewHolder extends BaseViewHolder {
        ImageView playIcon;
        SeekBar progressBar;
        TextView durationText;
        public FixedHeightTextView contentText;

        private StreamingAudioViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$StreamingAudioViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingAudioViewHolder$PatchRedirect).isSupport;
        }
    }

    private void parseImg(ImageView arrowIcon, String url) {
        if (RedirectProxy.redirect("parseImg(android.widget.ImageView,java.lang.String)", new Object[]{arrowIcon, url}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        DisplayUtils.getScreenWidth(mContext);
        ScreenUtils.dip2px(162.0f);

        RequestBuilder<Bitmap> requestBuilder = Glide.with(mContext)
                .asBitmap().load(url)
                .o0(mDefaultDrawable)
                .q(mDefaultDrawable)
                .apply(RequestOptions.bitmapTransform(
                        new com.bumptech.glide.load.resource.bitmap.x(8)));
        requestBuilder.x0(true)
                .into(functionCardViewHolder.arrowIcon);
    }

    /**
     * Title and size use labelSize and the name uses contentSize, scaled in SP. The config is read
     * on every call, so a rebind picks up a changed text size setting.
     */
    private void setDocumentTextSize(DocumentViewHolder holder) {
        if (RedirectProxy.redirect("setDocumentTextSize(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$DocumentViewHolder)",
                new Object[]{holder}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        holder.titleView.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        holder.documentName.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().contentSize));
        holder.documentSize.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
    }

    /**
     * Same scheme as documents: labels for title and duration, contentSize for the content text.
     */
    private void setAudioTextSize(StreamingAudioViewHolder holder) {
        if (RedirectProxy.redirect("setAudioTextSize(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$StreamingAudioViewHolder)",
                new Object[]{holder}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        holder.titleView.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        holder.durationText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        holder.contentText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().contentSize));
    }

    /**
     * A missing messageTime key gives "" from optString and hides the title. A non-numeric value
     * makes Long.parseLong throw NumberFormatException. For example, "MM/dd HH:mm" gives "03/07
     * 14:05", and the Chinese form gives "03月07日 14:05".
     */
    private void setCardTime(AppCardViewHolder appCardViewHolder, JSONObject jsonObject) {
        if (RedirectProxy.redirect("setCardTime(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$AppCardViewHolder,org.json.JSONObject)",
                new Object[]{appCardViewHolder, jsonObject}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        String time = jsonObject.optString("messageTime");
        if (!TextUtils.isEmpty(time)) {
            appCardViewHolder.titleText.setVisibility(View.VISIBLE);
            long timeStamp = Long.parseLong(time);

            String strFormat = "MM/dd HH:mm";
            // The language is read from LanguageUtils on each call here, not from the isLanguageZh
            // field.
            if (LanguageUtils.isChinese()) {
                strFormat = "MM月dd日 HH:mm";
            }
            String transferTime = CommonUtils.formatTime(strFormat, timeStamp);
            appCardViewHolder.titleText.setText(transferTime);
        } else {
            appCardViewHolder.titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility depends on the text after language selection, so a messageResult with no text for
     * the current language hides the body.
     */
    private void setCardResult(AppCardViewHolder appCardViewHolder, JSONObject jsonObject) {
        if (RedirectProxy.redirect("setCardResult(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$AppCardViewHolder,org.json.JSONObject)",
                new Object[]{appCardViewHolder, jsonObject}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        String messageResult = jsonObject.optString("messageResult");
        String temp = CommonUtils.getLanguageText(isLanguageZh, messageResult);
        if (!TextUtils.isEmpty(temp)) {
            appCardViewHolder.bodyLayout.setVisibility(View.VISIBLE);
            appCardViewHolder.expandText.setText(RichTextUtils.parse(temp));
            appCardViewHolder.expandText.setExpandMaxLine(10);
            appCardViewHolder.expandText.setOnExpandListener(new ExpandListener(appCardViewHolder));
            // The listener is set again on every bind, replacing the one from the view's previous
            // item.
            appCardViewHolder.moreText.setOnClickListener(v -> {
                if (RedirectProxy.redirect("lambda$setCardResult$21(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$AppCardViewHolder,android.view.View)",
                        new Object[]{appCardViewHolder, v}, null,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
                    return;
                }
                // Toggles between 10 lines and unlimited. Any value other than 10 collapses back
                // to 10.
                appCardViewHolder.expandText.setMaxLines(appCardViewHolder.expandText.getMaxLines() == 10 ? Integer.MAX_VALUE : 10);
            });
        } else {
            appCardViewHolder.bodyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setCardResult, the check is on the raw messageEnd string. A value whose localized
     * text is empty still leaves timeText visible.
     */
    private void setCardEnd(AppCardViewHolder appCardViewHolder, JSONObject jsonObject) {
        if (RedirectProxy.redirect("setCardEnd(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$AppCardViewHolder,org.json.JSONObject)",
                new Object[]{appCardViewHolder, jsonObject}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        String messageEnd = jsonObject.optString("messageEnd");
        if (!TextUtils.isEmpty(messageEnd)) {
            appCardViewHolder.timeText.setVisibility(View.VISIBLE);
            appCardViewHolder.timeText.setText(RichTextUtils.parse(CommonUtils.getLanguageText(isLanguageZh, messageEnd)));
        } else {
            appCardViewHolder.timeText.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or missing author hides appName. The text is set as is, without rich text parsing.
     */
    private void setAuthor(AppCardViewHolder appCardViewHolder, JSONObject jsonObject) {
        if (RedirectProxy.redirect("setAuthor(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$AppCardViewHolder,org.json.JSONObject)",
                new Object[]{appCardViewHolder, jsonObject}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        String author = jsonObject.optString("author");
        if (StringUtils.isEmpty(author)) {
            appCardViewHolder.appName.setVisibility(View.GONE);
        } else {
            appCardViewHolder.appName.setVisibility(View.VISIBLE);
            appCardViewHolder.appName.setText(author);
        }
    }

    /**
     * Draws through a Canvas over the given bitmap itself, so the bitmap must be mutable. The same
     * instance is returned, modified in place. The radius is used for both x and y corners.
     */
    private Bitmap setBitmapRound(Bitmap bitmap, int radius) {
        RedirectProxy.Result result = RedirectProxy.redirect("setBitmapRound(android.graphics.Bitmap,int)",
                new Object[]{bitmap, new Integer(radius)}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Bitmap) result.result;
        }
        Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);


        canvas.drawARGB(0, 0, 0, 0);

        canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return bitmap;
    }

    /**
     * timeText uses hintSize and appDesc uses contentSize. All other fields use labelSize.
     */
    private void setAppCardTextSize(AppCardViewHolder appCardViewHolder) {
        if (RedirectProxy.redirect("setAppCardTextSize(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$AppCardViewHolder)",
                new Object[]{appCardViewHolder}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        appCardViewHolder.titleView.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        appCardViewHolder.appName.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        appCardViewHolder.appDesc.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().contentSize));
        appCardViewHolder.titleText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        appCardViewHolder.expandText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        appCardViewHolder.timeText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().hintSize));
        appCardViewHolder.actionText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        appCardViewHolder.statusText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        appCardViewHolder.actionText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
    }

    /**
     * The fallback order is: the module name for the current language, then the pubsub name for
     * nodeId, then a fixed label. A Chinese UI with only moduleNameEN set skips the English module
     * name and falls through to the pubsub name.
     */
    private void setAccountName(AppCardViewHolder appCardViewHolder, PubsubMessageEntity messageEntity) {
        if (RedirectProxy.redirect("setAccountName(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$AppCardViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{appCardViewHolder, messageEntity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Looked up on every call, even when a module name makes it unneeded. A null result falls
        // through to the fixed label.
        final PubsubEntity pubsubEntity = PubsubManager.getInstance().getPubsub(nodeId);
        if (LanguageUtils.isChinese() && !TextUtils.isEmpty(messageEntity.moduleNameZH)) {
            appCardViewHolder.statusText.setText(messageEntity.moduleNameZH);
        } else if (!LanguageUtils.isChinese() && !TextUtils.isEmpty(messageEntity.moduleNameEN)) {
            appCardViewHolder.statusText.setText(messageEntity.moduleNameEN);
        } else {
            if (null != pubsubEntity && !TextUtils.isEmpty(pubsubEntity.getPubsubName())) {
                appCardViewHolder.statusText.setText(pubsubEntity.getPubsubName());
            } else {
                // Fixed label used only when neither a module name nor a pubsub name is available.
                String nullText = "应用消息";
                if(!LanguageUtils.isChinese()){
                    nullText = "Application message";
                }
                appCardViewHolder.statusText.setText(nullText);
            }
        }
    }

    /**
     * Same scheme as app cards: contentSize for the body text and hintSize for the time.
     */
    private void setDefaultTextSize(DefaultViewHolder holder) {
        if (RedirectProxy.redirect("setDefaultTextSize(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$DefaultViewHolder)",
                new Object[]{holder}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        holder.titleView.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        holder.defaultText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().contentSize));
        holder.actionText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        holder.timeText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().hintSize));
    }

    /**
     * Works on the shared textToViewHolder field, which must be non-null here.
     */
    private void setFromMeTextSize() {
        if (RedirectProxy.redirect("setFromMeTextSize()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        textToViewHolder.titleView.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        textToViewHolder.contentText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().contentSize));
    }

    /**
     * Every holder has titleView, and each text-size method sets it, so it must be bound before
     * those run. The private constructor still lets the nested holders extend this class.
     */
    public static class BaseViewHolder {
        TextView titleView;
        View itemView;

        /**
         * The constructor only runs the redirect and ignores its result. The same holds for the
         * other holder constructors.
         */
        private BaseViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$BaseViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$BaseViewHolder$PatchRedirect).isSupport;
        }
    }

    public static class ImageToViewHolder extends BaseViewHolder {
        ImageView avatarView;
        ImageView coverView;
        ImageView imageView;
        ProgressBar progressBar;
        public PubsubMessageEntity entity;
        public TextView textView;

        private ImageToViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$ImageToViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$ImageToViewHolder$PatchRedirect).isSupport;
        }
    }

}
