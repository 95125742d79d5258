package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.huawei.it.w3m.core.utility.LanguageUtils;
import com.huawei.it.w3m.widget.dialog.CommonDialog;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.welink.core.api.ChatMessageDispatcher;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.utils.AudioPlayer;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.observe.MenuDialogAction;
import com.huawei.works.publicaccount.ui.widget.FixedHeightTextView;
import java.util.List;
import unnamed.MsgDbHelper;

/**
 * Description: 订阅号聊天适配器
 */
public class PubsubMessageAdapter extends BaseAdapter {

    /**
     * Handler message code for periodic refresh of the playing audio's progress. Code that stops
     * playback removes it by this code.
     */
    private static final int MSG_UPDATE_AUDIO_PROGRESS = 1;

    /**
     * Delays are in milliseconds, as used with sendEmptyMessageDelayed.
     */
    private static final long DELAY_UPDATE_AUDIO_PROGRESS = 500L;

    private static final long DELAY_SEEK_AUDIO = 2000L;

    private static final String TAG = "PubsubMessageAdapter";

    private Activity mContext;

    private Context mContextC;

    private XListView mXListView;

    private LayoutInflater mLayoutInflater;

    private List<PubsubMessageEntity> mChatPubSubMessageEntityList;

    private PubsubEntity pubsubEntity;

    private Drawable defaultImage;

    private String mSelfHeadUrl;

    private AudioPlayer player;

    private TextToViewHolder textToViewHolder;

    private TextFromViewHolder textFromViewHolder;

    private AudioViewHolder audioViewHolder;

    private VideoViewHolder videoViewHolder;

    private FunctionCardViewHolder functionCardViewHolder;

    private String nodeId;

    private CommonDialog dialog;

    private int downloadState;

    private boolean isNeedOpenFile;

    private PlaybackHandler handler;

    private Drawable mDefaultDrawable;

    private String mPublicNoHeadUrl;

    private int mImageMaxHeight;

    private int mImageMaxWidth;

    private boolean isLanguageZh;

    private Animation audioLoadingAnima;

    private ActionCallback viewChangeListener;

    private int duration;

    private MenuDialogAction mIMenuDialogAction;

    /**
     * This is the holder whose bar and label the progress updates drive. It is null when no
     * visible row is playing, and it is cleared when that row is recycled or playback is paused.
     */
    private StreamingAudioViewHolder playingHolder;

    private PubsubMessageEntity playingMsgEntity;

    private boolean isNotificationCenter;

    private boolean isExistKey;

    private MsgDbHelper mMsgDbHelper;

