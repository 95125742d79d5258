package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.metadata.MessageType;
import com.huawei.works.publicaccount.common.utils.AudioPlayer;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.DrawableUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.observe.MenuDialogAction;
import com.huawei.works.publicaccount.ui.widget.FixedHeightTextView;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This list adapter for public-account chat messages picks a row layout from each message's
 * msgType. It keeps each row's view holder in the row view's tag.
 */
public class PubsubMessageAdapter extends BaseAdapter {

    public static class NoticeViewHolder extends BaseViewHolder {
        TextView messageText;

        private NoticeViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$NoticeViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$NoticeViewHolder$PatchRedirect);
        }
    }

    public static class TextFromViewHolder extends BaseViewHolder {
        TextView contentText;
        TextView publicAccountName;
        ImageView avatarView;

        private TextFromViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$TextFromViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$TextFromViewHolder$PatchRedirect);
        }
    }

    public static class TextToViewHolder extends BaseViewHolder {
        TextView contentText;
        ImageView animatedImage;
        ImageView avatarView;
        ImageView retryView;
        ProgressBar progressBar;

        private TextToViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$TextToViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$TextToViewHolder$PatchRedirect);
        }
    }

    public static class StreamingAudioViewHolder extends BaseViewHolder {
        public FixedHeightTextView contentText;
        ImageView playIcon;
        SeekBar progressBar;
        TextView durationText;

        private StreamingAudioViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$StreamingAudioViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingAudioViewHolder$PatchRedirect);
        }
    }

    public static class StreamingVideoViewHolder extends BaseViewHolder {
        View container;
        ImageView contentImage;
        TextView durationText;

        private StreamingVideoViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$StreamingVideoViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingVideoViewHolder$PatchRedirect);
        }
    }

    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    private TextFromViewHolder textFromViewHolder;
    private TextToViewHolder textToViewHolder;
    private VideoViewHolder videoViewHolder;
    private String nodeId;

    private AudioPlayer player;

    private boolean isLanguageZh;

    private PubsubEntity pubsubEntity;

    private View.OnClickListener onStreamingAudioClickListener;
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;

    private View viewNotice(View convertView, final PubsubMessageEntity entity, final int position) {
        // When the redirect reports isSupport, its result is returned in place of the whole body
        // below. Every method in this class starts with the same check.
        RedirectProxy.Result result = RedirectProxy.redirect("viewNotice(android.view.View,com.huawei.works.publicaccount.entity.PubsubMessageEntity,int)",
                new Object[]{convertView, entity, position}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        NoticeViewHolder holder;
        // Rows of different message types are recycled through the same convertView, so the holder
        // is reused only when the tag has this exact holder type. Otherwise a fresh layout is
        // inflated and the old view is dropped.
        if (convertView != null && convertView.getTag() instanceof NoticeViewHolder) {
            holder = (NoticeViewHolder) convertView.getTag();
        } else {
            convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_notify,
                    null);
            holder = new NoticeViewHolder();
            holder.titleView = convertView.findViewById(R.id.tv_send_time);
            holder.messageText = convertView.findViewById(R.id.tv_pub_notice);
            holder.itemView = convertView.findViewById(R.id.view_bottom_line);
            convertView.setTag(holder);
        }

        // Holds the raw text until it is parsed, then the event type
        String eventType = entity.text;
        String messageText = null;
        try {
            // A null text hides the row and returns before the text size and biz-code text are
            // set. getView still binds the send date, because the tag is a holder.
            if (eventType == null) {
                convertView.setVisibility(View.GONE);
                return convertView;
            }
            JSONObject object = new JSONObject(eventType);
            eventType = object.optString("eventType");

            // A missing language key yields an empty string, not null.
            if (isLanguageZh) {
                messageText = object.optString("zh_CN");
            } else {
                messageText = object.optString("en_US");
            }
        } catch (JSONException e) {
            LogUtils2.error("PubsubMessageAdapter", "viewNotice error");
        }

        setViewNoticeTextSize(holder);
        setHxBizCodeText(holder, eventType, messageText, position);
        return convertView;
    }

    private View viewStreamingAudio(View convertView, final PubsubMessageEntity entity) {
        RedirectProxy.Result result = RedirectProxy.redirect("viewStreamingAudio(android.view.View,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{convertView, entity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        StreamingAudioViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof StreamingAudioViewHolder) {
            holder = (StreamingAudioViewHolder) convertView.getTag();
        } else {
            holder = new StreamingAudioViewHolder();
            convertView = mLayoutInflater.inflate(
                    R.layout.pubsub_chat_msg_item_streaming_audio,
                    null);
            holder.titleView = convertView.findViewById(R.id.tv_send_time);
            holder.itemView = convertView.findViewById(R.id.view_bottom_line);

            holder.contentText = convertView.findViewById(R.id.title);

            holder.progressBar = convertView.findViewById(R.id.progress);
            // The seek bar and play icon carry their holder under R.id.pubsub_holder because the
            // two listeners are single adapter-wide instances. They need the tag to tell which row
            // fired.
            holder.progressBar.setTag(R.id.pubsub_holder, holder);
            holder.progressBar.setOnSeekBarChangeListener(onSeekBarChangeListener);

            holder.playIcon = convertView.findViewById(R.id.play);
            DrawableUtils.getTintDrawable(mContext, R.drawable.common_play_fill, R.color.pubsub_blue_default);
            holder.playIcon.setOnClickListener(onStreamingAudioClickListener);
            holder.playIcon.setTag(R.id.pubsub_holder, holder);

            holder.durationText = convertView.findViewById(R.id.remain_time);

            convertView.setTag(holder);
        }

        setAudioTextSize(holder);

        bindDataForStreamingAudioViewHolder(holder, entity);

        // This is set on every bind, not only at inflate, so the lambda captures the entity of the
        // row now shown rather than the one the view was first inflated for.
        convertView.setOnLongClickListener(v -> onStreamingAudioLongClick(entity, v));

        return convertView;
    }

    private View viewStreamingVideo(View convertView, final PubsubMessageEntity entity) {
        RedirectProxy.Result result = RedirectProxy.redirect("viewStreamingVideo(android.view.View,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{convertView, entity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        StreamingVideoViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof StreamingVideoViewHolder) {
            holder = (StreamingVideoViewHolder) convertView.getTag();
        } else {
            holder = new StreamingVideoViewHolder();
            convertView = mLayoutInflater.inflate(
                    R.layout.pubsub_chat_msg_item_streaming_video,
                    null);
            holder.container = convertView;
            holder.titleView = convertView.findViewById(R.id.tv_send_time);
            holder.itemView = convertView.findViewById(R.id.view_bottom_line);
            holder.durationText = convertView.findViewById(R.id.tv_video_title);
            // The height is set once, at inflate. For example, a 1080px screen less 32dp at
            // density 3 (96px) gives (1080 - 96) * 168 / 328 = 504px. Integer division truncates
            // any remainder.
            holder.contentImage = convertView.findViewById(R.id.iv_streaming_video_content);
            // Keeps the 328:168 aspect ratio of the video cover
            holder.contentImage.getLayoutParams().height =
                    (CommonUtils.getScreenWidth(mContext) - CommonUtils.dip2px(mContext, 32.0F)) * 168 / 328;
            convertView.setTag(holder);
        }

        setVideoTextSize(holder);
        bindDataForStreamingVideoViewHolder(holder, entity);

        return convertView;
    }

    private View viewText(View convertView, PubsubMessageEntity entity, int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("viewText(android.view.View,com.huawei.works.publicaccount.entity.PubsubMessageEntity,int)",
                new Object[]{convertView, entity, position}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        // Messages from anyone but the current user use the left layout with the account name. Own
        // messages use the right layout, with the send-progress and retry views.
        if (!CommonUtils.isCurrentUser(entity.msgSender)) {
            if (convertView != null && convertView.getTag() instanceof TextFromViewHolder) {
                // bindTextFromData and bindTextToData take no holder and read the
                // textFromViewHolder and textToViewHolder fields, so each field must be pointed at
                // this row's holder before the bind call. The fields only ever hold the most
                // recently bound row.
                textFromViewHolder = (TextFromViewHolder) convertView.getTag();
            } else {
                convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_left, null);
                textFromViewHolder = new TextFromViewHolder();
                textFromViewHolder.titleView = convertView.findViewById(R.id.tv_send_time);
                textFromViewHolder.itemView = convertView.findViewById(R.id.view_bottom_line);
                textFromViewHolder.avatarView = convertView.findViewById(R.id.iv_user_head);
                textFromViewHolder.contentText = convertView.findViewById(R.id.tv_chatcontent);

                // The watcher is added only at inflate, so each TextView gets exactly one. It
                // keeps the pubsubEntity passed in at that moment, so a later setOtherData does
                // not reach watchers of rows already inflated.
                textFromViewHolder.contentText.addTextChangedListener(
                        new WebLinkTextWatcher(mContext, textFromViewHolder.contentText,
                                pubsubEntity));
                textFromViewHolder.publicAccountName = convertView
                        .findViewById(R.id.iv_public_account_name);
                convertView.setTag(textFromViewHolder);
            }

            setFromPubsubTextSize();
            bindTextFromData(entity);
            return convertView;
        }

        if (convertView != null && convertView.getTag() instanceof TextToViewHolder) {
            textToViewHolder = (TextToViewHolder) convertView.getTag();
        } else {
            convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_right, null);
            textToViewHolder = new TextToViewHolder();
            textToViewHolder.titleView = convertView.findViewById(R.id.tv_send_time);
            textToViewHolder.itemView = convertView.findViewById(R.id.view_bottom_line);

            textToViewHolder.avatarView = convertView.findViewById(R.id.iv_user_head);
            textToViewHolder.contentText = convertView.findViewById(R.id.tv_chatcontent);

            textToViewHolder.contentText.addTextChangedListener(
                    new WebLinkTextWatcher(mContext, textToViewHolder.contentText, pubsubEntity));
            textToViewHolder.animatedImage = convertView.findViewById(R.id.iv_animated);
            textToViewHolder.retryView = convertView.findViewById(R.id.iv_chat_msg_send_fail);
            textToViewHolder.progressBar = convertView.findViewById(R.id.chat_msg_sending_bar);
            // The retry icon is tagged with the progress bar of the same row, so code handed the
            // retry view can reach its matching progress bar.
            textToViewHolder.retryView.setTag(textToViewHolder.progressBar);
            convertView.setTag(textToViewHolder);
        }

        setFromMeTextSize();
        bindTextToData(entity, position);
        return convertView;
    }

    private View viewVideo(View convertView, PubsubMessageEntity entity) {
        RedirectProxy.Result result = RedirectProxy.redirect("viewVideo(android.view.View,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{convertView, entity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        // bindDataForVideoViewHolder and setVideoTextSize take no holder and work through the
        // videoViewHolder field, so on reuse it is taken from the tag here, before either call.
        if (convertView != null && convertView.getTag() instanceof VideoViewHolder) {
            videoViewHolder = (VideoViewHolder) convertView.getTag();
        } else {
            convertView = initVideoViewHolder();
        }
        setVideoTextSize();
        bindDataForVideoViewHolder(entity);
        return convertView;
    }

    public List<PubsubMessageEntity> getChatPubSubMessageEntityList() {
        RedirectProxy.Result result = RedirectProxy.redirect("getChatPubSubMessageEntityList()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (List<PubsubMessageEntity>) result.result;
        }
        return mChatPubSubMessageEntityList;
    }

    @Override
    public int getCount() {
        RedirectProxy.Result result = RedirectProxy.redirect("getCount()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        // The size check only separates a null list, which counts as 0, from a non-null one. An
        // empty list also gives 0.
        return mChatPubSubMessageEntityList != null && mChatPubSubMessageEntityList.size() >= 1 ? mChatPubSubMessageEntityList.size() : 0;
    }

    @Override
    public PubsubMessageEntity getItem(int position) {
        RedirectProxy.Result result = RedirectProxy.redirect("getItem(int)", new Object[]{position}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (PubsubMessageEntity) result.result;
        }
        // A null or empty list gives null. An index past the end throws IndexOutOfBoundsException
        // from List.get.
        return mChatPubSubMessageEntityList != null && mChatPubSubMessageEntityList.size() >= 1 ? mChatPubSubMessageEntityList
                .get(position) : null;
    }

    public String getNodeId() {
        RedirectProxy.Result result = RedirectProxy.redirect("getNodeId()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return nodeId;
    }

    public AudioPlayer getPlayer() {
        RedirectProxy.Result result = RedirectProxy.redirect("getPlayer()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (AudioPlayer) result.result;
        }
        return player;
    }

    public PubsubMessageEntity getPlayingMsgEntity() {
        RedirectProxy.Result result = RedirectProxy.redirect("getPlayingMsgEntity()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (PubsubMessageEntity) result.result;
        }
        return playingMsgEntity;
    }

    /**
     * 根据不同的多个类型item加载不同布局
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RedirectProxy.Result result = RedirectProxy.redirect("getView(int,android.view.View,android.view.ViewGroup)",
                new Object[]{position, convertView, parent}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }

        // getItem returns null for a null or empty list, and this line dereferences it unchecked.
        // getView must only be called for positions below getCount.
        PubsubMessageEntity pubsubMessageEntity = getItem(position);
        View view = null;
        // Matching is exact and case-sensitive. A null or unlisted msgType falls through to
        // viewDefault, and "NOTICE" and "recall" share the notice layout.
        if ("NOTICE".equals(pubsubMessageEntity.msgType) || "recall".equals(pubsubMessageEntity.msgType)) {
            view = viewNotice(convertView, pubsubMessageEntity, position);
        } else if ("text".equals(pubsubMessageEntity.msgType)) {
            view = viewText(convertView, pubsubMessageEntity, position);
        } else if ("image".equals(pubsubMessageEntity.msgType)|| MessageType.FILE_IMAGE.getValue().equals(pubsubMessageEntity.msgType)) {
            view = viewImage(convertView, pubsubMessageEntity, position);
        } else if ("news".equals(pubsubMessageEntity.msgType)) {
            view = viewNews(convertView, pubsubMessageEntity, position);
        } else if ("file".equals(pubsubMessageEntity.msgType)) {
            view = viewDocument(convertView, pubsubMessageEntity);
        } else if ("video".equals(pubsubMessageEntity.msgType)) {
            view = viewVideo(convertView, pubsubMessageEntity);
        } else if ("audio".equals(pubsubMessageEntity.msgType)) {
            view = viewAudio(convertView, pubsubMessageEntity);
        } else if ("videoPlay".equals(pubsubMessageEntity.msgType)) {
            view = viewStreamingVideo(convertView, pubsubMessageEntity);
        } else if ("audioPlay".equals(pubsubMessageEntity.msgType)) {
            view = viewStreamingAudio(convertView, pubsubMessageEntity);
        }else if("functionApp".equals(pubsubMessageEntity.msgType)){
            view = viewAppCard(convertView,pubsubMessageEntity);
        }else if("functionCard".equals(pubsubMessageEntity.msgType)){
            view = viewFuntionCard(convertView,pubsubMessageEntity,parent);
        }else {
            view = viewDefault(convertView,pubsubMessageEntity);
        }
        // The send date is bound only for rows whose tag is a BaseViewHolder.
        if (view.getTag() != null && view.getTag() instanceof BaseViewHolder) {
            setMsgSendDate(pubsubMessageEntity,
                    (BaseViewHolder) view.getTag(), position);
        }

        // This fires once for every row bound, not once per data change.
        if (viewChangeListener != null) {
            viewChangeListener.onAction();
        }
        return view;
    }

    public void setData(List<PubsubMessageEntity> list) {
        if (RedirectProxy.redirect("setData(java.util.List)", new Object[]{list}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The list is kept by reference and no refresh is triggered here. Callers still need
        // notifyDataSetChanged for the list to redraw.
        mChatPubSubMessageEntityList = list;
    }

    public void setMenuDialogAction(MenuDialogAction menuDialogAction) {
        if (RedirectProxy.redirect("setMenuDialogAction(com.huawei.works.publicaccount.observe.IMenuDialogAction)",
                new Object[]{menuDialogAction}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        mIMenuDialogAction = menuDialogAction;
    }

    public void setNodeId(String nodeId) {
        if (RedirectProxy.redirect("setNodeId(java.lang.String)", new Object[]{nodeId}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        this.nodeId = nodeId;
    }

    public void setOnViewChangeListener(ActionCallback callback) {
        if (RedirectProxy.redirect("setOnViewChangeListener(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$ViewChangeListener)",
                new Object[]{callback}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        this.viewChangeListener = callback;
    }

    public void setOtherData(PubsubEntity pubsubEntity) {
        if (RedirectProxy.redirect("setOtherData(com.huawei.works.publicaccount.entity.PubsubEntity)",
                new Object[]{pubsubEntity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // A null entity clears this field but leaves mPublicNoHeadUrl and isNotificationCenter at
        // their previous values.
        this.pubsubEntity = pubsubEntity;
        if (pubsubEntity != null) {
            this.mPublicNoHeadUrl = pubsubEntity.iconUrl;
            this.isNotificationCenter = CommonUtils.isNotificationCenter(pubsubEntity.pubsubId);
        }
    }
}
