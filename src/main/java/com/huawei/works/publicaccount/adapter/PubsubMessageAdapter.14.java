package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.huawei.it.w3m.core.utility.DisplayUtils;
import com.huawei.it.w3m.core.utility.LanguageUtils;
import com.huawei.it.w3m.widget.dialog.CommonDialog;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.AudioPlayer;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.entity.NoticeCardBean;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.ui.UrlOpener;
import com.huawei.works.publicaccount.ui.widget.FixedHeightTextView;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订阅号消息类
 */
public class PubsubMessageAdapter extends BaseAdapter {
    private Context mContextC;
    private List<PubsubMessageEntity> mChatPubSubMessageEntityList;
    private Activity mContext;
    private TextToViewHolder textToViewHolder;
    private TextFromViewHolder textFromViewHolder;
    private VideoViewHolder videoViewHolder;
    private AudioViewHolder audioViewHolder;
    private Drawable defaultImage;
    private String mSelfHeadUrl;
    private XListView mXListView;
    private CommonDialog dialog;
    private int downloadState;
    private boolean isNeedOpenFile;
    private boolean isLanguageZh;
    private View.OnClickListener getOnStreamingVideoClickListener;
    private View.OnClickListener onStreamingAudioClickListener;
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;
    private boolean isExistKey;
    private AudioPlayer.Callback mediaPlayerCallback;

    /**
     * Host through which the adapter receives lifecycle events. The constructor registers one
     * callback with it.
     */
    public interface LifecycleRegister {
        void addLifecycleCallback(LifecycleCallback callback);
    }

    /**
     * Lifecycle events the adapter reacts to. onItemViewMovedToScrapHeap receives a row view that
     * is being recycled.
     */
    public interface LifecycleCallback {
        void onResume();

        void onPause();

        void onDestroy();

        void onItemViewMovedToScrapHeap(View v);
    }

    private LifecycleCallback lifecycleCallback;

    /**
     * The constructor is private, so only the adapter creates these holders.
     */
    public static class VideoViewHolder extends BaseViewHolder {
        // 图像
        ImageView headImage;
        // 订阅号名称
        TextView name;
        // 文件截图
        ImageView thumbImage;
        // 播放按钮
        ImageView gif_playing;
        // 图文消息标题
        TextView titleText;

