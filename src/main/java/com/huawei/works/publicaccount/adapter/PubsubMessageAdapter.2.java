package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.R$drawable;
import com.huawei.works.publicaccount.R$id;
import com.huawei.works.publicaccount.R$string;
import com.huawei.works.publicaccount.common.utils.AudioPlayer;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.DisplayTextUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.ui.widget.FixedHeightTextView;
import org.json.JSONObject;
import unnamed.MsgDbHelper;

/**
 * 推送消息列表Adapter类
 */
public class PubsubMessageAdapter extends BaseAdapter {
    /**
     * Used as the progress bar maximum and as the base for the remaining-time label.
     */
    private int duration;
    private PlaybackHandler handler;
    private MsgDbHelper mMsgDbHelper;
    private String mPublicNoHeadUrl;
    private AudioPlayer player;
    /**
     * The holder last bound to playingMsgEntity. The other play-state updates go through this
     * field rather than a lookup by position.
     */
    private StreamingAudioViewHolder playingHolder;
    /**
     * Compared by reference with each bound entity to find the row that is playing.
     */
    private PubsubMessageEntity playingMsgEntity;
    private PubsubEntity pubsubEntity;
    private AudioViewHolder audioViewHolder;
    private int downloadState;
    private boolean isNeedOpenFile;
    private boolean isLanguageZh;
    private Activity mContext;

    /**
     * Views for a document message row: avatar, file icon, name, size, and the clickable content
     * area.
     */
    public static class DocumentViewHolder extends BaseViewHolder {
        ImageView avatarView;
        RelativeLayout contentLayout;
        ImageView fileIcon;
        TextView fileName;
        TextView fileSize;

        /**
         * Passes null to the base holder. Construction goes through the token-taking constructor
         * below.
         */
        private DocumentViewHolder() {
            super(null);
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$DocumentViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DocumentViewHolder$PatchRedirect).isSupport;
        }

