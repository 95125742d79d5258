package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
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
import com.huawei.it.w3m.core.utility.FontSizeHelper;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.JsonValidator;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.ui.widget.ExpandTextView;
import com.huawei.works.publicaccount.ui.widget.TextStyleHelper;
import java.util.List;
import org.json.JSONObject;

/**
 * Builds the rows of a public-account message list. Each view method reuses convertView only when
 * its tag holds the holder type it needs; otherwise it inflates a new layout, looks up the child
 * views once and stores the holder in the tag.
 */
public class PubsubMessageAdapter extends BaseAdapter {
    private Activity mContext;
    private LayoutInflater mLayoutInflater;

    private FunctionCardViewHolder functionCardViewHolder;
    private AudioViewHolder audioViewHolder;

    public static class ImageToViewHolder extends BaseViewHolder {
        public PubsubMessageEntity entity;
        public TextView textView;
        ImageView imageView;
        ImageView coverView;
        ImageView avatarView;
        ProgressBar progressBar;

        private ImageToViewHolder() {
            // The redirect result is discarded; the constructor does nothing else.
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$ImageToViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$ImageToViewHolder$PatchRedirect).isSupport;
        }
    }

    public static class ImageFromViewHolder extends BaseViewHolder {
        public TextView nameView;
        public PubsubMessageEntity entity;
        public TextView detailText;
        public RelativeLayout detailLayout;
        ImageView contentImage;
        ImageView avatarView;

        private ImageFromViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$ImageFromViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$ImageFromViewHolder$PatchRedirect).isSupport;
        }
    }

    public static class DocumentViewHolder extends BaseViewHolder {
        ImageView iconView;
        RelativeLayout container;
        ImageView actionIcon;
        TextView documentName;
        TextView documentSize;

        private DocumentViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$DocumentViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DocumentViewHolder$PatchRedirect).isSupport;
        }
    }

    public static class FunctionCardViewHolder extends BaseViewHolder {
        public PubsubMessageEntity entity;
        public TextView titleText;
        public TextView subtitleText2;
        public TextView subtitleText;
        public ImageView iconView;
        TextView moreText;
        TextView keyText;
        TextView valueText;
        TextView actionIconText;
        ImageView arrowIcon;
        RelativeLayout bannerLayout;
        LinearLayout contentLayout;
        LinearLayout actionLayout;
        TextView footerText;
        public LinearLayout bodyLayout;
        public RelativeLayout headerLayout;
        LinearLayout actionLayout2;
        LinearLayout bottomLayout;
        LinearLayout titleLayout;
        View dividerView;

        public FunctionCardViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$FunctionCardViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$FunctionCardViewHolder$PatchRedirect).isSupport;
        }
    }

    public static class AudioViewHolder extends BaseViewHolder {
        TextView audioName;
        ImageView audioCover;
        ImageView coverImage;
        ImageView actionIcon;

        private AudioViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$AudioViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$AudioViewHolder$PatchRedirect).isSupport;
        }
    }

    private View viewAppCard(View convertView, PubsubMessageEntity entity) {
        RedirectProxy.Result result = RedirectProxy.redirect("viewAppCard(android.view.View,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{convertView, entity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        // When the redirect reports support, its result is returned in place of the whole method
        // body and nothing below runs. The same pattern opens every view method here.
        if (result.isSupport) {
            return (View) result.result;
        }
        AppCardViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof AppCardViewHolder) {
            holder = (AppCardViewHolder) convertView.getTag();
            // Clearing the body on reuse keeps child views added for an earlier message from
            // piling up under this one.
            holder.bodyLayout.removeAllViews();
        } else {
            holder = new AppCardViewHolder();
            // With a null root the layout parameters declared on the layout's root element are not
            // applied.
            convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_app_card, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_send_time);
            holder.itemView = convertView.findViewById(R.id.view_bottom_line);
            holder.cardLayout = (LinearLayout) convertView.findViewById(R.id.ll_app_card);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_app_card_title);
            holder.detailAllLayout = (RelativeLayout) convertView.findViewById(R.id.tv_detail_all);
            holder.messageTimeText = (TextView) convertView.findViewById(R.id.tv_app_card_message_time);
            holder.logoView = (ImageView) convertView.findViewById(R.id.iv_app_card_message_logo);
            holder.authorText = (TextView) convertView.findViewById(R.id.tv_app_card_message_author);
            holder.resultText = (ExpandTextView) convertView.findViewById(R.id.tv_app_card_messageResult);
            holder.resultLayout = (LinearLayout) convertView.findViewById(R.id.ll_app_card_messageResult);
            holder.expandText = (TextView) convertView.findViewById(R.id.tv_expand);
            holder.bodyLayout = (LinearLayout) convertView.findViewById(R.id.chat_msg_item_app_card_body);
            holder.endText = (TextView) convertView.findViewById(R.id.tv_app_card_message_end);
            holder.accountNameText = (TextView) convertView.findViewById(R.id.tv_app_public_account_name);
            holder.detailText = (TextView) convertView.findViewById(R.id.tv_detail);
            convertView.setTag(holder);
        }
        setAppCardTextSize(holder);
        holder.entity = entity;
        bindDataAppCardViewHolder(holder);
        return convertView;
    }

    private View viewDefault(View convertView, PubsubMessageEntity entity) {
        RedirectProxy.Result result = RedirectProxy.redirect("viewDefault(android.view.View,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{convertView, entity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        if (!JsonValidator.isValid(entity.text)) {
            // An untagged bare TextView stands in for invalid JSON; with a null tag it fails every
            // instanceof check, so it is never reused for another message.
            return new TextView(mContext);
        }
        DefaultViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof DefaultViewHolder) {
            holder = (DefaultViewHolder) convertView.getTag();
        } else {
            holder = new DefaultViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_default, null);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_default_card_title);
            holder.descText = (TextView) convertView.findViewById(R.id.tv_default_card_desc);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_default_card_content);
            holder.cardLayout = convertView.findViewById(R.id.ll_default_card);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_send_time);
            holder.itemView = convertView.findViewById(R.id.view_bottom_line);
            convertView.setTag(holder);
        }
        // Sizes are set before parsing, so they apply even when the JSON below fails.
        setDefaultTextSize(holder);
        try {
            JSONObject object = new JSONObject(entity.text);
            holder.titleText.setText(CommonUtils.formatText(object.optString("title")));
            String messageTime = object.optString("messageTime");
            // optString returns an empty string for a missing key, so a missing field hides its
            // view rather than showing blank text.
            if (TextUtils.isEmpty(messageTime)) {
                holder.descText.setVisibility(View.GONE);
            } else {
                // A non-numeric messageTime throws NumberFormatException here, which the catch
                // below only logs, leaving the rest of the card as it stood before.
                long time = Long.parseLong(messageTime);
                holder.descText.setText(CommonUtils.formatDate("MM/dd HH:mm", time));
                holder.descText.setVisibility(View.VISIBLE);
            }
            String description = CommonUtils.formatText(object.optString("description"));
            if (TextUtils.isEmpty(description)) {
                holder.contentText.setVisibility(View.GONE);
            } else {
                holder.contentText.setText(description);
                holder.contentText.setVisibility(View.VISIBLE);
            }
            String url = object.optString("url");
            // The listeners are set again on every bind and capture this entity's url and entity,
            // so a recycled view does not keep the previous message's target.
            holder.cardLayout.setOnClickListener(clickedView -> onDefaultCardClick(url, clickedView));
            holder.cardLayout.setOnLongClickListener(clickedView -> onDefaultCardLongClick(entity, clickedView));
        } catch (Exception e) {
            LogUtils.error("json error");
        }
        return convertView;
    }

    private View viewFuntionCard(View convertView, PubsubMessageEntity entity, ViewGroup parent) {
        RedirectProxy.Result result = RedirectProxy.redirect("viewFuntionCard(android.view.View,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.ViewGroup)",
                new Object[]{convertView, entity, parent}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        if (convertView != null && convertView.getTag() instanceof FunctionCardViewHolder) {
            // The holder goes into a field rather than a local, so after each call
            // functionCardViewHolder is the holder of the card bound last, not of any particular
            // visible row.
            functionCardViewHolder = (FunctionCardViewHolder) convertView.getTag();
            // A recycled card still holds the child views of its previous message in both
            // containers; they are cleared here before binding adds children for this one.
            functionCardViewHolder.contentLayout.removeAllViews();
            functionCardViewHolder.actionLayout2.removeAllViews();
        } else {
            functionCardViewHolder = new PubsubMessageAdapter.FunctionCardViewHolder();
            // Inflating against the parent without attaching lets the root's layout parameters
            // resolve against the list; the rows inflated with a null root lose theirs.
            convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_function_card, parent,false);
            functionCardViewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_send_time);
            functionCardViewHolder.itemView = convertView.findViewById(R.id.view_bottom_line);
            functionCardViewHolder.actionLayout = (LinearLayout) convertView.findViewById(R.id.ll_function_card);
            functionCardViewHolder.headerLayout = (RelativeLayout) convertView.findViewById(R.id.ll_function_card_top);
            functionCardViewHolder.bodyLayout = (LinearLayout) convertView.findViewById(R.id.tv_function_card_logo_status);
            functionCardViewHolder.subtitleText2 = (TextView) convertView.findViewById(R.id.tv_function_card_status);
            functionCardViewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_function_card_Logo);
            functionCardViewHolder.titleText = (TextView) convertView.findViewById(R.id.iv_function_card_Name);
            functionCardViewHolder.subtitleText = (TextView) convertView.findViewById(R.id.iv_function_public_account_name);
            functionCardViewHolder.moreText = (TextView) convertView.findViewById(R.id.tv_card_detail);
            functionCardViewHolder.keyText = (TextView) convertView.findViewById(R.id.tv_function_card_title);
            // The title style is applied only when the view is created; recycled cards keep it
            // from that first pass.
            TextStyleHelper.applyTitleStyle(functionCardViewHolder.keyText);
            functionCardViewHolder.valueText = (TextView) convertView.findViewById(R.id.tv_function_card_desc);
            functionCardViewHolder.actionIconText = (TextView) convertView.findViewById(R.id.tv_function_card_content);
            functionCardViewHolder.arrowIcon = (ImageView) convertView.findViewById(R.id.tv_function_img);
            functionCardViewHolder.bannerLayout = (RelativeLayout) convertView.findViewById(R.id.ll_function_card_detail);
            functionCardViewHolder.contentLayout = (LinearLayout) convertView.findViewById(R.id.chat_msg_item_function_card_body);
            functionCardViewHolder.footerText = (TextView) convertView.findViewById(R.id.tv_function_card_message_end);
            functionCardViewHolder.actionLayout2 = (LinearLayout) convertView.findViewById(R.id.ll_function_card_vertical_btnList);
            functionCardViewHolder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_function_card_horizontal_btnList);
            functionCardViewHolder.titleLayout = (LinearLayout) convertView.findViewById(R.id.tv_function_card_title_layout);
            convertView.setTag(functionCardViewHolder);
        }

        setFuntionCardTextSize(functionCardViewHolder);
        functionCardViewHolder.entity = entity;
        bindDataFunctionCardViewHolder(functionCardViewHolder,parent);

        return convertView;
    }

    private View viewImage(View convertView, PubsubMessageEntity entity, int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("viewImage(android.view.View,com.huawei.works.publicaccount.entity.PubsubMessageEntity,int)",
                new Object[]{convertView, entity, new Integer(position)}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        // The layout depends on the sender. The instanceof checks below keep a view from one side
        // from being reused for the other, since their holders differ.
        if (CommonUtils.isCurrentUser(entity.msgSender)) {// 当前登录人
            ImageToViewHolder holder;
            if (convertView != null && convertView.getTag() instanceof ImageToViewHolder) {
                holder = (ImageToViewHolder) convertView.getTag();
            } else {
                convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_image_item_right, null);
                holder = new ImageToViewHolder();

                holder.titleView = (TextView) convertView.findViewById(R.id.tv_send_time);
                holder.itemView = convertView.findViewById(R.id.view_bottom_line);
                // In this holder coverView holds the user head and avatarView the send-failure
                // icon, not what the names suggest.
                holder.coverView = (ImageView) convertView.findViewById(R.id.iv_user_head);// 头像
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_chat_right_content);// 图片
                holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_chat_msg_send_fail);// 图片失败按钮
                holder.progressBar = (ProgressBar) convertView.findViewById(R.id.chat_msg_sending_bar);
                // The send-failure icon carries the progress bar in its tag, so code holding only
                // the icon can reach the bar.
                holder.avatarView.setTag(holder.progressBar);
                holder.textView = (TextView) convertView.findViewById(R.id.tv_user_name);// 用户名称
                convertView.setTag(holder);
            }

            // The time size is read from the font configuration on every bind, so recycled rows
            // follow the current setting.
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeHelper.getFontSize(mContext, CoreApi.getInstance().getFontConfig().timeTextSize));
            holder.entity = entity;
            bindImageToData(holder, position);
        } else {
            ImageFromViewHolder holder;
            if (convertView != null && convertView.getTag() instanceof ImageFromViewHolder) {// 其他人
                holder = (ImageFromViewHolder) convertView.getTag();
            } else {
                convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_image_item_left, null);
                holder = new ImageFromViewHolder();

                holder.titleView = (TextView) convertView.findViewById(R.id.tv_send_time);
                holder.itemView = convertView.findViewById(R.id.view_bottom_line);
                holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_user_head);
                holder.contentImage = (ImageView) convertView.findViewById(R.id.iv_chat_left_content);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_user_name);
                holder.detailText = (TextView) convertView.findViewById(R.id.tv_detail);
                holder.detailLayout = (RelativeLayout) convertView.findViewById(R.id.rl_detail_layout);
                convertView.setTag(holder);
            }
            // 设置文字大小
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeHelper.getFontSize(mContext, CoreApi.getInstance().getFontConfig().timeTextSize));
            holder.entity = entity;
            bindImageFromData(holder, position);
        }
        return convertView;
    }

    private View viewNews(View convertView, PubsubMessageEntity entity, int position) {// 新闻
        RedirectProxy.Result result = RedirectProxy.redirect("viewNews(android.view.View,com.huawei.works.publicaccount.entity.PubsubMessageEntity,int)",
                new Object[]{convertView, entity, new Integer(position)}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        List<PubsubMessageEntity.News> newsList = entity.newsList;
        // More than one news item uses the multi-news layout; exactly one uses the single-news
        // layout.
        if (newsList.size() > 1) {// 多条消息
            // The multi-news row is inflated fresh on every call and never tagged, so convertView
            // is ignored and no other branch can recycle this view. With an empty list neither
            // branch runs and convertView comes back untouched.
            convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_many_middle_news, null);
            NewsViewHolder holder = new NewsViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_send_time);
            holder.itemView = convertView.findViewById(R.id.view_bottom_line);
            holder.container = (LinearLayout) convertView.findViewById(R.id.ll_many_middle_news);// container
            setMsgSendDate(entity, holder, position);
            holder.entity = entity;
            // 设置文字大小
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeHelper.getFontSize(mContext, CoreApi.getInstance().getFontConfig().timeTextSize));
            bindMoreNewsData(newsList, holder);
        } else if (!newsList.isEmpty()) {// 单条消息
            final PubsubMessageEntity.News news = newsList.get(0);
            SingleNewsViewHolder holder;
            if (convertView != null && convertView.getTag() instanceof SingleNewsViewHolder) {
                holder = (SingleNewsViewHolder) convertView.getTag();
            } else {
                holder = new SingleNewsViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_single_middle_news, null);
                holder.layout = (LinearLayout) convertView.findViewById(R.id.ll_single_news_content);// 单条消息view
                holder.titleView = (TextView) convertView.findViewById(R.id.tv_send_time);// 日期
                holder.itemView = convertView.findViewById(R.id.view_bottom_line);
                holder.titleView2 = (TextView) convertView.findViewById(R.id.tv_single_news_title);// 新闻标题
                holder.imageView = (ImageView) convertView.findViewById(R.id.iv_single_news_content);// 新闻配图
                holder.sourceView = (TextView) convertView.findViewById(R.id.tv_app_card_title);// 新闻subTitle
                holder.summaryView = (TextView) convertView.findViewById(R.id.tv_single_news_content);// 新闻摘要
                holder.viewAllText = (TextView) convertView.findViewById(R.id.tv_view_all);
                // 设置图片高度,以16:9的比例进行压缩
                int width = CommonUtils.getScreenWidth(mContext) - CommonUtils.dip2px(mContext, 32f);
                // Worked example: a 1080px screen at density 3 gives 1080 - 96 = 984px of width,
                // and 984 * 9 / 16 = 553px of height, as integer division drops the half pixel.
                // This runs only when the view is created, so a recycled view keeps the height it
                // got then.
                holder.imageView.getLayoutParams().height = width * 9 / 16;
                convertView.setTag(holder);
            }
            holder.entity = entity;
            goDetail(holder, news);
            setSingleImgTextSize(holder);
            bindSingleNewsData(news, holder);
        }
        return convertView;
    }

    private View viewDocument(View convertView, PubsubMessageEntity entity) {
        RedirectProxy.Result result = RedirectProxy.redirect("viewDocument(android.view.View,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{convertView, entity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        DocumentViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof DocumentViewHolder) {
            holder = (DocumentViewHolder) convertView.getTag();
        } else {
            holder = new DocumentViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_document, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_send_time);
            holder.itemView = convertView.findViewById(R.id.view_bottom_line);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_user_head);// 头像
            holder.container = (RelativeLayout) convertView.findViewById(R.id.rl_pub_sub_chat_document);
            holder.actionIcon = (ImageView) convertView.findViewById(R.id.iv_pub_sub_chat_document);
            holder.documentName = (TextView) convertView.findViewById(R.id.tv_pub_sub_chat_document_name);
            holder.documentSize = (TextView) convertView.findViewById(R.id.tv_pub_sub_chat_document_size);
            // The container also carries the holder, so a listener given only the container can
            // reach the holder and its views.
            holder.container.setTag(holder);
            convertView.setTag(holder);
        }
        setDocumentTextSize(holder);
        // The entity is passed to the binder instead of being stored in the holder as the other
        // view types do.
        bindDataForDocumentViewHolder(holder,entity);

        return convertView;
    }

    private View viewAudio(View convertView, PubsubMessageEntity entity){
        RedirectProxy.Result result = RedirectProxy.redirect("viewAudio(android.view.View,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{convertView, entity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        if (convertView != null && convertView.getTag() instanceof AudioViewHolder) {
            audioViewHolder = (AudioViewHolder) convertView.getTag();
        } else {
            // Both branches must leave the audioViewHolder field pointing at the holder of the
            // returned view, because setAudioTextSize and bindDataForAudioViewHolder take no
            // holder and work only through that field.
            convertView = initAudioViewHolder();
        }
        setAudioTextSize();

        bindDataForAudioViewHolder(entity);
        return convertView;
    }


}