        private VideoViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$VideoViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$VideoViewHolder$PatchRedirect).isSupport;
        }
    }

    /**
     * Holder for a streaming audio row. The seek bar finds it again through the R.id.pubsub_holder
     * tag. Only the adapter can create it.
     */
    public static class StreamingAudioViewHolder extends BaseViewHolder {
        public FixedHeightTextView contentText;
        // 播放图标
        ImageView playIcon;
        SeekBar progressBar;
        TextView durationText;

        private StreamingAudioViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$StreamingAudioViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingAudioViewHolder$PatchRedirect).isSupport;
        }
    }

    /**
     * Holder for a streaming video row. Only the adapter can create it.
     */
    public static class StreamingVideoViewHolder extends BaseViewHolder {
        View container;
        // 文件截图
        ImageView contentImage;
        // 视频时长
        TextView durationText;

        private StreamingVideoViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$StreamingVideoViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingVideoViewHolder$PatchRedirect).isSupport;
        }
    }

    /**
     * The constructor is public, so this holder can also be created outside the adapter.
     */
    public static class FunctionCardViewHolder extends BaseViewHolder {
        public RelativeLayout headerLayout;
        public ImageView iconView;
        public TextView titleText;
        public TextView subtitleText;
        public LinearLayout bodyLayout;
        public TextView moreText;
        // 实体类
        public PubsubMessageEntity entity;
        LinearLayout actionLayout;
        TextView keyText;
        LinearLayout contentLayout;
        TextView valueText;
        TextView subtitleText2;
        ImageView arrowIcon;
        RelativeLayout bannerLayout;
        LinearLayout actionLayout2;
        TextView actionText;
        View divider;
        TextView footerText;
        // 纵向条目的容器
        LinearLayout verticalLayout;
        LinearLayout bottomLayout;

        public FunctionCardViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$FunctionCardViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$FunctionCardViewHolder$PatchRedirect).isSupport;
        }
    }

    public interface ActionCallback {
        void onAction();
    }

    /**
     * Opens the action described by the card's JSON data. Malformed data throws JSONException to
     * the caller. "outer" and "inner" read uriAndroid, and "html" reads htmlUrl. A missing or
     * unknown type does nothing, because optString returns an empty string for an absent key.
     */
    private void appCardClick(String token, String data) throws JSONException {
        // If the redirect reports support, the method returns without running its body. The same
        // check opens every method below.
        if (RedirectProxy.redirect("appCardClick(java.lang.String,java.lang.String)", new Object[]{token, data},
                this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        JSONObject jsonObject = new JSONObject(data);
        String actionType = jsonObject.optString("type");
        String uri;
        if (actionType.equals("outer")) {
            uri = jsonObject.optString("uriAndroid");
            CommonUtils.openOuterUrl(mContext, uri);
        } else if (actionType.equals("inner")) {
            uri = jsonObject.optString("uriAndroid");
            CommonUtils.openInnerUrl(mContext, uri);
        } else if (actionType.equals("html")) {
            String url = jsonObject.optString("htmlUrl");
            // An empty or absent htmlUrl opens nothing.
            if (!TextUtils.isEmpty(url)) {
                // Tag the URL with the pubsub message source before it is opened.
                url = CommonUtils.addPubsubSource(url, "welink.pubsub_msg");
                UrlOpener.openUrl(mContext, "pubsub", url);
            }
        }
    }

    /**
     * Adds one vertical entry to the card. Entries must be passed in order from index 0, because
     * every entry after the first gets a divider placed just before it. For example, three entries
     * give two dividers.
     */
    private void setVerticalClick(FunctionCardViewHolder holder, PubsubMessageEntity entity, NoticeCardBean bean,
            int index, View view) {
        if (RedirectProxy.redirect("setVerticalClick(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$FunctionCardViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.NoticeCardBean,int,android.view.View)",
                new Object[]{holder, entity, bean, new Integer(index), view}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The listener captures this bean and entity, so each entry reports its own data when
        // clicked.
        view.setOnClickListener(clicked -> onVerticalItemClick(bean, entity, clicked));
        // 除第一项外，每项前加一条分隔线
        if (index != 0) {
            View divider = new View(holder.verticalLayout.getContext());
            divider.setBackgroundResource(R.color.pubsub_divider_color_primary);
            // Width -1 is MATCH_PARENT. Height is dip2px of 1.0 from the application context.
            divider.setLayoutParams(new RelativeLayout.LayoutParams(-1,
                    DisplayUtils.dip2px(CoreApi.getInstance().getApplicationContext(), 1.0F)));
            holder.verticalLayout.addView(divider);
        }
        holder.verticalLayout.addView(view);
    }

    /**
     * Applies the font configuration to the shared audioViewHolder. The constructor sets that
     * field to null, so it must be assigned before this runs. The title uses titleSize and the
     * name uses contentSize, both scaled by getScaledSize and set in SP.
     */
    private void setAudioTextSize() {
        if (RedirectProxy.redirect("setAudioTextSize()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        audioViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                DisplayUtils.getScaledSize(mContext, CoreApi.getInstance().getFontConfig().titleSize));
        audioViewHolder.audioName.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                DisplayUtils.getScaledSize(mContext, CoreApi.getInstance().getFontConfig().contentSize));
    }

    /**
     * Applies the same title and content sizes to the given holder, which must not be null.
     */
    private void setVideoTextSize(StreamingVideoViewHolder streamingVideoViewHolder) {
        if (RedirectProxy.redirect(
                "setVideoTextSize(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$StreamingVideoViewHolder)",
                new Object[]{streamingVideoViewHolder}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        streamingVideoViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                DisplayUtils.getScaledSize(mContext, CoreApi.getInstance().getFontConfig().titleSize));
        streamingVideoViewHolder.durationText.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                DisplayUtils.getScaledSize(mContext, CoreApi.getInstance().getFontConfig().contentSize));
    }

    /**
     * Builds the adapter and hooks it into the host lifecycle. The listeners are created before
     * mContext is assigned; their bodies read mContext only when they fire. init() runs last,
     * after every field above is set.
     */
    public PubsubMessageAdapter(Activity activity, Context contextC,
                                List<PubsubMessageEntity> chatPubSubMessageEntityList, XListView xListView, LifecycleRegister register) {
        if (RedirectProxy.redirect(
                "PubsubMessageAdapter(android.app.Activity,android.content.Context,java.util.List,com.huawei.it.w3m.widget.xlistview.XListView,com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$LifecycleRegister)",
                new Object[]{activity, contextC, chatPubSubMessageEntityList, xListView, register}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The default head image comes from the application context's resources, not from the
        // activity.
        defaultImage = CoreApi.getInstance().getApplicationContext().getResources()
                .getDrawable(R.mipmap.pubsub_ic_pubsub_head);
        textToViewHolder = null;
        textFromViewHolder = null;
        videoViewHolder = null;
        audioViewHolder = null;
        dialog = null;
        downloadState = 0;
        isNeedOpenFile = true;
        // The language is read once, at construction.
        isLanguageZh = LanguageUtils.isZh();
        lifecycleCallback = new LifecycleCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$2(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                        new Object[]{PubsubMessageAdapter.this}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport;
            }

            @Override
            public void onItemViewMovedToScrapHeap(View view) {
                if (RedirectProxy.redirect("onItemViewMovedToScrapHeap(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {
                    return;
                }
                // Only rows tagged with a StreamingAudioViewHolder need cleanup. Other row types
                // are ignored.
                Object tag = view.getTag();
                if (tag instanceof StreamingAudioViewHolder) {
                    StreamingAudioViewHolder holder = (StreamingAudioViewHolder) tag;
                    // Cancel and clear the icon animation so a recycled view does not carry it
                    // into the row it is reused for.
                    if (holder.playIcon.getAnimation() != null) {
                        holder.playIcon.getAnimation().cancel();
                        holder.playIcon.clearAnimation();
                    }
                    // 正在播放的条目被回收时停止进度刷新
                    if (playingHolder == holder) {
                        playbackHandler.removeMessages(1);
                        // Clearing playingHolder keeps later playback updates off a view that now
                        // shows another row. audioPlayer is not touched here.
                        playingHolder = null;
                    }
                }
            }

            @Override
            public void onDestroy() {
                if (RedirectProxy.redirect("onDestroy()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {
                    return;
                }
                audioPlayer.release();
            }

            @Override
            public void onPause() {
                if (RedirectProxy.redirect("onPause()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {
                    return;
                }
                if (playingHolder != null) {
                    if (playingHolder.playIcon.getAnimation() != null) {
                        playingHolder.playIcon.getAnimation().cancel();
                        playingHolder.playIcon.clearAnimation();
                    }
                    // The row's view is reset before its bar is disabled and zeroed, so the row
                    // shows no active playback afterwards.
                    resetAudioView(playingHolder);
                    playingHolder.progressBar.setEnabled(false);
                    // Pause is called only when getState() returns 0. Any other state goes
                    // straight to the release below.
                    if (audioPlayer.getState() == 0) {
                        audioPlayer.pause();
                    }
                    playingHolder.progressBar.setProgress(0);
                }
                // These steps run whether or not a row was playing. The player is released on
                // every pause, not only on destroy.
                resetPlayingState();
                playbackHandler.removeMessages(1);
                audioPlayer.release();
            }

            @Override
            public void onResume() {
                if (RedirectProxy.redirect("onResume()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {}
            }
        };
        getOnStreamingVideoClickListener = new View.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$4(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                        new Object[]{PubsubMessageAdapter.this}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$4$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(View view) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$4$PatchRedirect).isSupport) {
                    return;
                }
                // Any exception while reading the R.id.pubsub_entity tag or opening the media is
                // logged, and the click is dropped instead of reaching the list.
                try {
                    PubsubMessageEntity entity = (PubsubMessageEntity) view.getTag(R.id.pubsub_entity);
                    CommonUtils.openStreamingMedia(mContext, entity, 1, pubsubEntity.getPubsubName(),
                            pubsubEntity.pubsubId);
                } catch (Exception exception) {
                    LogUtils2.logError("PubsubMessageAdapter", "getOnStreamingVideoClickListener error");
                }
            }
        };
        onStreamingAudioClickListener = view -> onStreamingAudioClick(view);
        onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            {
                boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$5(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                        new Object[]{PubsubMessageAdapter.this}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect).isSupport;
            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (RedirectProxy.redirect("onProgressChanged(android.widget.SeekBar,int,boolean)",
                        new Object[]{bar, new Integer(progress), new Boolean(fromUser)}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect).isSupport) {
                    return;
                }
                // Only drags by the user rewrite the label. Progress set from code leaves it
                // unchanged.
                if (fromUser) {
                    Object tag = bar.getTag(R.id.pubsub_holder);
                    if (tag instanceof StreamingAudioViewHolder) {
                        StreamingAudioViewHolder holder = (StreamingAudioViewHolder) tag;
                        // 显示剩余时长
                        int remaining = audioDuration - bar.getProgress();
                        // Two cases read "00:00": progress 0, where remaining equals
                        // audioDuration, and progress at or past the end, where remaining is 0 or
                        // less.
                        String lengthText = remaining > 0 && remaining != audioDuration
                                ? "-" + CommonUtils.formatDuration(remaining) : "00:00";
                        holder.durationText.setText(lengthText);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (RedirectProxy.redirect("onStartTrackingTouch(android.widget.SeekBar)", new Object[]{bar}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect).isSupport) {
                    return;
                }
                // Drop pending type-1 messages so nothing moves the bar while it is held.
                playbackHandler.removeMessages(1);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (RedirectProxy.redirect("onStopTrackingTouch(android.widget.SeekBar)", new Object[]{bar}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect).isSupport) {
                    return;
                }
                Object tag = bar.getTag(R.id.pubsub_holder);
                if (tag instanceof StreamingAudioViewHolder) {
                    StreamingAudioViewHolder holder = (StreamingAudioViewHolder) tag;
                    // The label shows the remaining time with a leading minus. With audioDuration
                    // 60 and progress 15, remaining is 45, and the label reads "-" plus
                    // formatDuration(45).
                    int remaining = audioDuration - bar.getProgress();
                    String lengthText = remaining > 0 && remaining != audioDuration
                            ? "-" + CommonUtils.formatDuration(remaining) : "00:00";
                    holder.durationText.setText(lengthText);
                }
                // The seek runs even when the bar has no StreamingAudioViewHolder tag, so playback
                // follows the thumb whether or not the label was updated.
                audioPlayer.seekTo(bar.getProgress());
                // Restart the type-1 messages 2000 ms after the drag ends. onStartTrackingTouch
                // removed them so that nothing moves the thumb while the user holds it.
                playbackHandler.sendEmptyMessageDelayed(1, 2000L);
            }
        };
        isExistKey = false;
        // Each player event is forwarded to the matching adapter method. onLoading and
        // onLoadingOver do nothing beyond the redirect check.
        mediaPlayerCallback = new AudioPlayer.Callback() {
            {
                boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$13(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                        new Object[]{PubsubMessageAdapter.this}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport;
            }

            @Override
            public void onStartPrepare() {
                if (RedirectProxy.redirect("onStartPrepare()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onAudioStartPrepare();
            }

            @Override
            public void onMediaPause() {
                if (RedirectProxy.redirect("onMediaPause()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onAudioPause();
            }

            @Override
            public void onMediaStart() {
                if (RedirectProxy.redirect("onMediaStart()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onAudioStart();
            }

            @Override
            public void onCompletion() {
                if (RedirectProxy.redirect("onCompletion()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onAudioCompletion();
            }

            @Override
            public void onError() {
                if (RedirectProxy.redirect("onError()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onAudioError();
            }

            @Override
            public void onPrepared(int duration) {
                if (RedirectProxy.redirect("onPrepared(int)", new Object[]{new Integer(duration)}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onAudioPrepared(duration);
            }

            @Override
            public void onLoading() {
                if (RedirectProxy.redirect("onLoading()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {}
            }

            @Override
            public void onLoadingOver() {
                if (RedirectProxy.redirect("onLoadingOver()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {}
            }
        };
        mContext = activity;
        mContextC = contextC;
        mChatPubSubMessageEntityList = chatPubSubMessageEntityList;
        // Outside private deployment the head URL comes from getUserHeaderUrlCloud(). Otherwise it
        // is taken from CommonUtils.getSelfHeadUrl().
        if (!CoreApi.getInstance().isPrivateDeployment()) {
            getUserHeaderUrlCloud();
        } else {
            mSelfHeadUrl = CommonUtils.getSelfHeadUrl();
        }
        mXListView = xListView;

        // With a null register no lifecycle callback is added, so this adapter's onPause and
        // onDestroy never run.
        if (register != null) {
            register.addLifecycleCallback(lifecycleCallback);
        }
        init();
    }
}
