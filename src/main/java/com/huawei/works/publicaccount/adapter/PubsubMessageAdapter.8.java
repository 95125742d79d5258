package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.gson.Gson;
import com.huawei.it.w3m.core.mdm.MdmManager;
import com.huawei.it.w3m.core.utility.NetworkUtils;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.ActivityUtils;
import com.huawei.works.publicaccount.common.utils.AudioPlayer;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils;
import com.huawei.works.publicaccount.common.utils.MessageRouter;
import com.huawei.works.publicaccount.common.utils.ReportUtils;
import com.huawei.works.publicaccount.entity.NoticeCardBean;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.ui.WebOpener;
import com.huawei.works.publicaccount.ui.widget.FixedHeightTextView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter for public-account message rows. At most one streaming-audio message is active at a
 * time: playingMsgEntity and playingHolder name it, and the onMedia* callbacks update only that
 * holder.
 */
public class PubsubMessageAdapter extends BaseAdapter {
    /**
     * Length of the active audio in milliseconds, set in onPrepare. It stays 0 until the first
     * prepare.
     */
    private int duration;
    private AudioPlayer player;
    private PlaybackHandler handler;
    private PubsubMessageEntity playingMsgEntity;
    private StreamingAudioViewHolder playingHolder;
    private Activity mContext;
    private Animation audioLoadingAnima;
    private PubsubEntity pubsubEntity;
    private int downloadState;