        DocumentViewHolder(AdapterAccessToken token) {
            this();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$DocumentViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$1)",
                    new Object[]{token}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DocumentViewHolder$PatchRedirect).isSupport;
        }
    }

    /**
     * Views for a streaming audio row. The play icon and seek bar carry the entity as a tag, so
     * listeners can resolve the message.
     */
    public static class StreamingAudioViewHolder extends BaseViewHolder {
        public FixedHeightTextView contentText;
        ImageView playIcon;
        SeekBar progressBar;
        TextView durationText;

        private StreamingAudioViewHolder() {
            super(null);
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$StreamingAudioViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingAudioViewHolder$PatchRedirect).isSupport;
        }

        StreamingAudioViewHolder(AdapterAccessToken token) {
            this();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$StreamingAudioViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$1)",
                    new Object[]{token}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingAudioViewHolder$PatchRedirect).isSupport;
        }
    }

    /**
     * Each static accessor below first offers the call to RedirectProxy. When the result reports
     * isSupport, its value is returned, or the call ends, and the adapter's own field or method is
     * not used.
     */
    static Activity access$1600(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1600(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Activity) result.result;
        }
        return adapter.mContext;
    }

    static PubsubEntity access$1700(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1700(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (PubsubEntity) result.result;
        }
        return adapter.pubsubEntity;
    }

    static int access$1900(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1900(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            // The result is unboxed, so a redirect that supports the call but returns null throws
            // a NullPointerException here.
            return (Integer) result.result;
        }
        return adapter.duration;
    }

    static void access$200(PubsubMessageAdapter adapter, StreamingAudioViewHolder holder) {
        if (RedirectProxy.redirect("access$200(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$StreamingAudioViewHolder)",
                new Object[]{adapter, holder}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.setPlayImageColor(holder);
    }

    static void access$2100(PubsubMessageAdapter adapter, String message) {
        if (RedirectProxy.redirect("access$2100(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,java.lang.String)",
                new Object[]{adapter, message}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.tipMessage(message);
    }

    static MsgDbHelper access$2600(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2600(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (MsgDbHelper) result.result;
        }
        return adapter.mMsgDbHelper;
    }

    static void access$2900(PubsubMessageAdapter adapter, int mediaDuration) {
        if (RedirectProxy.redirect("access$2900(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,int)",
                new Object[]{adapter, new Integer(mediaDuration)}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.onPrepare(mediaDuration);
    }

    static AudioPlayer access$300(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$300(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (AudioPlayer) result.result;
        }
        return adapter.player;
    }

    static void access$3000(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3000(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.onMediaStart();
    }

    static void access$3100(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3100(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.onMediaPause();
    }

    static void access$3200(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3200(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.onMediaError();
    }

    static void access$3300(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3300(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.onMediaCompletion();
    }

    static void access$3400(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3400(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.onMediaStartPrepare();
    }

    static boolean access$3500(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3500(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return adapter.isFinishingDestroyed();
    }

    static void access$3600(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3600(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.updateAudioProgress();
    }

    /**
     * Assigns downloadState and returns the new value, as an assignment expression would. A
     * redirect that supports the call skips the assignment and returns its own value.
     */
    static int access$3802(PubsubMessageAdapter adapter, int downloadState) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3802(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,int)",
                new Object[]{adapter, new Integer(downloadState)}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        adapter.downloadState = downloadState;
        return downloadState;
    }

    static void access$3900(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3900(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.dismissProgressDialogIfNecessary();
    }

    static void access$400(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$400(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.setStatServiceData();
    }

    static boolean access$4000(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$4000(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return adapter.isNeedOpenFile;
    }

    static void access$4100(PubsubMessageAdapter adapter, String filePath) {
        if (RedirectProxy.redirect("access$4100(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,java.lang.String)",
                new Object[]{adapter, filePath}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.openFile(filePath);
    }

    static PlaybackHandler access$500(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$500(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (PlaybackHandler) result.result;
        }
        return adapter.handler;
    }

    /**
     * Long click and click on the card both go to the same entity. Click also receives the
     * localized title.
     */
    private void appCardClick(AppCardViewHolder viewHolder, PubsubMessageEntity entity, String title) {
        if (RedirectProxy.redirect("appCardClick(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$AppCardViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity,java.lang.String)",
                new Object[]{viewHolder, entity, title}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        viewHolder.cardLayout.setOnLongClickListener(view -> onAppCardLongClick(entity, view));
        viewHolder.cardLayout.setOnClickListener(view -> onAppCardClick(entity, title, view));
    }

    private void bindDataAppCardViewHolder(AppCardViewHolder viewHolder) {
        if (RedirectProxy.redirect("bindDataAppCardViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$AppCardViewHolder)",
                new Object[]{viewHolder}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        PubsubMessageEntity entity = viewHolder.messageEntity;
        String text = entity.text;
        // Any exception stops the bind partway, for example getString when "title" or "appUrl" is
        // missing. Views set before the failure keep their new values, and later ones keep what
        // the recycled view held. Only a fixed message is logged, without the exception.
        try {
            JSONObject object = new JSONObject(text);
            setAccountName(viewHolder, entity);
            setLogo(viewHolder, object, entity);
            String rawTitle = object.getString("title");
            String title = CommonUtils.getLanguageText(isLanguageZh, rawTitle);
            // A title that is empty or only whitespace hides the title view (8 is View.GONE).
            // Otherwise it is shown (0 is View.VISIBLE).
            int length = title.trim().length();
            if (!TextUtils.isEmpty(title) && length > 0) {
                viewHolder.titleText.setVisibility(0);
                viewHolder.titleText.setText(DisplayTextUtils.toDisplayText(title));
            } else {
                viewHolder.titleText.setVisibility(8);
            }
            setCardResult(viewHolder, object);
            String appUrl = object.getString("appUrl");
            viewHolder.cardLayout.setTag(appUrl);
            // optString returns "" when the key is absent, which selects the default detail label
            // below.
            String detailText = object.optString("detailText");
            // The detail row is shown only when isExistUrl accepts appUrl. The card tag holds
            // appUrl either way.
            if (isExistUrl(appUrl)) {
                viewHolder.detailLayout.setVisibility(0);
                if (!TextUtils.isEmpty(detailText)) {
                    viewHolder.detailText.setText(DisplayTextUtils.toDisplayText(CommonUtils.getLanguageText(isLanguageZh,
                            detailText)));
                } else {
                    viewHolder.detailText.setText(CoreApi.getContext().getApplicationContext().getString(R$string.pubsub_look_detailed_information));
                }
            } else {
                viewHolder.detailLayout.setVisibility(8);
            }
            // Listeners are set again on every bind, so a recycled card always acts on the entity
            // and title of its current row.
            appCardClick(viewHolder, entity, title);
            object.getJSONArray("noteInfo");
            new LinearLayout.LayoutParams(-1, -2);
        } catch (Exception e) {
            LogUtils.error("PubsubMessageAdapter", "bindDataAppCardViewHolder error");
        }
    }

    private void bindDataForAudioViewHolder(PubsubMessageEntity entity) {
        if (RedirectProxy.redirect("bindDataForAudioViewHolder(com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{entity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // This reads the audioViewHolder field, not a parameter, so that field must be set before
        // the call.
        ImageView avatarView = audioViewHolder.avatarView;
        String mPublicNoHeadUrl = this.mPublicNoHeadUrl;
        int pubsub_ic_default_avatar = R$drawable.pubsub_ic_default_avatar;
        CommonUtils.loadAvatar(avatarView, mPublicNoHeadUrl, 9, pubsub_ic_default_avatar,
                pubsub_ic_default_avatar);
        audioViewHolder.actionIcon.setTag(entity.mediaUrl);
        audioViewHolder.audioName.setText(DisplayTextUtils.toDisplayText(entity.fileName));
        Glide.with(mContext).load(entity.picUrl).into(audioViewHolder.coverImage);
        String length = entity.length;
        // When a length is present, the label is overwritten with the formatted length string in
        // place of the file name set just above.
        if (length != null) {
            audioViewHolder.audioName.setText(mContext.getString(R$string.pubsub_video_content_length_tv, length));
        }
        // Each lambda captures this row's entity, so clicks on a recycled icon refer to the
        // current message.
        audioViewHolder.actionIcon.setOnClickListener(view -> onAudioClick(entity, view));
        audioViewHolder.actionIcon.setOnLongClickListener(view -> onAudioLongClick(entity, view));
        audioViewHolder.coverImage.setOnLongClickListener(view -> onAudioCoverLongClick(entity, view));
    }

    private void bindDataForDocumentViewHolder(DocumentViewHolder viewHolder, PubsubMessageEntity entity) {
        if (RedirectProxy.redirect("bindDataForDocumentViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$DocumentViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{viewHolder, entity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The file icon is chosen from the entity's suffix name.
        int fileIconRes = CommonUtils.getFileIconResId(entity.suffixName);
        ImageView avatarView = viewHolder.avatarView;
        String mPublicNoHeadUrl = this.mPublicNoHeadUrl;
        int pubsub_ic_default_avatar = R$drawable.pubsub_ic_default_avatar;
        CommonUtils.loadAvatar(avatarView, mPublicNoHeadUrl, 9, pubsub_ic_default_avatar,
                pubsub_ic_default_avatar);
        viewHolder.fileIcon.setBackgroundResource(fileIconRes);
        viewHolder.fileName.setText(DisplayTextUtils.toDisplayText(entity.fileName));
        String docId = entity.docId;
        viewHolder.contentLayout.setOnLongClickListener(view -> onDocumentLongClick(entity, view));
        // docId is read at bind time. The click acts on the value the entity had when bound.
        viewHolder.contentLayout.setOnClickListener(view -> onDocumentClick(entity, docId, view));
    }

    private void bindDataForStreamingAudioViewHolder(StreamingAudioViewHolder playingHolder, PubsubMessageEntity entity) {
        // If the redirect supports this call, none of the row's views are updated.
        if (RedirectProxy.redirect("bindDataForStreamingAudioViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$StreamingAudioViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{playingHolder, entity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        playingHolder.contentText.setText(DisplayTextUtils.toDisplayText(entity.fileName));
        ImageView playIcon = playingHolder.playIcon;
        int pubsub_entity = R$id.pubsub_entity;
        // The entity is stored under the pubsub_entity key on both the icon and the bar, so their
        // listeners can find the message for a recycled view.
        playIcon.setTag(pubsub_entity, entity);
        playingHolder.progressBar.setTag(pubsub_entity, entity);
        PubsubMessageEntity playingMsgEntity = this.playingMsgEntity;
        String zeroTime = "00:00";
        // This is a reference comparison. Only the exact entity object stored as playingMsgEntity
        // gets the live playback state, not an equal copy of the same message.
        if (playingMsgEntity == entity) {
            // Rows are recycled, so the holder showing the playing message can change on scroll.
            // It is recorded again here on each bind of that message.
            this.playingHolder = playingHolder;
            if (player.isPlaying()) {
                setPauseImageColor(playingHolder);
                // Seeking is enabled only while the player is playing.
                playingHolder.progressBar.setEnabled(true);
                // Posts what=1 to the handler 500 ms from now, only while the player reports it is
                // playing.
                handler.sendEmptyMessageDelayed(1, 500L);
            } else {
                setPlayImageColor(this.playingHolder);
                playingHolder.progressBar.setEnabled(false);
            }
            // fall back to the last known position when the player reports none
            int position = player.getCurrentPosition();
            // Zero is read as "no position", so a real position of zero also takes the last
            // position.
            if (position == 0) {
                position = player.getLastPosition();
            }
            // The bar's max is the adapter's duration, so progress and remaining time are in the
            // player's position units.
            playingHolder.progressBar.setMax(this.duration);
            playingHolder.progressBar.setProgress(position);
            int duration = this.duration;
            int remaining = duration - position;
            // The remaining time shows only when it is above zero and not the whole duration. With
            // duration 60000 and position 15000, remaining is 45000 and the label is "-" plus
            // formatTime(45000). A position of 0 gives remaining == duration, and a position at or
            // past the end gives remaining <= 0; both show "00:00".
            String timeText = remaining > 0 && remaining != duration ? "-" + CommonUtils.formatTime(remaining) : zeroTime;
            playingHolder.durationText.setText(timeText);
        } else {
            // Rows that are not playing are reset to a disabled bar at 0 and "00:00", so a
            // recycled view does not keep another message's progress.
            setPlayImageColor(this.playingHolder);
            playingHolder.progressBar.setEnabled(false);
            playingHolder.progressBar.setProgress(0);
            playingHolder.durationText.setText("00:00");
        }
    }
}
