package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import com.huawei.it.w3m.core.utility.LanguageUtils;
import com.huawei.it.w3m.widget.dialog.MenuDialog;
import com.huawei.welink.core.api.WelinkApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.Constants;
import com.huawei.works.publicaccount.common.utils.AudioPlayer;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.LogUtils;
import com.huawei.works.publicaccount.common.utils.ScreenUtils2;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.ui.widget.ExpandTextView;
import com.huawei.works.publicaccount.ui.widget.FixedHeightTextView;

public class PubsubMessageAdapter extends BaseAdapter {

    public interface ActionCallback {
        void onAction();
    }

    private Activity mContext;

    private TextFromViewHolder textFromViewHolder;
    private TextToViewHolder textToViewHolder;
    private AudioViewHolder audioViewHolder;
    private VideoViewHolder videoViewHolder;
    private Drawable defaultImage;
    private String mSelfHeadUrl;
    private MenuDialog dialog;
    private int downloadState;
    private boolean isLanguageZh;

    private boolean isExistKey;
    private boolean isNeedOpenFile;

    /**
     * 生命周期相关控制
     */
    private LifecycleCallback lifecycleCallback;

    private View.OnClickListener getOnStreamingVideoClickListener;

    private View.OnClickListener onStreamingAudioClickListener;
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;
    private AudioPlayer.MediaPlayerCallback mediaPlayerCallback;