    private void _lambda$setfunctionClick$13(NoticeCardBean bean, PubsubMessageEntity entity, View view) {
        // When the redirect reports isSupport, the call is handled elsewhere and this body does
        // not run. The same guard opens every method here.
        if (RedirectProxy.redirect("lambda$setfunctionClick$13(com.huawei.works.publicaccount.entity.NoticeCardBean,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{bean, entity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Routes the URL stored as this view's tag. A non-String tag or a routing failure is only
        // logged.
        try {
            String url = (String) view.getTag();
            MessageRouter.routeUrl(mContext, pubsubEntity, url, bean.getTitle(), entity.msgId);
        } catch (Exception ex) {
            LogUtils.error("PubsubMessageAdapter", "setfunctionClick error");
        }
    }

    private void _lambda$setfunctionClick$14(FunctionCardViewHolder holder, NoticeCardBean bean, PubsubMessageEntity entity, View view) {
        if (RedirectProxy.redirect("lambda$setfunctionClick$14(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$FunctionCardViewHolder,com.huawei.works.publicaccount.entity.NoticeCardBean,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{holder, bean, entity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        try {
            // Reads the tag that openCard stored on actionLayout at click time, not at bind time.
            String url = (String) holder.actionLayout.getTag();
            MessageRouter.routeUrl(mContext, pubsubEntity, url, bean.getTitle(), entity.msgId);
        } catch (Exception ex) {
            LogUtils.error("PubsubMessageAdapter", "tvLogoStatus Exception");
        }
    }

    private void _lambda$setfunctionClick$15(FunctionCardViewHolder holder, NoticeCardBean bean, PubsubMessageEntity entity, View view) {
        if (RedirectProxy.redirect("lambda$setfunctionClick$15(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$FunctionCardViewHolder,com.huawei.works.publicaccount.entity.NoticeCardBean,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{holder, bean, entity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Unlike the two handlers above, this has no catch. A non-String tag or an exception from
        // routeUrl reaches the click dispatcher.
        String url = (String) holder.actionLayout.getTag();
        MessageRouter.routeUrl(mContext, pubsubEntity, url, bean.getTitle(), entity.msgId);
    }

    private void _lambda$viewDefault$1(String url, View view) {
        if (RedirectProxy.redirect("lambda$viewDefault$1(java.lang.String,android.view.View)", new Object[]{url, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // A null or empty URL makes the click do nothing.
        if (!TextUtils.isEmpty(url)) {
            WebOpener.openUrl(mContext, "pubsub", url);
        }
    }

    private boolean _lambda$viewDefault$2(PubsubMessageEntity entity, View view) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$viewDefault$2(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{entity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        createMenuDialog("pubsub_default", entity);
        // Returning true consumes the long click, so no normal click follows it.
        return true;
    }

    private boolean _lambda$viewStreamingAudio$10(PubsubMessageEntity entity, View view) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$viewStreamingAudio$10(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{entity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        createMenuDialog("audioPlay", entity);
        return true;
    }

    private void middleViewListener(final PubsubMessageEntity entity, View view,
                                    final int index, final PubsubMessageEntity.News news) {
        if (RedirectProxy.redirect("middleViewListener(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View,int,com.huawei.works.publicaccount.entity.PubsubMessageEntity$News)", new Object[]{entity, view, new Integer(index), news}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Both listeners capture this row's news and index, so they are reset each time the view
        // is bound.
        view.setOnClickListener(view1 -> _lambda$middleViewListener$37(news, entity, index, view1));
        view.setOnLongClickListener(view1 -> _lambda$middleViewListener$38(entity, index, view1));
    }

    private void onAudioPlayClick(View view) {
        if (RedirectProxy.redirect("onAudioPlayClick(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        Object entityTag = view.getTag(R.id.pubsub_entity);
        Object holderTag = view.getTag(R.id.pubsub_holder);
        // Both tags must be set on the view. A click without them is ignored.
        if (entityTag instanceof PubsubMessageEntity && holderTag instanceof StreamingAudioViewHolder) {
            PubsubMessageEntity entity = (PubsubMessageEntity) entityTag;
            StreamingAudioViewHolder holder = (StreamingAudioViewHolder) holderTag;
            // Compared by reference, so a tap on the active message toggles play and pause instead
            // of reloading it.
            if (entity == playingMsgEntity) {
                // Without a prepared source and without a network, a toast is shown instead of
                // trying to play.
                if (!player.isPrepared() && !NetworkUtils.isNetworkConnected()) {
                    CommonUtils.showToast(R.string.pubsub_network_unavailable, Prompt.NORMAL);

                } else
                    player.playOrPause();
            } else {
                // Switching messages stops the old source first. The old holder is reset here by
                // hand because playingHolder is reassigned below, and later callbacks reach only
                // the new holder.
                if (playingMsgEntity != null)
                    player.stop(false);
                if (playingHolder != null) {
                    if (playingHolder.playIcon.getAnimation() != null) {
                        playingHolder.playIcon.getAnimation().cancel();
                        playingHolder.playIcon.clearAnimation();
                    }
                    setPlayImageColor(playingHolder);
                    playingHolder.progressBar.setProgress(0);
                    playingHolder.progressBar.setEnabled(false);
                    playingHolder.durationText.setText("00:00");
                }
                playingMsgEntity = entity;
                playingHolder = holder;
                String url = CommonUtils.getAudioUrl(entity);
                // Gson returns null for a null text, and the report then gets an empty title.
                // Malformed JSON throws here, before the data source is set.
                NoticeCardBean noticeCardBean = new Gson().fromJson(entity.text, NoticeCardBean.class);
                ReportUtils.report("official_view", "\u67e5\u770b\u516c\u4f17\u53f7\u6587\u7ae0", "name", pubsubEntity.getPubsubName(), "id", pubsubEntity.pubsubId, "title", entity.fileName, "content_type", MessageRouter.getContentType(noticeCardBean == null ? "" : noticeCardBean.getTitle()), "url", url, "type", "\u97f3\u9891");
                player.setDataSource(url);
                player.playOrPause();
            }
        }
    }

    private void onMediaCompletion() {
        if (RedirectProxy.redirect("onMediaCompletion()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Leaves playingMsgEntity set, so tapping the finished message again goes through
        // playOrPause, not setDataSource.
        if (playingHolder == null)
            return;
        if (playingHolder.playIcon.getAnimation() != null) {
            playingHolder.playIcon.getAnimation().cancel();
            playingHolder.playIcon.clearAnimation();
        }
        setPlayImageColor(playingHolder);
        playingHolder.progressBar.setEnabled(false);
        playingHolder.progressBar.setProgress(0);
        playingHolder.durationText.setText("00:00");
        // Cancels the delayed message 1 that onMediaStart posts.
        handler.removeMessages(1);

        if (playingMsgEntity == null)
            return;
        // Reports whole seconds by integer division: a duration of 125400 ms gives "125".
        ReportUtils.report("official_play_end", "\u97f3\u89c6\u9891\u64ad\u653e\u7ed3\u675f", "name", pubsubEntity.getPubsubName(), "id", pubsubEntity.pubsubId, "title", playingMsgEntity.fileName, "type", "\u97f3\u9891", "time", "" + duration / 1000);
    }

    private void onMediaError() {
        if (RedirectProxy.redirect("onMediaError()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // While the activity is finishing, the active message and holder are left unchanged.
        if (ActivityUtils.isFinishing(mContext)) {
            return;
        }
        CommonUtils.showToast(R.string.pubsub_pub_media_look_failed, Prompt.NORMAL);

        handler.removeMessages(1);
        if (playingHolder != null) {
            if (playingHolder.playIcon.getAnimation() != null) {
                playingHolder.playIcon.getAnimation().cancel();
                playingHolder.playIcon.clearAnimation();
            }
            setPlayImageColor(playingHolder);
            playingHolder.progressBar.setProgress(0);
            playingHolder.progressBar.setEnabled(false);
            playingHolder.durationText.setText("00:00");
        }
        // Clearing both fields makes the next tap, even on the same message, set the data source
        // again.
        playingHolder = null;
        playingMsgEntity = null;
    }

    private void onMediaPause() {
        if (RedirectProxy.redirect("onMediaPause()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        if (playingHolder == null)
            return;
        if (playingHolder.playIcon.getAnimation() != null) {
            playingHolder.playIcon.getAnimation().cancel();
            playingHolder.playIcon.clearAnimation();
        }
        // Progress is not reset on pause. Its nonzero value later makes onMediaStart send the
        // resume report instead of the start report.
        setPlayImageColor(playingHolder);
        playingHolder.progressBar.setEnabled(false);
        handler.removeMessages(1);

        if (playingMsgEntity == null)
            return;
        ReportUtils.report("official_play_pause", "\u97f3\u89c6\u9891\u6682\u505c", "name", pubsubEntity.getPubsubName(), "id", pubsubEntity.pubsubId, "title", playingMsgEntity.fileName, "type", "\u97f3\u9891", "time", "" + player.getCurrentPosition() / 1000);
    }

    private void onMediaStart() {
        if (RedirectProxy.redirect("onMediaStart()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        if (playingHolder == null)
            return;
        if (playingHolder.playIcon.getAnimation() != null) {
            playingHolder.playIcon.getAnimation().cancel();
            playingHolder.playIcon.clearAnimation();
        }
        setPauseImageColor(playingHolder);
        playingHolder.progressBar.setEnabled(true);
        // Posts message 1 after 500 ms. Every stop path (completion, error, pause) removes it.
        handler.sendEmptyMessageDelayed(1, 500);

        if (playingMsgEntity == null)
            return;
        // Position is read before the branch, for the resume report only.
        int time = player.getCurrentPosition();
        // A progress of 0 means playback starts from the beginning, after a new source, a
        // completion or an error reset.
        if (playingHolder.progressBar.getProgress() == 0)
            ReportUtils.report("official_play_start", "\u97f3\u89c6\u9891\u5f00\u59cb", "name", pubsubEntity.getPubsubName(), "id", pubsubEntity.pubsubId, "title", playingMsgEntity.fileName, "type", "\u97f3\u9891", "time", "0");
        else
            ReportUtils.report("official_play_replay", "\u97f3\u89c6\u9891\u7ee7\u7eed\u64ad\u653e", "name", pubsubEntity.getPubsubName(), "id", pubsubEntity.pubsubId, "title", playingMsgEntity.fileName, "type", "\u97f3\u9891", "time", "" + time / 1000);
    }

    private void onMediaStartPrepare() {
        if (RedirectProxy.redirect("onMediaStartPrepare()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        if (playingHolder == null)
            return;
        // Any running animation is cancelled first, so only one spins on the icon.
        if (playingHolder.playIcon.getAnimation() != null) {
            playingHolder.playIcon.getAnimation().cancel();
            playingHolder.playIcon.clearAnimation();
        }
        playingHolder.playIcon.setImageResource(R.mipmap.pubsub_ic_media_loading);
        // The loading animation is loaded once and reused for every holder.
        if (audioLoadingAnima == null) {
            audioLoadingAnima = AnimationUtils.loadAnimation(mContext, R.anim.pubsub_audio_loading);
            LinearInterpolator lin = new LinearInterpolator();
            audioLoadingAnima.setInterpolator(lin);
        }
        playingHolder.playIcon.startAnimation(audioLoadingAnima);
    }

    private void onPrepare(int duration) {
        if (RedirectProxy.redirect("onPrepare(int)", new Object[]{new Integer(duration)}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        if (playingHolder == null)
            return;
        this.duration = duration;
        playingHolder.progressBar.setMax(duration);
        // With duration 180000 and position 0, leftTime equals duration and "00:00" is shown. With
        // position 60000, leftTime is 120000 and the text is "-" plus formatDuration(120000).
        int leftTime = duration - player.getCurrentPosition();
        String text = leftTime <= 0 || leftTime == duration ? "00:00" : "-" + CommonUtils.formatDuration(leftTime);
        playingHolder.durationText.setText(text);
    }

    private void openCard(FunctionCardViewHolder holder, ViewGroup parent, PubsubMessageEntity pubsubentity, JSONObject context, NoticeCardBean bean) {
        if (RedirectProxy.redirect("openCard(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$FunctionCardViewHolder,android.view.ViewGroup,com.huawei.works.publicaccount.entity.PubsubMessageEntity,org.json.JSONObject,com.huawei.works.publicaccount.entity.NoticeCardBean)", new Object[]{holder, parent, pubsubentity, context, bean}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        String url = context.optString("url");
        // The click handlers read this tag when clicked, so every bind must overwrite it with this
        // row's URL.
        holder.actionLayout.setTag(url);
        setfunctionClick(holder, pubsubentity, bean);
        // Missing keys fall back to false, null arrays and empty strings, so a sparse context
        // hides the matching sections.
        boolean isFirstEmphasis = context.optBoolean("isFirstEmphasis", false);
        JSONArray contentList = context.optJSONArray("contentList");
        String btnType = context.optString("btnType");
        JSONArray btnList = context.optJSONArray("btnList");
        if (contentList != null && contentList.length() != 0) {
            setNoticeData(holder, parent, bean, isFirstEmphasis, contentList);
        } else {
            holder.bodyLayout2.setVisibility(View.GONE);
        }
        // Any btnType other than "vertical" or "horizontal" hides both button areas, even when
        // buttons are present.
        if (btnList != null && btnList.length() > 0) {
            if (TextUtils.equals(btnType, "vertical")) {
                setVerticalData(holder, pubsubentity, bean, btnList);
            } else if (TextUtils.equals(btnType, "horizontal")) {
                setHorizontalData(holder, pubsubentity, bean, btnList);
            } else {
                holder.bottomLayout.setVisibility(View.GONE);
                holder.actionLayout2.setVisibility(View.GONE);
            }
        } else {
            holder.bottomLayout.setVisibility(View.GONE);
            holder.actionLayout2.setVisibility(View.GONE);
        }
        // The banner shows only when there are no buttons and a URL is set
        if (btnList != null && !TextUtils.isEmpty(btnType) && !TextUtils.isEmpty(btnList.toString()) && btnList.length() > 0) {
            holder.bannerLayout.setVisibility(View.GONE);
        } else {
            // The literal string "null", which optString can return for a JSON null, counts as no
            // URL.
            if (!"null".equals(url) && !TextUtils.isEmpty(url)) {
                holder.bannerLayout.setVisibility(View.VISIBLE);
            } else {
                holder.bannerLayout.setVisibility(View.GONE);
            }
        }
    }

    private void openFile(String filePath) {
        if (RedirectProxy.redirect("openFile(java.lang.String)", new Object[]{filePath}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        try {
            // Any exception from opening the document becomes a warning toast.
            MdmManager.getInstance().openDocument(mContext, filePath);
        } catch (Exception ex) {
            CommonUtils.showToast(R.string.pubsub_mjet_document_open_file_failure, Prompt.WARNING);
        }
    }

    private void openOrDownloadFile(String url, String from, String filepath) {
        if (RedirectProxy.redirect("openOrDownloadFile(java.lang.String,java.lang.String,java.lang.String)", new Object[]{url, from, filepath}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        File file = new File(filepath);
        // An existing local file is always opened, whatever the download state.
        if (file.exists()) {
            openFile(filepath);
        } else if (downloadState != 2 && downloadState != 6) {
            downloadFile(url, from, filepath);
        }
    }

    /**
     * Views of one streaming-audio row. The private constructor means only this adapter creates
     * instances.
     */
    public static class StreamingAudioViewHolder extends BaseViewHolder {
        public FixedHeightTextView contentText;
        ImageView playIcon;
        SeekBar progressBar;
        TextView durationText;

        private StreamingAudioViewHolder() {
            if (RedirectProxy.redirect("PubsubMessageAdapter$StreamingAudioViewHolder()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingAudioViewHolder$PatchRedirect).isSupport) {
                return;
            }
        }
    }

    /**
     * Views of one function-card row. openCard fills the header, notice body, buttons and banner,
     * and sets their visibility.
     */
    public static class FunctionCardViewHolder extends BaseViewHolder {
        public RelativeLayout headerLayout;
        public ImageView iconView;
        public TextView titleText;
        public TextView subtitleText;
        public LinearLayout contentLayout;
        public TextView subtitleText2;
        public PubsubMessageEntity entity;

        LinearLayout actionLayout;
        TextView keyText;
        LinearLayout bodyLayout;
        TextView valueText;
        TextView moreText;
        ImageView arrowIcon;
        RelativeLayout bannerLayout;
        LinearLayout bodyLayout2;
        TextView actionIconText;
        View divider;
        TextView footerText;
        LinearLayout actionLayout2;
        LinearLayout bottomLayout;

        public FunctionCardViewHolder() {
            if (RedirectProxy.redirect("PubsubMessageAdapter$FunctionCardViewHolder()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$FunctionCardViewHolder$PatchRedirect).isSupport) {
                return;
            }
        }
    }

}