    public PubsubMessageAdapter(FragmentActivity context, List<PubsubMessageEntity> chatPubSubMessageEntityList,
            XListView listView, LifecycleRegister mLifecycleRegister) {
        // When the redirect reports support, the constructor returns here and every field below
        // keeps its Java default (null, 0 or false), including the listeners and the lifecycle
        // callback.
        if (RedirectProxy.redirect("PubsubMessageAdapter(androidx.fragment.app.FragmentActivity,java.util.List,com.huawei.it.w3m.widget.xlistview.XListView,com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$LifecycleRegister)",
                new Object[]{context, chatPubSubMessageEntityList, listView, mLifecycleRegister}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The drawable is loaded through the application context, not through the activity passed
        // in.
        defaultImage = ChatMessageDispatcher.getInstance().getApplicationContext().getResources()
                .getDrawable(R.mipmap.pubsub_ic_pubsub_head);
        textToViewHolder = null;
        textFromViewHolder = null;
        videoViewHolder = null;
        audioViewHolder = null;
        dialog = null;
        downloadState = 0;
        isNeedOpenFile = true;
        // The language is read once. A language change while the adapter lives is not picked up.
        isLanguageZh = LanguageUtils.isChinese();
        lifecycleCallback = new LifecycleCallback() {
            {
                RedirectProxy.redirect("PubsubMessageAdapter$2(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                        new Object[]{PubsubMessageAdapter.this}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect);
            }

            @Override
            public void attachView(View view) {
                // A view arriving here is being recycled and may be rebound to another message.
                // Its loading animation is cancelled so that animation does not carry over.
                if (RedirectProxy.redirect("onItemViewMovedToScrapHeap(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {
                    return;
                }

                Object tag = view.getTag();
                if (!(tag instanceof StreamingAudioViewHolder)) {
                    return;
                }

                StreamingAudioViewHolder holder = (StreamingAudioViewHolder) tag;

                if (holder.playIcon.getAnimation() != null) {
                    holder.playIcon.getAnimation().cancel();
                    holder.playIcon.clearAnimation();
                }
                // 被回收的view会通知到此
                if (playingHolder == holder) {
                    handler.removeMessages(MSG_UPDATE_AUDIO_PROGRESS);
                    playingHolder = null;
                }
            }

            @Override
            public void onResume() {
                if (RedirectProxy.redirect("onResume()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            public void onDestroy() {
                if (RedirectProxy.redirect("onDestroy()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {
                    return;
                }
                player.release();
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
                    // The order matters: the icon animation is cancelled and the holder stopped
                    // before the bar is disabled and zeroed. The player is reset only when it
                    // reports state 0, and it is released at the very end.
                    stopHolder(playingHolder);
                    playingHolder.progressBar.setEnabled(false);
                    // 退出后失去焦点将播放状态重置
                    if (player.getState() == 0) {
                        player.reset();
                    }
                    playingHolder.progressBar.setProgress(0);
                }
                // Queued progress messages are removed before the player is released, so no
                // pending update runs against a released player.
                pauseAll();
                handler.removeMessages(MSG_UPDATE_AUDIO_PROGRESS);
                player.release();
            }
        };
        getOnStreamingVideoClickListener = new View.OnClickListener() {
            {
                RedirectProxy.redirect("PubsubMessageAdapter$4(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                        new Object[]{PubsubMessageAdapter.this}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$4$PatchRedirect);
            }

            @Override
            public void onClick(View view) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$4$PatchRedirect).isSupport) {
                    return;
                }
                try {
                    // Any failure is caught and only logged: a missing or wrong tag, a null
                    // pubsubEntity, or an error thrown while opening. The tap then does nothing
                    // visible.
                    PubsubMessageEntity entity = (PubsubMessageEntity) view.getTag(R.id.pubsub_entity);
                    CommonUtils.openStreamingMedia(mContext, entity, 1, pubsubEntity.getPubsubName(), pubsubEntity.pubsubId);
                } catch (Exception e) {
                    LogUtils2.error(TAG, "getOnStreamingVideoClickListener error");
                }
            }
        };
        onStreamingAudioClickListener = v -> onStreamingAudioClick(v);
        onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            {
                RedirectProxy.redirect("PubsubMessageAdapter$5(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                        new Object[]{PubsubMessageAdapter.this}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (RedirectProxy.redirect("onProgressChanged(android.widget.SeekBar,int,boolean)",
                        new Object[]{seekBar, new Integer(progress), new Boolean(fromUser)}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect).isSupport) {
                    return;
                }
                if (fromUser) {
                    // The bar must carry its StreamingAudioViewHolder under R.id.pubsub_holder.
                    // Without that tag the label is left unchanged.
                    Object tag = seekBar.getTag(R.id.pubsub_holder);
                    if (tag instanceof StreamingAudioViewHolder) { // 触摸
                        StreamingAudioViewHolder holder = (StreamingAudioViewHolder) tag;
                        // Only user drags change the label. It shows remaining time as duration
                        // minus progress. For example, duration 60 and progress 15 give 45, shown
                        // as "-" followed by the formatted 45. Progress 0 (remaining equals
                        // duration) and progress at or past the end both show "00:00".
                        int currentTime = duration - seekBar.getProgress();
                        if (currentTime > 0 && currentTime != duration) {
                            String time = "-" + CommonUtils.formatDuration(currentTime);
                            holder.durationText.setText(time);
                        } else {
                            holder.durationText.setText("00:00");
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (RedirectProxy.redirect("onStartTrackingTouch(android.widget.SeekBar)", new Object[]{seekBar}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect).isSupport) {
                    return;
                }
                // Periodic progress updates are stopped while the thumb is held, so they do not
                // pull it away from the finger.
                handler.removeMessages(MSG_UPDATE_AUDIO_PROGRESS);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (RedirectProxy.redirect("onStopTrackingTouch(android.widget.SeekBar)", new Object[]{seekBar}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect).isSupport) {
                    return;
                }
                Object tag = seekBar.getTag(R.id.pubsub_holder);
                if (tag instanceof StreamingAudioViewHolder) {
                    StreamingAudioViewHolder holder = (StreamingAudioViewHolder) tag;
                    int currentTime = duration - seekBar.getProgress();
                    if (currentTime > 0 && currentTime != duration) {
                        String time = "-" + CommonUtils.formatDuration(currentTime);
                        holder.durationText.setText(time);
                    } else {
                        holder.durationText.setText("00:00");
                    }
                }
                // The seek uses the bar's progress directly, so bar progress and player position
                // must share the same unit.
                player.seekTo(seekBar.getProgress());
                // 一定时间内没有拖动后恢复原位置
                handler.sendEmptyMessageDelayed(MSG_UPDATE_AUDIO_PROGRESS, DELAY_SEEK_AUDIO);
            }
        };
        isExistKey = false;
        // Each callback only forwards to the adapter's own handler method. onLoading2 and
        // onLoadingOver2 do nothing beyond the redirect check.
        mediaPlayerCallback = new AudioPlayer.MediaPlayerCallback() {
            {
                RedirectProxy.redirect("PubsubMessageAdapter$13(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                        new Object[]{PubsubMessageAdapter.this}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect);
            }

            @Override
            public void onMediaPause2() {
                if (RedirectProxy.redirect("onMediaPause()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onMediaPause();
            }

            @Override
            public void onMediaStart2() {
                if (RedirectProxy.redirect("onMediaStart()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onMediaStart();
            }

            @Override
            public void onLoadingOver2() {
                if (RedirectProxy.redirect("onLoadingOver()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            public void onLoading2() {
                if (RedirectProxy.redirect("onLoading()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            public void onError() {
                if (RedirectProxy.redirect("onError()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onMediaError();
            }

            @Override
            public void onCompletion() {
                if (RedirectProxy.redirect("onCompletion()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onMediaCompletion();
            }

            @Override
            public void onPrepared(int duration) {
                if (RedirectProxy.redirect("onPrepared(int)", new Object[]{new Integer(duration)}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onMediaPrepared(duration);
            }

            @Override
            public void onStartPrepare2() {
                if (RedirectProxy.redirect("onStartPrepare()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onStartPrepare();
            }
        };

        // mContext and the list are set before getUserHeaderUrlCloud and init run.
        this.mContext = context;
        this.mChatPubSubMessageEntityList = chatPubSubMessageEntityList;
        getUserHeaderUrlCloud();
        this.mXListView = listView;
        // With no register, this adapter never receives pause or destroy events, so it never
        // releases the player or stops progress updates through this path.
        if (mLifecycleRegister != null) {
            mLifecycleRegister.addLifecycleCallback(lifecycleCallback);
        }
        init();
    }

    /**
     * Single no-argument callback, invoked by the adapter when it needs to notify its owner.
     */
    public interface ActionCallback {
        void onAction();
    }

    /**
     * Views for a text message shown as coming from the account.
     */
    public static class TextFromViewHolder extends BaseViewHolder {
        TextView contentText;

        TextView publicAccountName;

        ImageView avatarView;

        private TextFromViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$TextFromViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$TextFromViewHolder$PatchRedirect);
        }
    }

    /**
     * The progress bar's tag under R.id.pubsub_holder must point back to this holder, because the
     * seek listener finds the label through it.
     */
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

    /**
     * Views for a video message: cover, duration, play and action icons, and title.
     */
    public static class VideoViewHolder extends BaseViewHolder {
        ImageView coverImage;

        TextView durationText;

        ImageView playIcon;

        ImageView actionIcon;

        TextView titleText;

        private VideoViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$VideoViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$VideoViewHolder$PatchRedirect);
        }
    }

    /**
     * Views for a text message sent by the user. It includes send status, retry and progress
     * views.
     */
    public static class TextToViewHolder extends BaseViewHolder {
        TextView contentText;

        ImageView animatedImage;

        ImageView sendStatusView;

        ImageView retryView;

        ProgressBar progressBar;

        private TextToViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$TextToViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$TextToViewHolder$PatchRedirect);
        }
    }

    /**
     * Views for a function card message. entity holds the message the card currently shows.
     */
    public static class FunctionCardViewHolder extends BaseViewHolder {
        public RelativeLayout headerLayout;

        public ImageView iconView;

        public TextView titleText;

        public TextView subtitleText;

        public LinearLayout bodyLayout;

        public TextView subtitleText2;

        public PubsubMessageEntity entity;

        LinearLayout bodyLayout2;

        TextView valueText;

        LinearLayout bottomLayout;

        TextView keyText;

        TextView moreText;

        ImageView arrowIcon;

        RelativeLayout bannerLayout;

        LinearLayout contentLayout;

        TextView actionIconText;

        View divider;

        TextView footerText;

        LinearLayout actionLayout;

        LinearLayout actionLayout2;

        public FunctionCardViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$FunctionCardViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$FunctionCardViewHolder$PatchRedirect);
        }
    }

    /**
     * Implemented by the host. It receives the callback once, at construction, when a register is
     * given.
     */
    public interface LifecycleRegister {
        void addLifecycleCallback(LifecycleCallback callback);
    }

    /**
     * attachView receives an item view that is being recycled. onPause stops and releases the
     * player. onDestroy releases it. onResume does nothing beyond the redirect check.
     */
    public interface LifecycleCallback {
        void attachView(View view);

        void onResume();

        void onDestroy();

        void onPause();
    }

    private LifecycleCallback lifecycleCallback;

    private View.OnClickListener getOnStreamingVideoClickListener;

    private View.OnClickListener onStreamingAudioClickListener;

    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;

    private AudioPlayer.MediaPlayerCallback mediaPlayerCallback;
}