    public PubsubMessageAdapter(FragmentActivity context, LifecycleRegister lifecycleRegister) {
        // When the redirect reports isSupport, the whole constructor body is skipped, so no field
        // below is set, no listener is created and no lifecycle callback is registered.
        if (RedirectProxy.redirect("PubsubMessageAdapter(androidx.fragment.app.FragmentActivity,com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$LifecycleRegister)", new Object[]{context, lifecycleRegister}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The default head image is loaded from the application context, not the activity.
        defaultImage = WelinkApi.getInstance().getApplicationContext().getResources().getDrawable(R.mipmap.pubsub_ic_pubsub_head);
        this.textFromViewHolder = null;
        this.textToViewHolder = null;
        this.audioViewHolder = null;
        this.videoViewHolder = null;
        this.dialog = null;
        this.downloadState = 0;
        this.isNeedOpenFile = true;
        this.isLanguageZh = LanguageUtils.isZh();

        // The owning screen forwards its lifecycle through this callback. It is the only place
        // where the shared audio player is released, so the adapter relies on being registered.
        this.lifecycleCallback = new LifecycleCallback() {
            {
                RedirectProxy.redirect("PubsubMessageAdapter$2(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)", new Object[]{PubsubMessageAdapter.this}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect);
            }

            @Override
            public void attachView(View rootView) {
                // Only streaming audio rows hold playback state. Other tags are ignored.
                if (RedirectProxy.redirect("onItemViewMovedToScrapHeap(android.view.View)", new Object[]{rootView}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {
                    return;
                }
                Object tag = rootView.getTag();
                if (tag instanceof StreamingAudioViewHolder) {
                    StreamingAudioViewHolder viewHolder = (StreamingAudioViewHolder) tag;

                    // cancel() stops the running animation, and clearAnimation() detaches it so it
                    // does not resume when the view is drawn again.
                    if (viewHolder.playIcon.getAnimation() != null) {
                        viewHolder.playIcon.getAnimation().cancel();
                        viewHolder.playIcon.clearAnimation();
                    }
                    // This is an identity check. If this view was the playing row, pending message
                    // 1 is dropped and the playing holder is cleared, so later playback updates no
                    // longer reach this view.
                    if (getPlayingHolder() == viewHolder) {
                        getPlaybackHandler().removeMessages(1);
                        setPlayingHolder(null);
                    }
                }
            }

            public void onDestroy() {
                if (RedirectProxy.redirect("onDestroy()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {
                    return;
                }
                // Releases the shared audio player once the owner is destroyed.
                getAudioPlayer().release();
            }

            public void onPause() {
                if (RedirectProxy.redirect("onPause()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {
                    return;
                }
                // 停止音频的播放
                if (getPlayingHolder() != null) {
                    if (getPlayingHolder().playIcon.getAnimation() != null) {
                        getPlayingHolder().playIcon.getAnimation().cancel();
                        getPlayingHolder().playIcon.clearAnimation();
                    }

                    // The playing row is paused and its seek bar is disabled and reset to 0 before
                    // the player is released below.
                    pauseHolder(getPlayingHolder());
                    getPlayingHolder().progressBar.setEnabled(false);
                    if (getAudioPlayer().getPlayState() == 0) {
                        getAudioPlayer().start();
                    }
                    getPlayingHolder().progressBar.setProgress(0);
                }
                // These three steps run even when nothing is playing, so after a pause there is
                // never a pending message 1 and the player is always released. onResume does not
                // recreate anything.
                stopPlayback();
                getPlaybackHandler().removeMessages(1);
                getAudioPlayer().release();
            }

            @Override
            public void onResume() {
                if (RedirectProxy.redirect("onResume()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {
                    return;
                }
            }
        };
        this.getOnStreamingVideoClickListener = new View.OnClickListener() {
            {
                RedirectProxy.redirect("PubsubMessageAdapter$4(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)", new Object[]{PubsubMessageAdapter.this}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$4$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$4$PatchRedirect).isSupport) {
                    return;
                }
                try {
                    // The entity is read from the view tag under R.id.pubsub_entity. Any exception
                    // in this block, such as a missing tag or a failed cast, is only logged, and
                    // the click then does nothing.
                    PubsubMessageEntity entity = (PubsubMessageEntity) v.getTag(R.id.pubsub_entity);
                    CommonUtils.openMessageDetail(getActivity(), entity, 1, getPubsubEntity().getPubsubName(), getPubsubEntity().pubsubId);
                } catch (Exception e) {
                    LogUtils.error("PubsubMessageAdapter", "getOnStreamingVideoClickListener error");
                }
            }
        };

        this.onStreamingAudioClickListener = v -> onStreamingAudioClick(v);
        this.onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            {
                RedirectProxy.redirect("PubsubMessageAdapter$5(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)", new Object[]{PubsubMessageAdapter.this}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect);
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (RedirectProxy.redirect("onProgressChanged(android.widget.SeekBar,int,boolean)", new Object[]{seekBar, new Integer(progress), new Boolean(fromUser)}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect).isSupport) {
                    return;
                }
                // Only drags by the user update the label. Progress set in code leaves it as it
                // is.
                if (fromUser) {
                    Object tag = seekBar.getTag(R.id.pubsub_holder);
                    if (tag instanceof StreamingAudioViewHolder) {
                        StreamingAudioViewHolder holder = (StreamingAudioViewHolder) tag;
                        // This is the remaining time. For example, a duration of 60000 with
                        // progress 15000 leaves 45000, shown as "-" plus the formatted 45000. A
                        // progress of 0 gives left == duration, and a progress at or past the end
                        // gives left <= 0; both show "00:00".
                        int left = getDuration() - seekBar.getProgress();
                        String leftTime = "";
                        if (left <= 0 || left == getDuration()) {
                            leftTime += "00:00";
                        } else {
                            leftTime += "-" + CommonUtils.formatDuration(left);
                        }
                        holder.durationText.setText(leftTime);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (RedirectProxy.redirect("onStartTrackingTouch(android.widget.SeekBar)", new Object[]{seekBar}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect).isSupport) {
                    return;
                }
                // Pending message 1 is removed while the thumb is held, so scheduled updates do
                // not move it during the drag.
                getPlaybackHandler().removeMessages(1);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (RedirectProxy.redirect("onStopTrackingTouch(android.widget.SeekBar)", new Object[]{seekBar}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$5$PatchRedirect).isSupport) {
                    return;
                }
                Object tag = seekBar.getTag(R.id.pubsub_holder);
                if (tag instanceof StreamingAudioViewHolder) {
                    StreamingAudioViewHolder holder = (StreamingAudioViewHolder) tag;
                    // This is the same label rule as onProgressChanged. Keep the two in step.
                    int left = getDuration() - seekBar.getProgress();
                    String leftTime = "";
                    if (left <= 0 || left == getDuration()) {
                        leftTime += "00:00";
                    } else {
                        leftTime += "-" + CommonUtils.formatDuration(left);
                    }
                    holder.durationText.setText(leftTime);
                }
                // The seek is applied only when the drag ends, and message 1 is then rescheduled
                // after 2000 ms.
                getAudioPlayer().seekTo(seekBar.getProgress());
                getPlaybackHandler().sendEmptyMessageDelayed(1, 2000L);
            }
        };
        this.isExistKey = false;
        // Each player event is forwarded to the adapter method of the same name. onLoading and
        // onLoadingOver forward nothing.
        this.mediaPlayerCallback = new AudioPlayer.MediaPlayerCallback() {
            {
                RedirectProxy.redirect("PubsubMessageAdapter$13(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)", new Object[]{PubsubMessageAdapter.this}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect);
            }

            @Override
            public void onError() {
                if (RedirectProxy.redirect("onError()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onError();
            }

            @Override
            public void onPrepared(int duration) {
                if (RedirectProxy.redirect("onPrepared(int)", new Object[]{new Integer(duration)}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onPrepared(duration);
            }

            @Override
            public void onLoading() {
                if (RedirectProxy.redirect("onLoading()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                }
            }

            @Override
            public void onLoadingOver() {
                if (RedirectProxy.redirect("onLoadingOver()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                }
            }

            @Override
            public void onCompletion() {
                if (RedirectProxy.redirect("onCompletion()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onCompletion();
            }

            @Override
            public void onMediaPause() {
                if (RedirectProxy.redirect("onMediaPause()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onMediaPause();
            }

            @Override
            public void onMediaStart() {
                if (RedirectProxy.redirect("onMediaStart()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onMediaStart();
            }

            @Override
            public void onStartPrepare() {
                if (RedirectProxy.redirect("onStartPrepare()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onStartPrepare();
            }
        };
        // The context must be set before init() runs at the end of the constructor.
        this.mContext = context;
        // In cloud mode the own head URL is fetched by getUserHeaderUrlCloud(). On premise it is
        // read directly into mSelfHeadUrl.
        if (!WelinkApi.getInstance().isOnPremise()) {
            getUserHeaderUrlCloud();
        } else {
            mSelfHeadUrl = CommonUtils.getSelfHeadUrl();
        }

        // With a null register the callback is never attached, so this adapter never stops or
        // releases audio on pause or destroy.
        if (lifecycleRegister != null) {
            lifecycleRegister.addLifecycleCallback(lifecycleCallback);
        }
        init();
    }

    private void downloadFile(String url, String fileName, String mimeType) {
        if (RedirectProxy.redirect("downloadFile(java.lang.String,java.lang.String,java.lang.String)", new Object[]{url, fileName, mimeType}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
        }
    }

    @Override
    public long getItemId(int position) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getItemId(int)", new Object[]{new Integer(position)}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        // The item id is the position itself, so ids are not stable when items move.
        return redirect.isSupport ? ((Long) redirect.result).longValue() : (long) position;
    }

    // 视频消息
    public static class VideoViewHolder extends BaseViewHolder {
        ImageView coverImage;
        TextView titleText;
        ImageView playIcon;
        ImageView actionIcon;
        TextView durationText;

        private VideoViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$VideoViewHolder()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$VideoViewHolder$PatchRedirect);
        }
    }

    /**
     * The seek bar of this holder carries the holder as its tag under R.id.pubsub_holder. The seek
     * bar listener depends on that tag to update durationText.
     */
    public static class StreamingAudioViewHolder extends BaseViewHolder {
        public FixedHeightTextView contentText;
        ImageView playIcon;
        SeekBar progressBar;
        TextView durationText;

        private StreamingAudioViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$StreamingAudioViewHolder()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingAudioViewHolder$PatchRedirect);
        }
    }

    /**
     * The owner implements this so the adapter can hand over its LifecycleCallback.
     */
    public interface LifecycleRegister {
        void addLifecycleCallback(LifecycleCallback callback);
    }

    /**
     * 生命周期相关的回调
     */
    public interface LifecycleCallback {
        void attachView(View rootView);

        void onPause();

        void onResume();

        void onDestroy();
    }

    /**
     * This listener keeps the "expand / pick up" label of an app card in step with the expand
     * state of its text.
     */
    public static class ExpandListener implements ExpandTextView.OnExpandListener {
        private PubsubMessageAdapter.AppCardViewHolder appCardHolder;

        public ExpandListener(PubsubMessageAdapter.AppCardViewHolder holder) {
            if (RedirectProxy.redirect("PubsubMessageAdapter$MyOnExpandListener(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$AppCardViewHolder)", new Object[]{holder}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$MyOnExpandListener$PatchRedirect).isSupport) {
                return;
            }
            this.appCardHolder = holder;
        }

        @Override
        public void onExpand(boolean expandState) {
            if (RedirectProxy.redirect("onExpand(boolean)", new Object[]{new Boolean(expandState)}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$MyOnExpandListener$PatchRedirect).isSupport) {
                return;
            }
            // When the text is expanded the label offers to pick it up, and when collapsed it
            // offers to expand.
            if (expandState) {
                appCardHolder.moreText.setText(WelinkApi.getInstance().getApplicationContext().getResources().getString(R.string.pubsub_pickup));
            } else {
                appCardHolder.moreText.setText(WelinkApi.getInstance().getApplicationContext().getResources().getString(R.string.pubsub_expand));
            }
        }

        @Override
        public void onNeedExpand(boolean needExpand) {
            if (RedirectProxy.redirect("onNeedExpand(boolean)", new Object[]{new Boolean(needExpand)}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$MyOnExpandListener$PatchRedirect).isSupport) {
                return;
            }
            if (needExpand) {
                appCardHolder.moreText.setVisibility(View.VISIBLE);
                // setMaxLines(10) is posted to moreText's queue, so it runs after the current
                // callback returns rather than inside it.
                appCardHolder.moreText.post(() -> {
                    if (RedirectProxy.redirect("lambda$onNeedExpand$0()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$MyOnExpandListener$PatchRedirect).isSupport) {
                        return;
                    }
                    appCardHolder.expandText.setMaxLines(10);
                });
                // With the label shown, the text needs no bottom gap. Without it, a 5 dp bottom
                // padding is kept instead.
                appCardHolder.expandText.setPadding(0, 0, 0, 0);
            } else {
                appCardHolder.moreText.setVisibility(View.GONE);
                appCardHolder.expandText.setPadding(0, 0, 0, ScreenUtils2.dipToPx(5.0F));
            }
        }
    }

    /**
     * This wraps a URLSpan so that clicks still open the link while the look is replaced with the
     * app's link colour. A null span makes the click do nothing.
     */
    public static class CustomColorURLSpan extends ClickableSpan {
        private URLSpan urlSpan;

        CustomColorURLSpan(URLSpan urlSpan) {
            if (RedirectProxy.redirect("PubsubMessageAdapter$CustomColorURLSpan(android.text.style.URLSpan)", new Object[]{urlSpan}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$CustomColorURLSpan$PatchRedirect).isSupport) {
                return;
            }
            this.urlSpan = urlSpan;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{widget}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$CustomColorURLSpan$PatchRedirect).isSupport) {
                return;
            }
            if (urlSpan != null) {
                urlSpan.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (RedirectProxy.redirect("updateDrawState(android.text.TextPaint)", new Object[]{ds}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$CustomColorURLSpan$PatchRedirect).isSupport) {
                return;
            }
            // super runs first so that the colour and underline set next override the default link
            // style.
            super.updateDrawState(ds);
            // 改变原有文字样式
            ds.setColor(Constants.LINK_COLOR);
            ds.setUnderlineText(true);
        }
    }

}
