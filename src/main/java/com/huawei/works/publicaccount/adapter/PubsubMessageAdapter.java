package com.huawei.works.publicaccount.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitHelper;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.it.w3m.core.http.RetrofitResponseListener;
import com.huawei.it.w3m.core.mdm.MdmManager;
import com.huawei.it.w3m.core.utility.DisplayUtils;
import com.huawei.it.w3m.core.utility.FontSizeHelper;
import com.huawei.it.w3m.core.utility.FontSizeUtils;
import com.huawei.it.w3m.core.utility.LanguageUtils;
import com.huawei.it.w3m.core.utility.NetworkUtils;
import com.huawei.it.w3m.core.utility.StringUtils;
import com.huawei.it.w3m.core.utility.TextSizeUtils;
import com.huawei.it.w3m.widget.dialog.LoadingDialog;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.welink.core.api.ChatMessageDispatcher;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.core.api.WelinkApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.publicaccount.JsonValidator;
import com.huawei.works.publicaccount.PublicAccountUtils;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.common.Constants;
import com.huawei.works.publicaccount.common.metadata.MessageType;
import com.huawei.works.publicaccount.common.utils.ActivityUtils;
import com.huawei.works.publicaccount.common.utils.AudioPlayer;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.DensityUtils;
import com.huawei.works.publicaccount.common.utils.DisplayTextUtils;
import com.huawei.works.publicaccount.common.utils.DrawableUtils;
import com.huawei.works.publicaccount.common.utils.FileNameUtils;
import com.huawei.works.publicaccount.common.utils.FunctionCardUtils;
import com.huawei.works.publicaccount.common.utils.LanguageUtil;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.common.utils.LogUtils;
import com.huawei.works.publicaccount.common.utils.MessageReadUtils;
import com.huawei.works.publicaccount.common.utils.MessageRouter;
import com.huawei.works.publicaccount.common.utils.ReportUtils;
import com.huawei.works.publicaccount.common.utils.RichTextUtils;
import com.huawei.works.publicaccount.common.utils.RoundCornerTransform;
import com.huawei.works.publicaccount.common.utils.ScreenUtils2;
import com.huawei.works.publicaccount.common.utils.ScreenUtils;
import com.huawei.works.publicaccount.common.utils.TextConverter;
import com.huawei.works.publicaccount.common.utils.ViewUtils;
import com.huawei.works.publicaccount.entity.ApprovalMessageBean;
import com.huawei.works.publicaccount.entity.FunctionCardViewHorizontalBtn;
import com.huawei.works.publicaccount.entity.MsgEntity;
import com.huawei.works.publicaccount.entity.NoticeCardBean;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.helper.LongClickHelper;
import com.huawei.works.publicaccount.network.ApiRequest;
import com.huawei.works.publicaccount.network.HttpCallback;
import com.huawei.works.publicaccount.network.HttpManager;
import com.huawei.works.publicaccount.observe.MenuDialogAction;
import com.huawei.works.publicaccount.ui.ImageURLViewActivity2;
import com.huawei.works.publicaccount.ui.ImageURLViewActivity;
import com.huawei.works.publicaccount.ui.UrlOpener;
import com.huawei.works.publicaccount.ui.WebOpener;
import com.huawei.works.publicaccount.ui.widget.ExpandTextView;
import com.huawei.works.publicaccount.ui.widget.FixedHeightTextView;
import com.huawei.works.publicaccount.ui.widget.TextStyleHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.MsgDbHelper;
import unnamed.PublicAccountApi;
import unnamed.PubsubEntityManager;
import unnamed.ResourceOpener;
import unnamed.ResultCallback;
import unnamed.ToastUtils;
import unnamed.UserSession;
import com.bumptech.glide.request.target.SimpleTarget;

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

    private static final String TAG = "PubsubMessageAdapter"; // 5分钟

    private Activity mContext;

    private Context mContextC;

    private XListView mXListView; // 个人头像

    private LayoutInflater mLayoutInflater;

    private List<PubsubMessageEntity> mChatPubSubMessageEntityList;

    private PubsubEntity pubsubEntity;

    private Drawable defaultImage; // 公众号头像

    private String mSelfHeadUrl;

    private AudioPlayer player;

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

    private AudioViewHolder audioViewHolder;

    private VideoViewHolder videoViewHolder;

    /**
     * Single shared holders rather than per-call ones. parseImg and setFromMeTextSize read these
     * fields, so they must be assigned before those methods run.
     */
    private FunctionCardViewHolder functionCardViewHolder;
    /**
     * Key for the PubsubManager lookup in setAccountName.
     */
    private String nodeId;
    private LoadingDialog dialog;

    private int downloadState;

    private boolean isNeedOpenFile;

    private AudioUiHandler handler;

    private Drawable mDefaultDrawable;

    private String mPublicNoHeadUrl;

    private int mImageMaxHeight;

    /**
     * Upper bounds passed to override for message image requests.
     */
    private int mImageMaxWidth;
    /**
     * Passed to CommonUtils.getLanguageText for card result and end text. Time format and account
     * name check LanguageUtils.isChinese() on each call instead, so the two can disagree if this
     * field is not kept in step.
     */
    private boolean isLanguageZh;

    private Animation audioLoadingAnima;

    private ActionCallback viewChangeListener;
    /**
     * Used as the progress bar maximum and as the base for the remaining-time label.
     */
    private int duration;

    private MenuDialogAction mIMenuDialogAction;

    /**
     * This is the holder whose bar and label the progress updates drive. It is null when no
     * visible row is playing, and it is cleared when that row is recycled or playback is paused.
     */
    private StreamingAudioViewHolder playingHolder;

    /**
     * These track the single audio message currently playing and the holder that displayed it when
     * playback began.
     */
    private PubsubMessageEntity playingMsgEntity;

    private boolean isNotificationCenter;
    /**
     * 是否存在key
     */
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
                    setPlayImageColor(playingHolder);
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
        onStreamingAudioClickListener = v -> onAudioPlayClick(v);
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
        // Each callback only forwards to the adapter's own handler method. onLoading and
        // onLoadingOver do nothing beyond the redirect check.
        mediaPlayerCallback = new AudioPlayer.Callback() {
            {
                RedirectProxy.redirect("PubsubMessageAdapter$13(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                        new Object[]{PubsubMessageAdapter.this}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect);
            }

            @Override
            public void onMediaPause() {
                if (RedirectProxy.redirect("onMediaPause()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onMediaPause();
            }

            @Override
            public void onMediaStart() {
                if (RedirectProxy.redirect("onMediaStart()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onMediaStart();
            }

            @Override
            public void onLoadingOver() {
                if (RedirectProxy.redirect("onLoadingOver()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            public void onLoading() {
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
                onPrepare(duration);
            }

            @Override
            public void onStartPrepare() {
                if (RedirectProxy.redirect("onStartPrepare()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onMediaStartPrepare();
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
     * The seek bar of this holder carries the holder as its tag under R.id.pubsub_holder. The seek
     * bar listener depends on that tag to update durationText.
     */
    public static class StreamingAudioViewHolder extends BaseViewHolder {
        public FixedHeightTextView contentText;
        // 播放图标
        ImageView playIcon;

        SeekBar progressBar;      // 进度条SeekBar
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
     * Views for a video message: cover, duration, play and action icons, and title.
     */
    public static class VideoViewHolder extends BaseViewHolder {

        ImageView coverImage;

        TextView durationText;

        ImageView playIcon;

        ImageView actionIcon;
        // 图文消息标题
        TextView titleText;

        private VideoViewHolder() {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$VideoViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$VideoViewHolder$PatchRedirect).isSupport;
        }
        // 图像
        ImageView headImage;
        // 订阅号名称
        TextView name;
        // 文件截图
        ImageView thumbImage;
        // 播放按钮
        ImageView gif_playing;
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
        ImageView avatarView;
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

        public LinearLayout bodyLayout;

        public TextView subtitleText2;
        // 实体类
        public PubsubMessageEntity entity;         // Binds to current message entity / 绑定当前消息实体
        LinearLayout bodyLayout2;

        TextView valueText;

        LinearLayout bottomLayout;

        TextView keyText;
        public TextView moreText;

        ImageView arrowIcon;

        RelativeLayout bannerLayout;
        public LinearLayout contentLayout;

        TextView actionIconText;

        View divider;

        TextView footerText;

        LinearLayout actionLayout;

        LinearLayout actionLayout2;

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
        LinearLayout expandLayout;
        public RelativeLayout detailLayout;
        LinearLayout verticalBtnLayout;
        LinearLayout horizontalBtnLayout;
        LinearLayout titleLayout;
        View dividerView;
        TextView actionText;
        // 纵向条目的容器
        LinearLayout verticalLayout;
    }

    /**
     * Host through which the adapter receives lifecycle events. The constructor registers one
     * callback with it.
     */
    /**
     * The token type of the holders' package-private constructors (the decompiled
     * {@code PubsubMessageAdapter$1}).
     */
    static final class AdapterAccessToken {
        private AdapterAccessToken() {
        }
    }

    public interface LifecycleRegister {
        void addLifecycleCallback(LifecycleCallback callback);
    }

    /**
     * attachView receives an item view that is being recycled. onPause stops and releases the
     * player. onDestroy releases it. onResume does nothing beyond the redirect check.
     */
    public interface LifecycleCallback {

        /**
         * 绑定View
         *
         * @param view view
         */
        default void attachView(View view) {
            onItemViewMovedToScrapHeap(view);
        }

        /**
         * 恢复时回调
         */
        void onResume();
        /**
         * 销毁时回调
         */
        void onDestroy();

        /**
         * 暂停时回调
         */
        void onPause();

        /**
         * The host calls this with a row view being recycled; a callback written against
         * attachView receives it there.
         */
        default void onItemViewMovedToScrapHeap(View v) {
            attachView(v);
        }
    }

    /**
     * 生命周期相关控制
     */
    private LifecycleCallback lifecycleCallback;

    private View.OnClickListener getOnStreamingVideoClickListener;

    private View.OnClickListener onStreamingAudioClickListener;

    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;

    private AudioPlayer.Callback mediaPlayerCallback;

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

        private DocumentViewHolder() {
            if (RedirectProxy.redirect("PubsubMessageAdapter$DocumentViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DocumentViewHolder$PatchRedirect)
                    .isSupport) {
                return;
            }
        }

        DocumentViewHolder(AdapterAccessToken token) {
            this();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$DocumentViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$1)",
                    new Object[]{token}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DocumentViewHolder$PatchRedirect).isSupport;
        }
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
    }

    /**
     * Each static accessor below first offers the call to RedirectProxy. When the result reports
     * isSupport, its value is returned, or the call ends, and the adapter's own field or method is
     * not used.
     */
    static Activity getContext(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1600(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Activity) result.result;
        }
        return adapter.mContext;
    }

    static PubsubEntity getPubsubEntity(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1700(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (PubsubEntity) result.result;
        }
        return adapter.pubsubEntity;
    }

    static int getDuration(PubsubMessageAdapter adapter) {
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

    static void setPlayImageColor(PubsubMessageAdapter adapter, StreamingAudioViewHolder holder) {
        if (RedirectProxy.redirect("access$200(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$StreamingAudioViewHolder)",
                new Object[]{adapter, holder}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.setPlayImageColor(holder);
    }

    static void tipMessage(PubsubMessageAdapter adapter, String message) {
        if (RedirectProxy.redirect("access$2100(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,java.lang.String)",
                new Object[]{adapter, message}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.tipMessage(message);
    }

    static MsgDbHelper getMsgDbHelper(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2600(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (MsgDbHelper) result.result;
        }
        return adapter.mMsgDbHelper;
    }

    static void onPrepare(PubsubMessageAdapter adapter, int mediaDuration) {
        if (RedirectProxy.redirect("access$2900(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,int)",
                new Object[]{adapter, new Integer(mediaDuration)}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.onPrepare(mediaDuration);
    }

    static AudioPlayer getPlayer(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$300(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (AudioPlayer) result.result;
        }
        return adapter.player;
    }

    static void onMediaStart(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3000(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.onMediaStart();
    }

    static void onMediaPause(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3100(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.onMediaPause();
    }

    static void onMediaError(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3200(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.onMediaError();
    }

    static void onMediaCompletion(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3300(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.onMediaCompletion();
    }

    static void onMediaStartPrepare(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3400(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.onMediaStartPrepare();
    }

    static boolean isFinishingDestroyed(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3500(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return adapter.isFinishingDestroyed();
    }

    static void updateAudioProgress(PubsubMessageAdapter adapter) {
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
    static int setDownloadState(PubsubMessageAdapter adapter, int downloadState) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3802(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,int)",
                new Object[]{adapter, new Integer(downloadState)}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        adapter.downloadState = downloadState;
        return downloadState;
    }

    static void dismissProgressDialogIfNecessary(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$3900(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.dismissProgressDialogIfNecessary();
    }

    static void setStatServiceData(PubsubMessageAdapter adapter) {
        if (RedirectProxy.redirect("access$400(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.setStatServiceData();
    }

    static boolean isNeedOpenFile(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$4000(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return adapter.isNeedOpenFile;
    }

    static void openFile(PubsubMessageAdapter adapter, String filePath) {
        if (RedirectProxy.redirect("access$4100(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,java.lang.String)",
                new Object[]{adapter, filePath}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        adapter.openFile(filePath);
    }

    static AudioUiHandler getHandler(PubsubMessageAdapter adapter) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$500(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                new Object[]{adapter}, null,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (AudioUiHandler) result.result;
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
        PubsubMessageEntity entity = viewHolder.entity;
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
            // A title that is empty or only whitespace hides the title view. Otherwise it is shown.
            int length = title.trim().length();
            if (!TextUtils.isEmpty(title) && length > 0) {
                viewHolder.titleText.setVisibility(View.VISIBLE);
                viewHolder.titleText.setText(DisplayTextUtils.toDisplayText(title));
            } else {
                viewHolder.titleText.setVisibility(View.GONE);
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
                viewHolder.detailLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(detailText)) {
                    viewHolder.detailText.setText(DisplayTextUtils.toDisplayText(CommonUtils.getLanguageText(isLanguageZh,
                            detailText)));
                } else {
                    viewHolder.detailText.setText(CoreApi.getContext().getApplicationContext().getString(R.string.pubsub_look_detailed_information));
                }
            } else {
                viewHolder.detailLayout.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind, so a recycled card always acts on the entity
            // and title of its current row.
            appCardClick(viewHolder, entity, title);
            setCardTime(viewHolder, object);
            setAuthor(viewHolder, object);
            setCardEnd(viewHolder, object);
            cardContent(viewHolder, object.getJSONArray("noteInfo"), new LinearLayout.LayoutParams(-1, -2));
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
        ImageView avatarView = audioViewHolder.audioCover;
        String mPublicNoHeadUrl = this.mPublicNoHeadUrl;
        int pubsub_ic_default_avatar = R.drawable.pubsub_ic_default_avatar;
        CommonUtils.loadAvatar(avatarView, mPublicNoHeadUrl, 9, pubsub_ic_default_avatar,
                pubsub_ic_default_avatar);
        audioViewHolder.actionIcon.setTag(entity.mediaUrl);
        audioViewHolder.audioName.setText(DisplayTextUtils.toDisplayText(entity.fileName));
        Glide.with(mContext).load(entity.picUrl).into(audioViewHolder.coverImage);
        String length = entity.length;
        // When a length is present, the label is overwritten with the formatted length string in
        // place of the file name set just above.
        if (length != null) {
            audioViewHolder.audioName.setText(mContext.getString(R.string.pubsub_video_content_length_tv, length));
        }
        // Each lambda captures this row's entity, so clicks on a recycled icon refer to the
        // current message.
        audioViewHolder.actionIcon.setOnClickListener(view -> onAudioClick(entity, view));
        audioViewHolder.actionIcon.setOnLongClickListener(view -> onAudioLongClick(entity, view));
        audioViewHolder.coverImage.setOnLongClickListener(view -> onAudioLongClick2(entity, view));
    }

    private void bindDataForDocumentViewHolder(DocumentViewHolder viewHolder, PubsubMessageEntity entity) {
        if (RedirectProxy.redirect("bindDataForDocumentViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$DocumentViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{viewHolder, entity}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The file icon is chosen from the entity's suffix name.
        int fileIconRes = CommonUtils.getFileIconResId(entity.suffixName);
        ImageView avatarView = viewHolder.iconView;
        String mPublicNoHeadUrl = this.mPublicNoHeadUrl;
        int pubsub_ic_default_avatar = R.drawable.pubsub_ic_default_avatar;
        CommonUtils.loadAvatar(avatarView, mPublicNoHeadUrl, 9, pubsub_ic_default_avatar,
                pubsub_ic_default_avatar);
        viewHolder.actionIcon.setBackgroundResource(fileIconRes);
        viewHolder.documentName.setText(DisplayTextUtils.toDisplayText(entity.fileName));
        String docId = entity.docId;
        viewHolder.container.setOnLongClickListener(view -> onDocumentLongClick(entity, view));
        // docId is read at bind time. The click acts on the value the entity had when bound.
        viewHolder.container.setOnClickListener(view -> onDocumentClick(entity, docId, view));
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
        int pubsub_entity = R.id.pubsub_entity;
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
                handler.sendEmptyMessageDelayed(MSG_UPDATE_AUDIO_PROGRESS, DELAY_UPDATE_AUDIO_PROGRESS);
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
            setPlayImageColor(playingHolder);
            playingHolder.progressBar.setEnabled(false);
            playingHolder.progressBar.setProgress(0);
            playingHolder.durationText.setText("00:00");
        }
    }

    // ============================================================
    // ViewHolder pattern — Extract all row subview references
    // 视图持有者 提高列表滑动性能，减少 findViewById 调用次数
    // Each ViewHolder corresponds to one message card type
    // ============================================================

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

        BaseViewHolder(AdapterAccessToken token) {
            this();
            if (RedirectProxy.redirect("PubsubMessageAdapter$BaseViewHolder(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$1)",
                    new Object[]{token}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$BaseViewHolder$PatchRedirect).isSupport) {
                return;
            }
        }
    }

    // 接收其他公众号消息(图像)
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

    /**
     * The type Image to view holder.
     */
    public static class ImageToViewHolder extends BaseViewHolder {
        /**
         * The Cover view.
         */
        ImageView coverView;
        /**
         * The Image view.
         */
        ImageView imageView;
        /**
         * The Avatar view.
         */
        ImageView avatarView;
        /**
         * The Text view.
         */
        public TextView textView;
        /**
         * The Entity.
         */
        public PubsubMessageEntity entity;
        /**
         * The Progress bar.
         */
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
                .listener(new RequestListener() {
                    {
                        // This is a hotfix hook for building the anonymous listener. Its result is
                        // only read, so nothing here is skipped.
                        boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$3(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,android.widget.ImageView)", new Object[]{PubsubMessageAdapter.this, imageView}, this,
                                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$3$PatchRedirect).isSupport;
                    }

                    public boolean onDrawableReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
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
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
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
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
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
        videoViewHolder.actionIcon.setOnLongClickListener(v -> onVideoLongClickHelper(mPubsubMessageEntity, v));
        videoViewHolder.playIcon.setOnLongClickListener(v -> onVideoLongClickMenu(mPubsubMessageEntity, v));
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
        mViewHolder.detailText.setOnClickListener(v -> onImageFromClick(entity, detailServerData, v));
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
        mViewHolder.contentImage.setOnClickListener(v -> onImageFromDetailClick(entity, pubsubEntity, v));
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
        mViewHolder.avatarView.setOnClickListener(v -> onImageToAlertClick(entity, position, v));

        // The default background shows until parseImageToView replaces it.
        mViewHolder.imageView.setBackgroundResource(R.drawable.pubsub_img_default_bg);
        parseImageToView(mViewHolder, position, entity, url);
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
                    Glide.with(mContext).asBitmap().load(imageUrl).centerCrop()
                            .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)))
                            .listener(
                                    new RequestListener<Bitmap>() {
                                        {
                                            RedirectProxy.redirect(
                                                    "PubsubMessageAdapter$10(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,android.widget.ImageView)",
                                                    new Object[]{PubsubMessageAdapter.this, iv}, this,
                                                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$10$PatchRedirect);
                                        }

                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                                            RedirectProxy.Result result = RedirectProxy.redirect(
                                                    "onLoadFailed(com.bumptech.glide.load.engine.GlideException,java.lang.Object,com.bumptech.glide.request.target.Target,boolean)",
                                                    new Object[]{e, model, target, new Boolean(isFirstResource)}, this,
                                                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$10$PatchRedirect);
                                            if (result.isSupport) {
                                                return (Boolean) result.result;
                                            }
                                            // Returning false lets Glide run its normal failure
                                            // handling on the target.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                DataSource dataSource, boolean isFirstResource) {
                                            RedirectProxy.Result result = RedirectProxy.redirect(
                                                    "onResourceReady(android.graphics.Bitmap,java.lang.Object,com.bumptech.glide.request.target.Target,com.bumptech.glide.load.DataSource,boolean)",
                                                    new Object[]{resource, model, target, dataSource, new Boolean(isFirstResource)}, this,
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
                            .into(iv);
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
            Glide.with(mContext).asBitmap().load(picUrl)
                    .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(1)))
                    .listener(
                            new RequestListener<Bitmap>() {
                                {
                                    RedirectProxy.redirect(
                                            "PubsubMessageAdapter$9(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$SingleNewsViewHolder)",
                                            new Object[]{PubsubMessageAdapter.this, viewHolder}, this,
                                            RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$9$PatchRedirect);
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                        boolean isFirstResource) {
                                    RedirectProxy.Result result = RedirectProxy.redirect(
                                            "onLoadFailed(com.bumptech.glide.load.engine.GlideException,java.lang.Object,com.bumptech.glide.request.target.Target,boolean)",
                                            new Object[]{e, model, target, new Boolean(isFirstResource)}, this,
                                            RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$9$PatchRedirect);
                                    if (result.isSupport) {
                                        return (Boolean) result.result;
                                    }
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                        DataSource dataSource, boolean isFirstResource) {
                                    RedirectProxy.Result result = RedirectProxy.redirect(
                                            "onResourceReady(android.graphics.Bitmap,java.lang.Object,com.bumptech.glide.request.target.Target,com.bumptech.glide.load.DataSource,boolean)",
                                            new Object[]{resource, model, target, dataSource, new Boolean(isFirstResource)}, this,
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
                    .into(viewHolder.imageView);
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
            viewHolder.viewAllText.setVisibility(View.GONE);
            viewHolder.titleView2.setVisibility(View.GONE);
            viewHolder.sourceView.setVisibility(View.VISIBLE);
            viewHolder.sourceView.setText(PublicAccountUtils.toDisplayText(model.getNewsTitle()));
        } else {
            viewHolder.summaryView.setMaxLines(2);
            viewHolder.viewAllText.setVisibility(View.GONE);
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
        PubsubEntity pubsubEntity = PubsubEntityManager.getInstance().getPubsubEntity(nodeId);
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

        // The user's own avatar is loaded into avatarView.
        CommonUtils.loadImage(textToViewHolder.avatarView, mSelfHeadUrl, 9,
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
        textToViewHolder.animatedImage.setOnLongClickListener(view -> onTextToLongClick(entity, view));

        // 长按事件
        textToViewHolder.contentText.setOnLongClickListener(view -> onTextToLongClickMenu(entity, view));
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
     * Inflates one key/value row for each element of jsonMessageCard into holder.bodyLayout, in
     * array order. The same params object is applied to every row.
     */
    private void cardContent(AppCardViewHolder holder, JSONArray jsonMessageCard,
            LinearLayout.LayoutParams params) {
        // A hotfix patch may take over this method and skip the original body.
        if (RedirectProxy.redirect(
                "cardContent(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$AppCardViewHolder,org.json.JSONArray,android.widget.LinearLayout$LayoutParams)",
                new Object[]{holder, jsonMessageCard, params},
                this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        for (int i = 0; i < jsonMessageCard.length(); i++) {
            try {
                JSONObject obj = jsonMessageCard.getJSONObject(i);
                // The row is inflated without a parent, so its root layout attributes are not
                // used; params supplies them instead.
                View appCardView = mLayoutInflater.inflate(R.layout.pubsub_chat_mag_item_app_card_body, null);
                params.topMargin = CommonUtils.dip2px(mContext, 12f);
                appCardView.setLayoutParams(params);
                TextView tv_key = appCardView.findViewById(R.id.tv_app_card_body_key);
                tv_key.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        FontSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontConfig().bodyTextSize));
                TextView tv_value = appCardView.findViewById(R.id.tv_app_card_body_value);
                tv_value.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        FontSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontConfig().bodyTextSize));

                ImageView iv_value = appCardView.findViewById(R.id.iv_icon);
                String key = obj.getString("key");
                String value = obj.getString("value");
                String icon = CommonUtils.getIconUrl(value);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tv_key.getLayoutParams();
                if (!TextUtils.isEmpty(icon)) {
                    iv_value.setVisibility(View.VISIBLE);
                    param.addRule(RelativeLayout.CENTER_VERTICAL);
                    CommonUtils.loadImage(
                            icon, iv_value, defaultImage, defaultImage, true);
                    // Any row whose value yields an icon URL hides the card's title and time, even
                    // if the other rows have no icon.
                    holder.titleText.setVisibility(View.GONE);
                    holder.endText.setVisibility(View.GONE);
                } else {
                    param.removeRule(RelativeLayout.CENTER_VERTICAL);
                    iv_value.setVisibility(View.GONE);
                }
                tv_key.setLayoutParams(param);
                tv_key.setText(TextConverter.convert(CommonUtils.getLanguageText(isLanguageZh, key)));
                tv_value.setText(TextConverter.convert(CommonUtils.getLanguageText(isLanguageZh, value)));
                // An absent or unparsable color is only logged. The row keeps its default text
                // color and is still added.
                try {
                    tv_value.setTextColor(Color.parseColor(obj.optString("color")));
                } catch (Exception e) {
                    LogUtils2.error("PubsubMessageAdapter", "exception");
                }
                holder.bodyLayout.addView(appCardView);
            } catch (Exception e) {
                LogUtils2.warn("PubsubMessageAdapter", "cardContent error");
            }
        }
    }

    /**
     * Asks for confirmation before resending. Only the confirm button passes the captured progress
     * bar, image view, content and position on to onResendConfirmClick. Cancel only dismisses.
     */
    private void createAlertDialog(final ProgressBar progressBar, final ImageView imageView,
            final String content, final int position) {
        if (RedirectProxy.redirect("createAlertDialog(android.widget.ProgressBar,android.widget.ImageView,java.lang.String,int)",
                new Object[]{progressBar, imageView, content, new Integer(position)},
                this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        W3Dialog alertDialog = new W3Dialog(mContext);
        alertDialog.setTitleText(mContext.getString(R.string.pubsub_share_dialog_attention));
        alertDialog.setMessage(mContext.getString(R.string.pubsub_chat_resend_confirm));
        alertDialog.setPositiveButton(mContext.getString(R.string.pubsub_ok),
                (dialog, which) -> onAlertDialogConfirm(progressBar, imageView, content, position, dialog, which)
        );
        alertDialog.setNegativeButton(mContext.getString(R.string.pubsub_w3s_cancel),
                (dialog, which) -> {
                    if (RedirectProxy.redirect("lambda$createAlertDialog$40(android.content.DialogInterface,int)",
                            new Object[]{dialog, new Integer(which)},
                            null,
                            RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
                        return;
                    }
                    dialog.dismiss();
                });
        alertDialog.show();
    }

    /**
     * 长按出来menu
     *
     * @param message content
     * @param entity entity
     */
    private void createMenuDialog(String message, PubsubMessageEntity entity) {
        if (RedirectProxy.redirect("createMenuDialog(java.lang.String,com.huawei.works.publicaccount.entity.PubsubMessageEntity)",
                new Object[]{message, entity},
                this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        LongClickHelper.createMenuDialog(mContext, message, entity, -1, player);
    }

    private void dismissProgressDialogIfNecessary() {
        if (RedirectProxy.redirect("dismissProgressDialogIfNecessary()",
                new Object[0],
                this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so repeated calls have no
        // further effect.
        dialog = null;
    }

    /**
     * 获取卡片按钮list
     *
     * @param card JsonArray
     * @return List<FunctionCardViewHorizontalBtn>
     */
    private List<FunctionCardViewHorizontalBtn> getFunctionCardViewHorizontalBtns(JSONArray card) {
        RedirectProxy.Result result = RedirectProxy.redirect("getFunctionCardViewHorizontalBtns(org.json.JSONArray)",
                new Object[]{card},
                this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (List<FunctionCardViewHorizontalBtn>) result.result;
        }
        // Capacity matches the array length. Each element becomes one button, in array order.
        List<FunctionCardViewHorizontalBtn> btnLists = new ArrayList<>(card.length());
        for (int i = 0; i < card.length(); i++) {
            try {
                JSONObject jsonObject = card.getJSONObject(i);
                String btnTitle = CommonUtils.getDisplayText(jsonObject.optString("btnTitle"));
                String btnUrl = jsonObject.optString("btnUrl");
                // isNull treats both an absent field and JSON null as missing, so those cases fall
                // back to "" or "get" rather than reading the null.
                String btnUrlType = !jsonObject.isNull("urlType") ? jsonObject.optString(
                        "urlType") : "";
                String btnBody = !jsonObject.isNull("body") ? jsonObject.optString("body") : "";
                String btnMethod = !jsonObject.isNull("method") ? jsonObject.optString("method")
                        : "get";

                btnLists.add(new FunctionCardViewHorizontalBtn(btnTitle, btnUrl, btnUrlType, btnBody, btnMethod));
            } catch (JSONException e) {
                LogUtils2.info("PubsubMessageAdapter",
                        "getFunctionCardViewHorizontalBtns JSONException");
            }
        }
        return btnLists;
    }

    /**
     * Adds row i of bean.contentList to bodyLayout2 and returns maxWidth, raised to this row's key
     * width when that key is measured. i must be a valid index into contentList. Key and value
     * views of measured rows are appended to keys and values.
     */
    private int getMaxWidth(FunctionCardViewHolder holder, ViewGroup parent,
            NoticeCardBean bean, boolean showContent, JSONArray jsonMessageCard, int maxWidth,
            List<View> keys, List<View> values, int i, LinearLayout.LayoutParams params) {
        RedirectProxy.Result result = RedirectProxy.redirect("getMaxWidth(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$FunctionCardViewHolder,android.view.ViewGroup,com.huawei.works.publicaccount.entity.NoticeCardBean,boolean,org.json.JSONArray,int,java.util.List,java.util.List,int,android.widget.LinearLayout$LayoutParams)",
                new Object[]{holder, parent, bean, new Boolean(showContent), jsonMessageCard,
                        new Integer(maxWidth), keys, values, new Integer(i), params},
                this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        View cardView;
        TextView keyTv;
        TextView valueTv;
        boolean needMeasure = true;
        // The first row of a card shown with content uses its own layout and gets a 6dp top
        // margin. It is neither measured nor added to keys and values, so it never raises the
        // returned maximum.
        if (showContent && i == 0) {
            cardView = mLayoutInflater.inflate(R.layout.pubsub_first_item_function_card_body,
                    null);
            keyTv = cardView.findViewById(R.id.tv_function_card_body_key);
            valueTv = cardView.findViewById(R.id.tv_function_card_body_value);
            params.topMargin = CommonUtils.dip2px(mContext, 6f);
            needMeasure = false;
        } else {
            cardView = mLayoutInflater.inflate(
                    R.layout.pubsub_chat_mag_item_function_card_body, parent, false);
            // params is shared by every row, so a margin set here carries over to later calls. Row
            // 0 of a card without content keeps whatever topMargin params arrived with, and every
            // later row gets 5dp.
            if (i != 0) {
                params.topMargin = CommonUtils.dip2px(mContext, 5f);
            }

            keyTv = cardView.findViewById(R.id.tv_function_card_body_key);
            valueTv = cardView.findViewById(R.id.tv_function_card_body_value);
            keys.add(keyTv);
            values.add(valueTv);

            keyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    FontSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontConfig().contentTextSize));
        }

        String key = bean.contentList.get(i).getKey();
        String value = bean.contentList.get(i).getValue();
        if (!TextUtils.isEmpty(key)) {
            // 有key
            isExistKey = true;
            keyTv.setText(PublicAccountUtils.formatText(key.trim()));
            if (needMeasure) {
                // Both measure specs are 0, meaning UNSPECIFIED with no size, so this yields the
                // key's natural width. For example, with maxWidth starting at 0 and keys measuring
                // 80px and then 120px, successive calls return 80 and then 120.
                keyTv.measure(0, 0);
                maxWidth = Math.max(maxWidth, keyTv.getMeasuredWidth());
            }
            keyTv.setVisibility(View.VISIBLE);
        } else {
            // When the first row of a card without content has no key, its value takes the content
            // text size that keys use elsewhere.
            if (i == 0 && !showContent) {
                valueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        FontSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontConfig().contentTextSize));
            }
            keyTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(value)) {
            valueTv.setText(PublicAccountUtils.formatText(value.trim()));
            valueTv.setVisibility(View.VISIBLE);
        } else {
            valueTv.setVisibility(View.GONE);
        }

        // The row is added with the shared params, which replace the layout params resolved during
        // inflation.
        holder.bodyLayout2.addView(cardView, params);
        holder.bodyLayout2.setVisibility(View.VISIBLE);
        return maxWidth;
    }

    /**
     * Builds one row of a multi-news message. The view is inflated against holder.container
     * without being attached, so the caller must add it.
     */
    private View getMiddleView(final NewsViewHolder holder, int size, final int position,
            String title,
            String picUrl, final PubsubMessageEntity.News news) {
        RedirectProxy.Result result = RedirectProxy.redirect("getMiddleView(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$NewsViewHolder,int,int,java.lang.String,java.lang.String,com.huawei.works.publicaccount.entity.PubsubMessageEntity$News)",
                new Object[]{holder, new Integer(size), new Integer(position), title, picUrl, news},
                this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        View item = mLayoutInflater.inflate(
                R.layout.pubsub_item_for_chat_msg_many_news_body, holder.container,
                false);
        middleViewListener(holder.entity, item, position, news);
        TextView tv_middle_title = item.findViewById(R.id.tv_middle_news_content);
        tv_middle_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                FontSizeUtils.getTextSize(mContext, CoreApi.getInstance().getFontConfig().titleTextSize));
        final ImageView iv_middle_title = item.findViewById(R.id.iv_middle_news_content);
        View divider = item.findViewById(R.id.view_divider_line);
        tv_middle_title.setText(PublicAccountUtils.formatText(title));
        // The last row hides its divider and uses the bottom background. With size 3, that is
        // position 2.
        if (position == size - 1) {
            divider.setVisibility(View.GONE);
            item.setBackgroundResource(R.drawable.pubsub_many_news_bottom_selector);
        } else {
            divider.setVisibility(View.VISIBLE);
            item.setBackgroundResource(R.drawable.pubsub_many_news_middle_selector);
        }

        if (TextUtils.isEmpty(picUrl)) {
            iv_middle_title.setVisibility(View.GONE);
        } else {
            iv_middle_title.setVisibility(View.VISIBLE);
            // The small default background stays until a bitmap is ready. If the load fails, it
            // remains.
            iv_middle_title.setBackgroundResource(R.drawable.pubsub_new_image_default_small_bg);
            Glide.with(mContext).asBitmap().load(picUrl)
                    .listener(new RequestListener<Bitmap>() {
                        {
                            RedirectProxy.redirect(
                                    "PubsubMessageAdapter$12(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,android.widget.ImageView)",
                                    new Object[]{PubsubMessageAdapter.this, iv_middle_title}, this,
                                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$12$PatchRedirect);
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                            RedirectProxy.Result result1 = RedirectProxy.redirect(
                                    "onResourceReady(android.graphics.Bitmap,java.lang.Object,com.bumptech.glide.request.target.Target,com.bumptech.glide.load.DataSource,boolean)",
                                    new Object[]{resource, model, target, dataSource,
                                            new Boolean(isFirstResource)},
                                    this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$12$PatchRedirect);
                            if (result1.isSupport) {
                                return (Boolean) result1.result;
                            }

                            // When ActivityUtils reports the activity invalid, the placeholder is
                            // left untouched.
                            if (ActivityUtils.isActivityInvalid(mContext)) {
                                return false;
                            }
                            iv_middle_title.setBackgroundResource(
                                    R.color.pubsub_transparent);
                            // Returning false lets Glide still deliver the bitmap to the target
                            // below, which puts it on the view.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                Target<Bitmap> target, boolean isFirstResource) {

                            RedirectProxy.Result result1 = RedirectProxy.redirect(
                                    "onLoadFailed(com.bumptech.glide.load.engine.GlideException,java.lang.Object,com.bumptech.glide.request.target.Target,boolean)",
                                    new Object[]{e, model, target, new Boolean(isFirstResource)},
                                    this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$12$PatchRedirect);
                            if (result1.isSupport) {
                                return (Boolean) result1.result;
                            }

                            // Returning false leaves the failure to Glide's normal handling, and
                            // the placeholder background stays.
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        {
                            RedirectProxy.redirect(
                                    "PubsubMessageAdapter$11(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,android.widget.ImageView)",
                                    new Object[]{PubsubMessageAdapter.this, iv_middle_title}, this,
                                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$11$PatchRedirect);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition<? super Bitmap> transition) {
                            if (RedirectProxy.redirect(
                                    "onResourceReady(android.graphics.Bitmap,com.bumptech.glide.request.transition.Transition)",
                                    new Object[]{resource, transition},
                                    this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$11$PatchRedirect).isSupport) {
                                return;
                            }

                            iv_middle_title.setImageBitmap(resource);
                        }
                    });
        }
        return item;
    }

    private void getUserHeaderUrlCloud() {
        if (RedirectProxy.redirect("getUserHeaderUrlCloud()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        String selfWelinkId = Uri.encode(UserSession.getInstance().getUserId(), "UTF-8");
        ResourceOpener.getInstance().openUri(mContext, "method://welink.contacts/getUserIconUrl?bundleName=welink.contact&userId=" + selfWelinkId, new ResultCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$1(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                        new Object[]{PubsubMessageAdapter.this}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$1$PatchRedirect).isSupport;
            }

            public void handleUserIconUrl(String url) {
                if (RedirectProxy.redirect("success(java.lang.String)", new Object[]{url}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$1$PatchRedirect).isSupport) {
                    return;
                }
                mSelfHeadUrl = url;
            }

            @Override
            public void success(Object object) {
                if (RedirectProxy.redirect("success(java.lang.Object)", new Object[]{object}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$1$PatchRedirect).isSupport) {
                    return;
                }
                handleUserIconUrl((String) object);
            }

            @Override
            public void failure(Exception exception) {
                if (RedirectProxy.redirect("failure(java.lang.Exception)", new Object[]{exception}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$1$PatchRedirect).isSupport) {
                    return;
                }
            }
        });
    }

    private void goDetail(SingleNewsViewHolder holder, PubsubMessageEntity.News news) {
        if (RedirectProxy.redirect("goDetail(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$SingleNewsViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity$News)",
                new Object[]{holder, news}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        final PubsubMessageEntity entity = holder.entity;
        holder.layout.setOnClickListener(v -> onGoDetailClick(news, entity, v));
    }

    // Audio ViewHolder (no SeekBar)
    public static class AudioViewHolder extends BaseViewHolder {
        ImageView audioCover;
        TextView audioName;
        ImageView coverImage;       // 音频名称
        ImageView actionIcon;

        private AudioViewHolder() {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$AudioViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$AudioViewHolder$PatchRedirect).isSupport;
        }
    }

    private boolean isExistUrl(String url) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("isExistUrl(java.lang.String)", new Object[]{url}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (Boolean) proxyResult.result;
        }

        try {
            JSONObject jsonObject = new JSONObject(url);
            String type = jsonObject.optString("type");
            if (type.equals("inner") && !TextUtils.isEmpty(jsonObject.optString("uriAndroid"))) {
                return true;
            }
            if (type.equals("html") && !TextUtils.isEmpty(jsonObject.optString("htmlUrl"))) {
                return true;
            }
        } catch (Exception e) {
            LogUtils2.error("isExistUrl error");
        }
        return false;
    }

    private void init() {
        if (RedirectProxy.redirect("init()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        player = new AudioPlayer(mContext);
        player.setCallback(mediaPlayerCallback);
        player.setWindow(mContext.getWindow());
        handler = new AudioUiHandler(this);
        mMsgDbHelper = MsgDbHelper.getInstance();
        if (null != mContextC) {
            mLayoutInflater = LayoutInflater.from(mContextC);

            mImageMaxWidth = (int) (mContextC.getResources().getDimension(R.dimen.pubsub_chat_image_max_width));
            mImageMaxHeight = (int) (mContextC.getResources().getDimension(R.dimen.pubsub_chat_image_max_height));
            mDefaultDrawable = mContextC.getResources().getDrawable(R.drawable.pubsub_img_default_bg);
        } else {
            mLayoutInflater = LayoutInflater.from(mContext);
            mImageMaxWidth = (int) (mContext.getResources().getDimension(R.dimen.pubsub_chat_image_max_width));
            mImageMaxHeight = (int) (mContext.getResources().getDimension(R.dimen.pubsub_chat_image_max_height));
            mDefaultDrawable = mContext.getResources().getDrawable(R.drawable.pubsub_img_default_bg);
        }
    }

    private View initAudioViewHolder() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("initAudioViewHolder()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (View) proxyResult.result;
        }

        audioViewHolder = new AudioViewHolder();
        View convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_audio, null);
        audioViewHolder.titleView = convertView.findViewById(R.id.tv_send_time);
        audioViewHolder.itemView = convertView.findViewById(R.id.view_bottom_line);

        audioViewHolder.audioCover = convertView.findViewById(R.id.pub_sub_chat_userhead);
        audioViewHolder.audioName = convertView.findViewById(R.id.audio_title);
        audioViewHolder.coverImage = convertView.findViewById(R.id.audio_show_image);
        audioViewHolder.actionIcon = convertView.findViewById(R.id.audio_show_image_btn);
        convertView.setTag(audioViewHolder);
        return convertView;
    }

    private View initVideoViewHolder() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("initVideoViewHolder()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (View) proxyResult.result;
        }

        videoViewHolder = new VideoViewHolder();
        View convertView = mLayoutInflater.inflate(R.layout.pubsub_chat_msg_item_video, null);
        videoViewHolder.titleView = convertView.findViewById(R.id.tv_send_time);
        videoViewHolder.itemView = convertView.findViewById(R.id.view_bottom_line);

        videoViewHolder.coverImage = convertView.findViewById(R.id.pub_sub_chat_userhead);
        videoViewHolder.titleText = convertView.findViewById(R.id.video_title);
        videoViewHolder.playIcon = convertView.findViewById(R.id.video_show_image);
        videoViewHolder.actionIcon = convertView.findViewById(R.id.video_show_image_btn);
        videoViewHolder.durationText = convertView.findViewById(R.id.video_length);
        convertView.setTag(videoViewHolder);
        return convertView;
    }

    private void handleFunctionCardViewActionV2BtnClick(String body, String url, String method) {
        if (RedirectProxy.redirect("handleFunctionCardViewActionV2BtnClick(java.lang.String,java.lang.String,java.lang.String)",
                new Object[]{body, url, method}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        ApiRequest apiRequest = new ApiRequest(url, body);
        if ("get".equalsIgnoreCase(method)) {
            apiRequest.setMethod(0);
        } else if ("post".equalsIgnoreCase(method)) {
            apiRequest.setMethod(2);
        } else if ("put".equalsIgnoreCase(method)) {
            apiRequest.setMethod(4);
        } else if ("delete".equalsIgnoreCase(method)) {
            apiRequest.setMethod(6);
        }

        HttpManager.getInstance().request(apiRequest, new HttpCallback(true) {
            {
                boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$6(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,boolean)",
                        new Object[]{PubsubMessageAdapter.this, true}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$6$PatchRedirect).isSupport;
            }

            @Override
            public void onError(int errorType) {
                if (RedirectProxy.redirect("onError(int)", new Object[]{errorType}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$6$PatchRedirect).isSupport) {
                    return;
                }

                ToastUtils.show(R.string.pubsub_operation_failed);
                LogUtils2.error(getClass().getName() + " # onError() -> errorType = " + errorType);
            }

            @Override
            public void onResponse(Object o) {
                if (RedirectProxy.redirect("onResponse(java.lang.Object)", new Object[]{o}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$6$PatchRedirect).isSupport) {
                    return;
                }

                onResponseString((String) o);
            }

            public void onResponseString(String result) {
                if (RedirectProxy.redirect("onResponse(java.lang.String)", new Object[]{result}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$6$PatchRedirect).isSupport) {
                    return;
                }

                ToastUtils.show(R.string.pubsub_operation_succeeded);
            }

            @CallSuper
            public void hotfixCallSuper__onError(int errorType) {
                super.onError(errorType);
            }

            @CallSuper
            public void hotfixCallSuper__onResponse(Object o) {
                super.onResponse(o);
            }
        });
    }

    private void handleFunctionCardViewActionBtnClick(String postBody) {
        if (RedirectProxy.redirect("handleFunctionCardViewActionBtnClick(java.lang.String)", new Object[]{postBody}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        ApiRequest apiRequest = new ApiRequest(postBody);
        HttpManager.getInstance().request(apiRequest, new HttpCallback(true) {
            {
                boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$7(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter,boolean)",
                        new Object[]{PubsubMessageAdapter.this, true}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$7$PatchRedirect).isSupport;
            }

            @Override
            public void onError(int errorType) {
                if (RedirectProxy.redirect("onError(int)", new Object[]{errorType}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$7$PatchRedirect).isSupport) {
                    return;
                }

                LogUtils2.error(getClass().getName() + " # onError() -> errorType = " + errorType);
            }

            @Override
            public void onResponse(Object o) {
                if (RedirectProxy.redirect("onResponse(java.lang.Object)", new Object[]{o}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$7$PatchRedirect).isSupport) {
                    return;
                }

                onResponseString((String) o);
            }

            public void onResponseString(String result) {
                if (RedirectProxy.redirect("onResponse(java.lang.String)", new Object[]{result}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$7$PatchRedirect).isSupport) {
                    return;
                }

                ApprovalMessageBean approvalMessageBean = new Gson().fromJson(result, ApprovalMessageBean.class);
                if (approvalMessageBean != null) {
                    ToastUtils.show(approvalMessageBean.message);
                } else {
                    LogUtils2.error(getClass().getName() + " # onResponse() -> ApprovalMessageBean is null");
                }
            }

            @CallSuper
            public void hotfixCallSuper__onError(int errorType) {
                super.onError(errorType);
            }

            @CallSuper
            public void hotfixCallSuper__onResponse(Object o) {
                super.onResponse(o);
            }
        });
    }

    private void handleFunctionCardViewClick(Activity activity, final PubsubEntity pubsubEntity,
                                             final PubsubMessageEntity entity, FunctionCardViewHorizontalBtn button) {
        if (RedirectProxy.redirect("handleFunctionCardViewClick(android.app.Activity,com.huawei.works.publicaccount.entity.PubsubEntity,com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.FunctionCardViewHorizontalBtn)",
                new Object[]{activity, pubsubEntity, entity, button}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        try {
            String type = button.getType();
            // "action" buttons are posted directly only for the official account itself
            if ((TextUtils.isEmpty(entity.wecodeId) || TextUtils.equals(entity.wecodeId, "officialAccount"))
                    && TextUtils.equals(type, "action")) {
                String postBody = button.getValue();
                handleFunctionCardViewActionBtnClick(postBody);
            } else if (TextUtils.equals(type, "actionV2")) {
                String postUrl = button.getUrl();
                String postBody = button.getValue();
                String method = button.getMethod();
                handleFunctionCardViewActionV2BtnClick(postBody, postUrl, method);
            } else {
                String url = button.getValue();
                String content = entity.text;
                JSONObject jsonObject = new JSONObject(content);
                String title = jsonObject.optString("title");
                MessageRouter.openUrl(activity, pubsubEntity, url, title, entity.msgId);
            }
        } catch (JSONException e) {
            LogUtils2.errorWithTag("PubsubMessageAdapter", "handleFunctionCardViewClick JSONException");
        }
    }

    private boolean isFinishingDestroyed() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("isFinishingDestroyed()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (Boolean) proxyResult.result;
        }

        return ActivityUtils.isFinishingOrDestroyed(mContext);
    }

    private boolean onAppCardLongClick(final PubsubMessageEntity entity, View v) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("lambda$appCardClick$22(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)",
                new Object[]{entity, v}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (Boolean) proxyResult.result;
        }

        createMenuDialog("functionApp", entity);
        return true;
    }

    private void onAppCardClick(final PubsubMessageEntity entity, String url, View v) {
        if (RedirectProxy.redirect("lambda$appCardClick$23(com.huawei.works.publicaccount.entity.PubsubMessageEntity,java.lang.String,android.view.View)",
                new Object[]{entity, url, v}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        ReportUtils.report(entity, 0, 0);
        try {
            String appUrl = (String) v.getTag();
            if (!TextUtils.isEmpty(appUrl)) {
                String title = CommonUtils.getLocalizedText(isLanguageZh, url);
                appCardClick(title, appUrl);
                ReportUtils.report(entity, 0, 3);
            }
        } catch (Exception ex) {
            LogUtils2.errorWithTag("PubsubMessageAdapter", "appCardClick error");
        }
    }

    private boolean onAudioLongClick2(final PubsubMessageEntity entity, View v) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("lambda$bindDataForAudioViewHolder$26(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)",
                new Object[]{entity, v}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (Boolean) proxyResult.result;
        }

        createMenuDialog("audio", entity);
        return true;
    }

    private void onAudioClick(final PubsubMessageEntity entity, View v) {
        if (RedirectProxy.redirect("lambda$bindDataForAudioViewHolder$24(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)",
                new Object[]{entity, v}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }

        ReportUtils.report(entity, 0, 3);
        CommonUtils.handleAudioClick(mXListView, entity, v, mContext);
    }

    private boolean onAudioLongClick(final PubsubMessageEntity entity, View v) {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("lambda$bindDataForAudioViewHolder$25(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)",
                new Object[]{entity, v}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (proxyResult.isSupport) {
            return (Boolean) proxyResult.result;
        }

        createMenuDialog("audio", entity);
        return true;
    }

    /**
     * The key string passed to RedirectProxy, not this method's name, identifies the handler, so
     * renaming the method leaves the redirect lookup unchanged while editing the string changes
     * which redirect applies. The same holds for every handler in this class.
     */
    private boolean onTextFromLongClick(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindTextFromData$0(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("text", messageEntity);
        // Returning true consumes the long press, so the view does not also fire a click after the
        // menu opens.
        return true;
    }

    private boolean onTextToLongClick(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindTextToData$4(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("text", messageEntity);
        return true;
    }

    private boolean onVideoLongClickMenu(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindDataForVideoViewHolder$8(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("video", messageEntity);
        return true;
    }

    private boolean onTextToLongClickMenu(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindTextToData$5(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("text", messageEntity);
        return true;
    }

    /**
     * Unlike the other video long-press handler, this one goes straight to LongClickHelper with
     * position -1 and hands over the audio player.
     */
    private boolean onVideoLongClickHelper(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindDataForVideoViewHolder$7(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        LongClickHelper.createMenuDialog(mContext, "video", messageEntity, -1, player);
        return true;
    }

    private boolean onFunctionLongClick(final PubsubMessageEntity messageEntity, final View view) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$setfunctionClick$12(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("functionCard", messageEntity);
        return true;
    }

    private boolean onStreamingVideoLongClick(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindDataForStreamingVideoViewHolder$9(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("videoPlay", messageEntity);
        return true;
    }

    /**
     * Both report events go out before playback starts, so they are sent even if playVideo fails.
     */
    private void onVideoClick(PubsubMessageEntity messageEntity, View v) {
        if (RedirectProxy.redirect("lambda$bindDataForVideoViewHolder$6(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        ReportUtils.reportMessageEvent(messageEntity, 0, 3);
        ReportUtils.reportMessageEvent(messageEntity, 0, 4);
        CommonUtils.playVideo(mXListView, messageEntity, v, mContext);
    }

    private void onDocumentClick(PubsubMessageEntity messageEntity, String downloadUrl, View v) {
        if (RedirectProxy.redirect("lambda$bindDataForDocumentViewHolder$28(com.huawei.works.publicaccount.entity.PubsubMessageEntity,java.lang.String,android.view.View)", new Object[]{messageEntity, downloadUrl, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        ReportUtils.reportMessageEvent(messageEntity, 0, 3);
        // The message is marked read, in the adapter list and through mMsgDbHelper, only while
        // loadState is empty. Once a load state is set, later clicks skip this update.
        if (TextUtils.isEmpty(messageEntity.loadState)) {
            MessageReadUtils.updateMessageState(mChatPubSubMessageEntityList, CommonUtils.getMessageKey(messageEntity), "isReaded", mMsgDbHelper);
        }
        // Prefixing docId keeps two documents with the same file name apart on disk. For example,
        // docId "12" and fileName "a.pdf" give "12_a.pdf", saved under DOWNLOAD_DIR as
        // DOWNLOAD_DIR + "12_a.pdf".
        String filename = messageEntity.docId + "_" + messageEntity.fileName;

        openOrDownloadFile(downloadUrl, filename,
                Constants.DOWNLOAD_DIR + filename);
    }

    private boolean onDocumentLongClick(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindDataForDocumentViewHolder$27(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("file", messageEntity);
        return true;
    }

    private void onImageFromClick(PubsubMessageEntity pubsubMessageEntity, String picUrl, View v) {
        if (RedirectProxy.redirect("lambda$bindImageFromData$29(com.huawei.works.publicaccount.entity.PubsubMessageEntity,java.lang.String,android.view.View)", new Object[]{pubsubMessageEntity, picUrl, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        ReportUtils.reportMessageEvent(pubsubMessageEntity, 0, 3);
        // An empty or null picUrl is still reported but opens nothing.
        if (!TextUtils.isEmpty(picUrl)) {
            UrlOpener.openUrl(mContext, "pubsub", picUrl);
        }
    }

    private void onImageFromDetailClick(PubsubMessageEntity pubsubMessageEntity, PubsubEntity pubsubEntity, View v) {
        if (RedirectProxy.redirect("lambda$bindImageFromData$30(com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.PubsubEntity,android.view.View)", new Object[]{pubsubMessageEntity, pubsubEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // History messages open a viewer for this one picUrl. Other messages open a viewer at a
        // position counted across the account's images, which needs pubsubEntity.
        if (pubsubMessageEntity.isHistory) {
            Intent intent = new Intent(mContext,
                    ImageURLViewActivity.class);
            intent.putExtra("PUBSUB_DETAIL_IMAGE_URL", pubsubMessageEntity.picUrl);
            mContext.startActivity(intent);
        } else {
            // With no pubsubEntity there is no pubsubId to build the gallery intent, so the click
            // does nothing.
            if (pubsubEntity == null) {
                return;
            }
            int itemCount = calculateImagePositionDesc(pubsubMessageEntity);
            Intent imageurlActicity2 = ImageURLViewActivity2.newIntent(mContext, pubsubEntity.pubsubId, itemCount);
            mContext.startActivity(imageurlActicity2);
        }
    }

    private boolean onImageFromLongClick(PubsubMessageEntity pubsubMessageEntity, View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindImageFromData$31(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{pubsubMessageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("image", pubsubMessageEntity);
        return true;
    }

    private void onImageToClick(PubsubMessageEntity pubsubMessageEntity, PubsubEntity pubsubEntity, View v) {
        if (RedirectProxy.redirect("lambda$bindImageToData$32(com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.PubsubEntity,android.view.View)", new Object[]{pubsubMessageEntity, pubsubEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        if (pubsubMessageEntity.isHistory) {
            Intent intent = new Intent(mContext,
                    ImageURLViewActivity.class);
            intent.putExtra("PUBSUB_DETAIL_IMAGE_URL", pubsubMessageEntity.picUrl);
            mContext.startActivity(intent);
        } else {
            if (pubsubEntity == null) {
                return;
            }
            int itemCount = calculateImagePositionDesc(pubsubMessageEntity);
            Intent imageurlActicity2 = ImageURLViewActivity2.newIntent(mContext, pubsubEntity.pubsubId, itemCount);
            mContext.startActivity(imageurlActicity2);
        }
    }

    private boolean onImageToLongClick(final PubsubMessageEntity messageEntity, final View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindImageToData$33(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.createMenuDialog("image", messageEntity);
        return true;
    }

    /**
     * This handler must be attached to an ImageView whose tag holds its ProgressBar; any other
     * view or tag fails the casts.
     */
    /**
     * Stops whatever audio plays, keeping where it stood.
     */
    private void pauseAll() {
        if (player != null && !player.isStopped()) {
            player.stop(true);
        }
    }

    private void onTextToRetryClick(PubsubMessageEntity messageEntity, int msgPosition, View v) {
        createAlertDialog((ProgressBar) v.getTag(), (ImageView) v, messageEntity.msgId, msgPosition);
    }

    private void onImageToAlertClick(PubsubMessageEntity messageEntity, int msgPosition, View v) {
        if (RedirectProxy.redirect("lambda$bindImageToData$34(com.huawei.works.publicaccount.entity.PubsubMessageEntity,int,android.view.View)", new Object[]{messageEntity, new Integer(msgPosition), v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        ImageView imageView = (ImageView) v;
        ProgressBar progressBar = (ProgressBar) imageView.getTag();
        createAlertDialog(progressBar, imageView, messageEntity.msgId, msgPosition);
    }

    private boolean onSingleNewsLongClick(PubsubMessageEntity messageEntity, View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$bindSingleNewsData$35(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Single-news menus always use position 0, whereas multi-news items pass their own
        // msgPosition.
        LongClickHelper.createMenuDialog(mContext, "single_news", messageEntity, 0, player);
        return true;
    }

    private void onGoDetailClick(final PubsubMessageEntity.News news, PubsubMessageEntity messageEntity, View view) {
        if (RedirectProxy.redirect("lambda$goDetail$36(com.huawei.works.publicaccount.entity.PubsubMessageEntity$News,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{news, messageEntity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // A null href makes the click a no-op, and no event is reported.
        if (news.href != null) {
            ReportUtils.reportMessageEvent(messageEntity, 0, 3);
            // News links open the in-app details screen; every other link is opened as a URL
            // tagged with the message source.
            if(CommonUtils.isNewsLink(news.href)){
                LongClickHelper.startNewsDetailsActivity(mContext, messageEntity, news, 0);
            } else {
                String e = CommonUtils.buildUrl(news.href, "welink.pubsub_msg");
                // The simple content view is requested only for non-welcome messages (isWelcomeMsg
                // "0") that belong to the notification-center node. The separator depends on
                // whether the built URL already has a query: "page" becomes
                // "page?content_view=simple", and "page?id=1" becomes
                // "page?id=1&content_view=simple".
                if(!TextUtils.isEmpty(messageEntity.isWelcomeMsg) && messageEntity.isWelcomeMsg.equals("0") &&
                        messageEntity.isNotificationCenterPubsubNode()){
                    if(e.contains("?")){
                        e += "&content_view=simple";
                    }else {
                        e += "?content_view=simple";
                    }
                }
                UrlOpener.openUrl(this.mContext, "pubsub", e);
                // The URL is already open at this point, so a missing pubsubEntity only skips the
                // news-open report.
                if (pubsubEntity == null) {
                    return;
                }
                CommonUtils.reportNewsOpen(pubsubEntity.pubsubId, news.newsId);
            }


        }
    }

    /**
     * Multi-news counterpart of onGoDetailClick. It reports with the item's msgPosition instead of
     * 0 and never adds the content_view parameter.
     */
    private void onMiddleViewClick(final PubsubMessageEntity.News news, PubsubMessageEntity messageEntity, int msgPosition, View view) {
        if (RedirectProxy.redirect("lambda$middleViewListener$37(com.huawei.works.publicaccount.entity.PubsubMessageEntity$News,com.huawei.works.publicaccount.entity.PubsubMessageEntity,int,android.view.View)", new Object[]{news, messageEntity, new Integer(msgPosition), view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        LogUtils2.info("middleViewListener", "fgwr");
        if (news.href != null) {
            ReportUtils.reportMessageEvent(messageEntity, msgPosition, 3);
            if(CommonUtils.isNewsLink(news.href)){
                LongClickHelper.startNewsDetailsActivity(mContext,messageEntity,news, 0);
            }else {
                String e = CommonUtils.buildUrl(news.href, "welink.pubsub_msg");
                UrlOpener.openUrl(this.mContext, "pubsub", e);

                // As in onGoDetailClick, the link has already opened; only the report is skipped.
                if (pubsubEntity == null) {
                    return;
                }
                CommonUtils.reportNewsOpen(pubsubEntity.pubsubId, news.newsId);

            }

        }
    }

    private boolean onMiddleViewLongClick(PubsubMessageEntity messageEntity, int msgPosition, View v) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$middleViewListener$38(com.huawei.works.publicaccount.entity.PubsubMessageEntity,int,android.view.View)", new Object[]{messageEntity, new Integer(msgPosition), v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        LongClickHelper.createMenuDialog(mContext, "news", messageEntity, msgPosition, player);
        return true;
    }

    private void onAlertDialogConfirm(ProgressBar progressBar, ImageView imageView, String msgId, int msgPosition, DialogInterface dialog, int which) {
        if (RedirectProxy.redirect("lambda$createAlertDialog$39(android.widget.ProgressBar,android.widget.ImageView,java.lang.String,int,android.content.DialogInterface,int)", new Object[]{progressBar, imageView, msgId, new Integer(msgPosition), dialog, new Integer(which)}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The progress bar is shown and the image hidden before the action is handed off, so the
        // retry state is visible while it runs. The dialog closes only after handleAction returns.
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        this.mIMenuDialogAction.handleAction(msgId, msgPosition);
        dialog.dismiss();
    }

    private void onPlayClick(View v) {
        if (RedirectProxy.redirect("lambda$new$11(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // One listener can be shared across views; only the play button starts audio.
        if (v.getId() == R.id.play) {
            onAudioPlayClick(v);
        }
    }

    private void onHorizontalDataClick(JSONArray button, PubsubMessageEntity messageEntity, View v) {
        if (RedirectProxy.redirect("lambda$setHorizontalData$16(org.json.JSONArray,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{button, messageEntity, v}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Only the first parsed button is used, so the JSON array must yield at least one button
        // or get(0) throws.
        List<FunctionCardViewHorizontalBtn> buttons = getFunctionCardViewHorizontalBtns(button);
        handleFunctionCardViewClick(mContext, pubsubEntity, messageEntity, buttons.get(0));
    }

    private void onHorizontalClickFirst(final PubsubMessageEntity messageEntity, final List<FunctionCardViewHorizontalBtn> buttons, View view) {
        if (RedirectProxy.redirect("lambda$setHrizontalClick$17(com.huawei.works.publicaccount.entity.PubsubMessageEntity,java.util.List,android.view.View)", new Object[]{messageEntity, buttons, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        handleFunctionCardViewClick(mContext, pubsubEntity, messageEntity, buttons.get(0));
    }

    private void onHorizontalClickSecond(final PubsubMessageEntity messageEntity, final List<FunctionCardViewHorizontalBtn> buttons, View view) {
        if (RedirectProxy.redirect("lambda$setHrizontalClick$18(com.huawei.works.publicaccount.entity.PubsubMessageEntity,java.util.List,android.view.View)", new Object[]{messageEntity, buttons, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Bound to the second horizontal button; the list must hold at least two entries.
        handleFunctionCardViewClick(mContext, pubsubEntity, messageEntity, buttons.get(1));
    }

    private void onVerticalClick(final PubsubMessageEntity messageEntity, final FunctionCardViewHorizontalBtn button, View view) {
        if (RedirectProxy.redirect("lambda$setVerticalClick$19(com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.FunctionCardViewHorizontalBtn,android.view.View)", new Object[]{messageEntity, button, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        handleFunctionCardViewClick(mContext, pubsubEntity, messageEntity, button);
    }

    private void onVerticalActionClick(final NoticeCardBean bean, final PubsubMessageEntity messageEntity, View view) {
        if (RedirectProxy.redirect("lambda$setVerticalClick$20(com.huawei.works.publicaccount.entity.NoticeCardBean,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{bean, messageEntity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Any exception here is logged and the click is dropped. That includes a view tag that is
        // not a String, or a failure inside routing.
        try {
            // The route target comes from the tag of the clicked view, not from the bean, so the
            // tag must be set when the card is bound.
            String href = (String) view.getTag();
            MessageRouter.route(mContext, pubsubEntity, href, bean.getTitle(), messageEntity.msgId);
        } catch (Exception e) {
            LogUtils2.error("PubsubMessageAdapter", "setVerticalClick error");
        }
    }

    private void onFunctionActionClick(NoticeCardBean bean, PubsubMessageEntity entity, View view) {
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

    private void onFunctionBodyClick(FunctionCardViewHolder holder, NoticeCardBean bean, PubsubMessageEntity entity, View view) {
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

    private void onFunctionBannerClick(FunctionCardViewHolder holder, NoticeCardBean bean, PubsubMessageEntity entity, View view) {
        if (RedirectProxy.redirect("lambda$setfunctionClick$15(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$FunctionCardViewHolder,com.huawei.works.publicaccount.entity.NoticeCardBean,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{holder, bean, entity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Unlike the two handlers above, this has no catch. A non-String tag or an exception from
        // routeUrl reaches the click dispatcher.
        String url = (String) holder.actionLayout.getTag();
        MessageRouter.routeUrl(mContext, pubsubEntity, url, bean.getTitle(), entity.msgId);
    }

    private void onDefaultCardClick(String url, View view) {
        if (RedirectProxy.redirect("lambda$viewDefault$1(java.lang.String,android.view.View)", new Object[]{url, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // A null or empty URL makes the click do nothing.
        if (!TextUtils.isEmpty(url)) {
            WebOpener.openUrl(mContext, "pubsub", url);
        }
    }

    private boolean onDefaultCardLongClick(PubsubMessageEntity entity, View view) {
        RedirectProxy.Result result = RedirectProxy.redirect("lambda$viewDefault$2(com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.view.View)", new Object[]{entity, view}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        createMenuDialog("pubsub_default", entity);
        // Returning true consumes the long click, so no normal click follows it.
        return true;
    }

    private boolean onStreamingAudioLongClick(PubsubMessageEntity entity, View view) {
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
        view.setOnClickListener(view1 -> onMiddleViewClick(news, entity, index, view1));
        view.setOnLongClickListener(view1 -> onMiddleViewLongClick(entity, index, view1));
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
        handler.removeMessages(MSG_UPDATE_AUDIO_PROGRESS);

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

        handler.removeMessages(MSG_UPDATE_AUDIO_PROGRESS);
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
        handler.removeMessages(MSG_UPDATE_AUDIO_PROGRESS);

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
        handler.sendEmptyMessageDelayed(MSG_UPDATE_AUDIO_PROGRESS, DELAY_UPDATE_AUDIO_PROGRESS);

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
        this.duration = duration;
        if (playingHolder == null)
            return;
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
        RequestBuilder<Bitmap> glideRequest = Glide.with(mContext).asBitmap().load(imageUrl).placeholder(mDefaultDrawable)
                .error(mDefaultDrawable);
        glideRequest.override(mImageMaxWidth, mImageMaxHeight)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ScreenUtils.dip2px(8.0f))).skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .listener(new RequestListener<Bitmap>() {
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
                                MsgEntity msgEntity = mMsgDbHelper.queryMsg(messageEntity.msgId);
                                if (msgEntity != null) {
                                    msgEntity.imageWidth = width;
                                    msgEntity.imageHeight = height;
                                    mMsgDbHelper.updateMsg(msgEntity);
                                }
                            }
                        }
                        return false;
                    }
                }).into(imageToViewHolder.imageView);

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
                .placeholder(mDefaultDrawable)
                .error(mDefaultDrawable)
                .apply(RequestOptions.bitmapTransform(
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)));
        requestBuilder.skipMemoryCache(true)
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
     * A missing messageTime key gives "" from optString and hides the time. A non-numeric value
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
            appCardViewHolder.messageTimeText.setVisibility(View.VISIBLE);
            long timeStamp = Long.parseLong(time);

            String strFormat = "MM/dd HH:mm";
            // The language is read from LanguageUtils on each call here, not from the isLanguageZh
            // field.
            if (LanguageUtils.isChinese()) {
                strFormat = "MM月dd日 HH:mm";
            }
            String transferTime = CommonUtils.formatTime(strFormat, timeStamp);
            appCardViewHolder.messageTimeText.setText(transferTime);
        } else {
            appCardViewHolder.messageTimeText.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility depends on the text after language selection, so a messageResult with no text for
     * the current language hides the result text.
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
            appCardViewHolder.expandText.setVisibility(View.VISIBLE);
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
            appCardViewHolder.expandText.setVisibility(View.GONE);
            appCardViewHolder.moreText.setVisibility(View.GONE);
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
            appCardViewHolder.endText.setVisibility(View.VISIBLE);
            appCardViewHolder.endText.setText(RichTextUtils.parse(CommonUtils.getLanguageText(isLanguageZh, messageEnd)));
        } else {
            appCardViewHolder.endText.setVisibility(View.GONE);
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
            appCardViewHolder.authorText.setVisibility(View.GONE);
        } else {
            appCardViewHolder.authorText.setVisibility(View.VISIBLE);
            appCardViewHolder.authorText.setText(author);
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
        appCardViewHolder.authorText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        appCardViewHolder.resultText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().contentSize));
        appCardViewHolder.titleText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        appCardViewHolder.expandText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        appCardViewHolder.endText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().hintSize));
        appCardViewHolder.detailText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        appCardViewHolder.accountNameText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        appCardViewHolder.detailText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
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
        final PubsubEntity pubsubEntity = PubsubEntityManager.getInstance().getPubsubEntity(nodeId);
        if (LanguageUtils.isChinese() && !TextUtils.isEmpty(messageEntity.moduleNameZH)) {
            appCardViewHolder.accountNameText.setText(messageEntity.moduleNameZH);
        } else if (!LanguageUtils.isChinese() && !TextUtils.isEmpty(messageEntity.moduleNameEN)) {
            appCardViewHolder.accountNameText.setText(messageEntity.moduleNameEN);
        } else {
            if (null != pubsubEntity && !TextUtils.isEmpty(pubsubEntity.getPubsubName())) {
                appCardViewHolder.accountNameText.setText(pubsubEntity.getPubsubName());
            } else {
                // Fixed label used only when neither a module name nor a pubsub name is available.
                String nullText = "应用消息";
                if(!LanguageUtils.isChinese()){
                    nullText = "Application message";
                }
                appCardViewHolder.accountNameText.setText(nullText);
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
        holder.contentText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().contentSize));
        holder.titleText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().labelSize));
        holder.descText.setTextSize(Dimension.SP, FontSizeUtils.getScaledTextSize(mContext, ChatMessageDispatcher.getInstance().getTextSizeConfig().hintSize));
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
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    private static final long N_MINUTE = 5 * 60 * 1000L;

    // 留言提醒
    public static class NoticeViewHolder extends BaseViewHolder {

        TextView messageText;
        private NoticeViewHolder () {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$NoticeViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$NoticeViewHolder$PatchRedirect).isSupport;
        }
    }

    /**
     * 设置text来源聊天view字体大小
     */
    private void setFromPubsubTextSize() {
        // Sizes are in sp and come from the app's font setting, so text follows the user's chosen
        // scale. textFromViewHolder must already be set.
        textFromViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        textFromViewHolder.contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().bodySize));
        textFromViewHolder.publicAccountName.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
    }

    /**
     * 设置功能卡片字体大小
     */
    private void setFuntionCardTextSize(FunctionCardViewHolder functionCardViewHolder) {
        // Buttons and footer use buttonSize, keys use bodySize, and everything else uses
        // normalSize.
        functionCardViewHolder.moreText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        functionCardViewHolder.subtitleText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().buttonSize));
        functionCardViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        functionCardViewHolder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        functionCardViewHolder.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        functionCardViewHolder.keyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().bodySize));
        functionCardViewHolder.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        functionCardViewHolder.actionIconText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
        functionCardViewHolder.footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().buttonSize));
    }

    /**
     * 设置消息的发送时间
     */
    private void setMsgSendDate(PubsubMessageEntity entity, BaseViewHolder baseViewHolder, int position) {
        if (entity == null || baseViewHolder == null) {
            return;
        }
        // Hide the time first, because recycled rows may still show it from an earlier binding.
        baseViewHolder.titleView.setVisibility(View.GONE);
        long time = entity.getCreateTimeByJson();
        if (position > 0) {
            long lastTime = mChatPubSubMessageEntityList.get(position - 1).getCreateTimeByJson();
            // The gap is checked in both directions. For example, 10:00:00 and 10:04:59 differ by
            // 299000 ms, so the time stays hidden; at 10:05:00 the gap is 300000 ms and the time
            // is shown.
            if (Math.abs(time - lastTime) >= N_MINUTE) {
                // 相差时超过5分钟，显示时间
                baseViewHolder.titleView.setVisibility(View.VISIBLE);
                baseViewHolder.titleView.setText(CommonUtils.formatMessageTime(time));
            }
        } else if (position == 0) {
            baseViewHolder.titleView.setVisibility(View.VISIBLE);
            baseViewHolder.titleView.setText(CommonUtils.formatMessageTime(time));
        }
        // Only the last row shows itemView; every other row hides it.
        if (position == getCount() - 1) {
            baseViewHolder.itemView.setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.itemView.setVisibility(View.GONE);
        }
    }

    private void setHorizontalData(FunctionCardViewHolder functionCardViewHolder, PubsubMessageEntity entity,
            NoticeCardBean cardBean, JSONArray btnList) {

        // Only the first two buttons are used; any further entries in btnList are ignored.
        int size = Math.min(btnList.length(), 2);
        // Inflate the button bar only once per holder, since the holder is reused across rows.
        // Inflating again would add a second copy, and findViewById would keep returning the first
        // one.
        if (functionCardViewHolder.bottomLayout.getChildCount() == 0) {
            mLayoutInflater.inflate(R.layout.pubsub_horizontal_function_card_btnlist, functionCardViewHolder.bottomLayout, true);
        }
        RelativeLayout horizontal_btn_list_one = functionCardViewHolder.bottomLayout.findViewById(R.id.horizontal_btn_list_one);
        LinearLayout horizontal_btn_list_two = functionCardViewHolder.bottomLayout.findViewById(R.id.horizontal_btn_list_two);

        TextView title = functionCardViewHolder.bottomLayout.findViewById(R.id.iv_functionCard_horizontal_btnList_title);
        ImageView arrow = functionCardViewHolder.bottomLayout.findViewById(R.id.iv_functionCard_horizontal_btnList_arrow);

        TextView btn_horizontal_function_card_body_key = functionCardViewHolder.bottomLayout.findViewById(R.id.btn_horizontal_function_card_body_key);
        TextView btn_horizontal_function_card_body_value = functionCardViewHolder.bottomLayout.findViewById(R.id.btn_horizontal_function_card_body_value);

        // Zero or one button uses the single-button layout. Two buttons use the split layout.
        if (size <= 1) {
            horizontal_btn_list_two.setVisibility(View.GONE);
            horizontal_btn_list_one.setVisibility(View.VISIBLE);
        } else {
            horizontal_btn_list_one.setVisibility(View.GONE);
            horizontal_btn_list_two.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < size; i++) {
            JSONObject btnObj;
            try {
                btnObj = btnList.getJSONObject(i);
                String btnTitle = btnObj.optString("btnTitle");
                String btnUrl = btnObj.optString("btnUrl");

                if (size <= 1) {
                    title.setText(CommonUtils.formatText(btnTitle));
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().buttonSize));
                    // The tag carries the button URL for the click handler.
                    title.setTag(btnUrl);
                } else {
                    if (i == 0) {
                        btn_horizontal_function_card_body_key.setText(CommonUtils.formatText(btnTitle));
                        btn_horizontal_function_card_body_key.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().buttonSize));
                        btn_horizontal_function_card_body_key.setTag(btnUrl);
                    } else {
                        btn_horizontal_function_card_body_value.setText(CommonUtils.formatText(btnTitle));
                        btn_horizontal_function_card_body_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().buttonSize));
                        btn_horizontal_function_card_body_value.setTag(btnUrl);
                    }
                }

            } catch (JSONException e) {
                LogUtils2.warn("PubsubMessageAdapter", " parse error");
            }
        }
        if (size <= 1) {
            // In the single-button layout, the whole row is the click target.
            horizontal_btn_list_one.setOnClickListener(v -> onHorizontalDataClick(btnList, entity, v));
            functionCardViewHolder.bottomLayout.setVisibility(View.VISIBLE);
            functionCardViewHolder.actionLayout2.setVisibility(View.GONE);
        } else {
            setHrizontalClick(functionCardViewHolder, entity, cardBean, btn_horizontal_function_card_body_key, btn_horizontal_function_card_body_value, btnList);
        }
    }

    /**
     * 处理两个Button的点击事件
     */
    private void setHrizontalClick(FunctionCardViewHolder functionCardViewHolder, PubsubMessageEntity entity,
                                   NoticeCardBean cardBean, TextView btn_horizontal_function_card_body_key, TextView btn_horizontal_function_card_body_value, JSONArray btnList) {
        // Both handlers receive the same parsed list and pick their own entry from it.
        List<FunctionCardViewHorizontalBtn> list = getFunctionCardViewHorizontalBtns(btnList);
        btn_horizontal_function_card_body_key.setOnClickListener(v -> onHorizontalClickFirst(entity, list, v));
        btn_horizontal_function_card_body_value.setOnClickListener(v -> onHorizontalClickSecond(entity, list, v));

        functionCardViewHolder.bottomLayout.setVisibility(View.VISIBLE);
        functionCardViewHolder.actionLayout2.setVisibility(View.GONE);
        // Not every card layout has a divider.
        if (functionCardViewHolder.divider != null) {
            functionCardViewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 解析消息体
     */
    private void setHxBizCodeText(NoticeViewHolder noticeViewHolder, String pushMessageType, String pushMessageBody,
                                  int position) {
        if (noticeViewHolder == null) {
            return;
        }

        // With no pubsubEntity, the formatted notices get an empty account name.
        String subName = pubsubEntity != null ? pubsubEntity.getPubsubName() : "";
        String locPushMessageBody = pushMessageBody;
        // A non-empty body is shown as it is. Otherwise the text is built from the type, and an
        // unrecognised type shows the raw type string.
        if (TextUtils.isEmpty(locPushMessageBody)) {
            if ("BLACKLISTED".equals(pushMessageType)) {
                locPushMessageBody = String.format(mContext.getString(R.string.pubsub_pub_sub_server_add_blacklist), subName);
            } else if ("UNSUBSCRIBED".equals(pushMessageType)) {
                locPushMessageBody = String.format(mContext.getString(R.string.pubsub_pub_sub_server_cancelled_follow), subName);
            } else if ("SUBSCRIBED".equals(pushMessageType)) {
                locPushMessageBody = String.format(mContext.getString(R.string.pubsub_pub_sub_server_follow), subName);
            } else if ("MSGRECALL".equals(pushMessageType)) {
                locPushMessageBody = mContext.getString(R.string.pubsub_pub_sub_server_recall);
            } else {
                locPushMessageBody = pushMessageType;
            }
        }

        noticeViewHolder.messageText.setText(locPushMessageBody);
        // The callback runs only while binding the last message in the list. It runs again each
        // time that row is bound.
        if (mChatPubSubMessageEntityList.size() - 1 == position) {
            if (mIMenuDialogAction != null) {
                mIMenuDialogAction.onNoticeMessage(pushMessageType);
            }
        }
    }

    private void setLogo(AppCardViewHolder appCardViewHolder, JSONObject messageObj,
                         PubsubMessageEntity messageEntity) {
        // 获取图标地址
        String messageLogoUrl = messageObj.optString("messageLogo");
        // Icon priority is the module icon, then the message logo, then the account icon for
        // nodeId. The chosen URL is stored back in moduleIcon, so later bindings take the first
        // branch.
        String iconUrl = messageEntity.moduleIcon;
        if (!TextUtils.isEmpty(iconUrl)) {
            CommonUtils.loadImage(appCardViewHolder.logoView, iconUrl, 9, R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);
        } else if (!StringUtils.isBlank(messageLogoUrl)) {
            CommonUtils.loadImage(appCardViewHolder.logoView, messageLogoUrl, 9, R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);
            messageEntity.moduleIcon = messageLogoUrl;
        } else {
            PubsubEntity psEntity = PubsubEntityManager.getInstance().getPubsubEntity(nodeId);
            String entityId = "";
            // If no account is found, moduleIcon stays unset and the lookup runs again on the next
            // binding.
            if (psEntity != null) {
                entityId = psEntity.iconUrl;
                messageEntity.moduleIcon = entityId;
            }
            CommonUtils.loadImage(appCardViewHolder.logoView, entityId, 9, R.drawable.pubsub_ic_default_avatar, R.drawable.pubsub_ic_default_avatar);
        }
        appCardViewHolder.logoView.setVisibility(View.VISIBLE);
    }

    private void setNotificationCenterData(String title, TextView titleView, TextView title2, LinearLayout topContainer) {
        // Exactly one of titleView and topContainer is visible. The notification center uses the
        // top container.
        if (isNotificationCenter) {
            titleView.setVisibility(View.GONE);
            topContainer.setVisibility(View.VISIBLE);
            title2.setText(PublicAccountUtils.formatTitle(title));
        } else {
            topContainer.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(PublicAccountUtils.formatTitle(title));
        }
    }

    private void setImageToView(ImageFromViewHolder imageFromViewHolder, int pos,
                                PubsubMessageEntity messageEntity, String imageUrl) {
        CommonUtils.loadMessageImage(imageUrl, messageEntity, imageFromViewHolder.contentImage);
    }

    private void setNoticeData(FunctionCardViewHolder functionCardViewHolder, ViewGroup parent,
                               NoticeCardBean cardBean, boolean isPublicData, JSONArray cardBeanArray) {
        // Skip the card when its first content row has neither a key nor a value.
        if (cardBean != null && TextUtils.isEmpty(cardBean.contentList.get(0).getKey())
                && TextUtils.isEmpty(cardBean.contentList.get(0).getValue())) {
            return;
        }
        List<View> elementKeyViewList = new ArrayList<>();
        List<View> elementValViewList = new ArrayList<>();
        // -1 means no key width has been measured yet.
        int maxWidth = -1; // 记录最大宽度
        for (int i = 0; i < cardBeanArray.length(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            try {
                // A failing element is logged and skipped, and the remaining elements are still
                // laid out.
                maxWidth = getMaxWidth(functionCardViewHolder, parent, cardBean, isPublicData, cardBeanArray, maxWidth, elementKeyViewList, elementValViewList, i, params);
            } catch (Exception e) {
                LogUtils2.error("PubsubMessageAdapter", "setNoticeData error");
            }
        }
        // With no measured width and exactly one key view, the key is hidden.
        if (maxWidth == -1 && elementKeyViewList.size() == 1) {
            elementKeyViewList.get(0).setVisibility(View.GONE);
        }
        // Give every visible key the widest measured width so the values line up. isExistKey
        // forces all keys visible first.
        if (maxWidth != -1 && !elementKeyViewList.isEmpty()) {
            for (View elementKeyView : elementKeyViewList) {
                ViewGroup.LayoutParams layoutParams = elementKeyView.getLayoutParams();
                if (isExistKey) {
                    elementKeyView.setVisibility(View.VISIBLE);
                }
                if (elementKeyView.getVisibility() == View.VISIBLE) {
                    layoutParams.width = maxWidth;
                    elementKeyView.setLayoutParams(layoutParams);
                }
            }
            elementKeyViewList.clear();
            // Reset the flag once it has been applied, so it does not carry over to the next card.
            isExistKey = false;
        }
        for (View elementValView : elementValViewList) {
            ViewGroup.LayoutParams params1 = elementValView.getLayoutParams();
            // Every collected value view must be a TextView, or this cast throws.
            TextView textView = (TextView) elementValView;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, FontSizeUtils.getFontSize(mContext, CoreApi.getInstance().getFontSizeSetting().normalSize));
            // Values fill the rest of the row and wrap in height.
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            elementValView.setLayoutParams(params1);
        }
        elementValViewList.clear();
    }

    /**
     * Each call replaces all four listeners, so a recycled holder always acts on the entity and
     * card passed last.
     */
    private void setfunctionClick(FunctionCardViewHolder functionCardViewHolder, final PubsubMessageEntity entity,
            final NoticeCardBean functionCard) {
        if (RedirectProxy.redirect("setfunctionClick(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$FunctionCardViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.NoticeCardBean)",
                new Object[]{functionCardViewHolder,entity,functionCard}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        functionCardViewHolder.actionLayout.setOnLongClickListener(v -> onFunctionLongClick(entity, v));
        functionCardViewHolder.actionLayout.setOnClickListener(v -> onFunctionActionClick(functionCard, entity, v));
        functionCardViewHolder.bodyLayout.setOnClickListener(v -> onFunctionBodyClick(functionCardViewHolder, functionCard, entity, v));
        functionCardViewHolder.bannerLayout.setOnClickListener(v -> onFunctionBannerClick(functionCardViewHolder, functionCard, entity, v));
    }

    private void setVerticalData(FunctionCardViewHolder holder, PubsubMessageEntity entity, NoticeCardBean functionCard,
            JSONArray btnArray) {
        if (RedirectProxy.redirect("setVerticalData(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$FunctionCardViewHolder,com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.NoticeCardBean,org.json.JSONArray)",
                new Object[]{ holder, entity, functionCard, btnArray }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // at most three vertical buttons are shown
        int btnCount = Math.min(btnArray.length(), 3);
        // With a null parent the root's layout_ attributes are not applied. The view gets default
        // params when added.
        View btnListView = mLayoutInflater.inflate(R.layout.pubsub_vertical_function_card_btnlist, null);
        TextView btnOne = btnListView.findViewById(R.id.iv_functionCard_vertical_btnList_title_one);
        TextView btnTwo = btnListView.findViewById(R.id.iv_functionCard_vertical_btnList_title_two);
        TextView btnThree = btnListView.findViewById(R.id.iv_functionCard_vertical_btnList_title_three);
        // Button text follows the small size from the shared font configuration, scaled for this
        // context.
        btnOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().smallSize));
        btnTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().smallSize));
        btnThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().smallSize));
        // The three views are passed in display order, and index 0 to 2 in the varargs array
        // matches the button index.
        setVerticalButtonData(btnListView, btnArray, btnCount, entity, functionCard, btnOne, btnTwo, btnThree);
        holder.verticalBtnLayout.setVisibility(View.VISIBLE);
        // Vertical and horizontal button rows are exclusive: showing one hides the other.
        holder.horizontalBtnLayout.setVisibility(View.GONE);
    }

    private void setVerticalButtonData(View btnListView, JSONArray btnArray, int btnCount, PubsubMessageEntity entity,
            NoticeCardBean functionCard, TextView... btnViews) {
        if (RedirectProxy.redirect("setVerticalButtonData(android.view.View,org.json.JSONArray,int,com.huawei.works.publicaccount.entity.PubsubMessageEntity,com.huawei.works.publicaccount.entity.NoticeCardBean,android.widget.TextView[])",
                new Object[]{ btnListView, btnArray, new Integer(btnCount), entity, functionCard, btnViews }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        LogUtils.debug(getClass().getName() + " # setVerticalButtonData() -> verticalBtnSize = " + btnCount);
        // Each branch fills the first btnCount views and hides the rest. A count of 0 matches no
        // branch: no text is set, but the list view is still added below.
        if (btnCount == 1) {
            setVerticalClick(btnCount, btnArray, functionCard.getTitle(), entity, btnViews);
            btnViews[0].setVisibility(View.VISIBLE);
            btnViews[1].setVisibility(View.GONE);
            btnViews[2].setVisibility(View.GONE);
        } else if (btnCount == 2) {
            setVerticalClick(btnCount, btnArray, functionCard.getTitle(), entity, btnViews);
            btnViews[0].setVisibility(View.VISIBLE);
            btnViews[1].setVisibility(View.VISIBLE);
            btnViews[2].setVisibility(View.GONE);
        } else if (btnCount == 3) {
            setVerticalClick(btnCount, btnArray, functionCard.getTitle(), entity, btnViews);
            btnViews[0].setVisibility(View.VISIBLE);
            btnViews[1].setVisibility(View.VISIBLE);
            btnViews[2].setVisibility(View.VISIBLE);
        }
        // addView appends, so a button list added by an earlier call stays in verticalBtnLayout
        // unless removed first.
        functionCardViewHolder.verticalBtnLayout.addView(btnListView);
    }

    private void setVerticalClick(int btnCount, JSONArray btnArray, String title, PubsubMessageEntity entity,
            TextView... btnViews) {
        if (RedirectProxy.redirect("setVerticalClick(int,org.json.JSONArray,java.lang.String,com.huawei.works.publicaccount.entity.PubsubMessageEntity,android.widget.TextView[])",
                new Object[]{ new Integer(btnCount), btnArray, title, entity, btnViews }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Index i of btnArray is paired with index i of the parsed button list. That list must
        // hold at least btnCount entries in the same order.
        List<FunctionCardViewHorizontalBtn> functionCardViewHorizontalBtns = getFunctionCardViewHorizontalBtns(btnArray);
        for (int index = 0; index < btnCount; index++) {
            // A JSON error on one entry is logged and the loop moves on. That view keeps whatever
            // text and listener it had before.
            try {
                String btnTitle = btnArray.getJSONObject(index).optString("btnTitle");
                btnViews[index].setText(CommonUtils.getLanguageText(btnTitle));
                FunctionCardViewHorizontalBtn button = functionCardViewHorizontalBtns.get(index);
                // The button is captured per iteration, so each view's click acts on its own
                // entry.
                btnViews[index].setOnClickListener(v -> onVerticalClick(entity, button, v));
            } catch (JSONException e) {
                LogUtils.error("PubsubMessageAdapter", "setVerticalClick error");
            }
        }
    }

    private void setVideoTextSize() {
        if (RedirectProxy.redirect("setVideoTextSize()", new Object[]{}, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Header, title and duration text use the large, medium and small font sizes respectively.
        videoViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().largeSize));
        videoViewHolder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().mediumSize));
        videoViewHolder.durationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().smallSize));
    }

    private void setSingleImgTextSize(SingleNewsViewHolder newsViewHolder) {
        if (RedirectProxy.redirect("setSingleImgTextSize(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$SingleNewsViewHolder)",
                new Object[]{ newsViewHolder }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Title and source share the medium size, while summary and time use the small size.
        newsViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().largeSize));
        newsViewHolder.titleView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().mediumSize));
        newsViewHolder.sourceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().mediumSize));
        newsViewHolder.summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().smallSize));
        newsViewHolder.viewAllText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().smallSize));
    }



    private void showProgressDialog() {
        if (RedirectProxy.redirect("showProgressDialog()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // The dialog is created on first use and reused by later calls.
        if (dialog == null) {
            dialog = new LoadingDialog(mContext);
        }
        dialog.setLoadingText(null);
        dialog.show();
    }

    private void setViewNoticeTextSize(NoticeViewHolder noticeViewHolder) {
        if (RedirectProxy.redirect("setViewNoticeTextSize(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$NoticeViewHolder)",
                new Object[]{ noticeViewHolder }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Header and message text both use the large size.
        noticeViewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().largeSize));
        noticeViewHolder.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtils.getScaledTextSize(mContext, CoreApi.getInstance().getFontSizeConfig().largeSize));
    }

    private void setStatus(String messageStatus , TextView titleText ){
        if (RedirectProxy.redirect("setStatus(java.lang.String,android.widget.TextView)",
                new Object[]{ messageStatus, titleText }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // "1" is yellow, "2" is green, and anything else, including an empty string, is gray.
        // messageStatus must not be null.
        if(messageStatus.equals("1")){
            titleText.setTextColor(mContext.getResources().getColor(R.color.pubsub_status_yellow));
        }else if(messageStatus.equals("2")) {
            titleText.setTextColor(mContext.getResources().getColor(R.color.pubsub_status_green));
        }else {
            titleText.setTextColor(mContext.getResources().getColor(R.color.pubsub_gray9));
        }
    }

    private void setStatusData(String status, LinearLayout status_logo_bg) {
        if (RedirectProxy.redirect("setStatusData(java.lang.String,android.widget.LinearLayout)",
                new Object[]{ status, status_logo_bg }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // This stays empty when the status has no messageStatusCode or the parse fails.
        String messageStatusCode = "";
        try {
            JSONObject jsonObject = new JSONObject(status);
            // isNull is true for an absent key as well as a JSON null. Either way the body is
            // hidden, and the color and layout steps below are skipped.
            if(jsonObject.isNull("status")) {
                functionCardViewHolder.bodyLayout.setVisibility(View.GONE);
                return;
            }else{
                functionCardViewHolder.bodyLayout.setVisibility(View.VISIBLE);
                // The status value is parsed a second time as its own JSON object. optString gives
                // the JSON text whether the value is a nested object or a string holding JSON.
                JSONObject jsonObjectStatus = new JSONObject(jsonObject.optString("status"));
                if(!jsonObjectStatus.isNull("messageStatusCode"))
                    messageStatusCode = jsonObjectStatus.optString("messageStatusCode");
            }
        } catch (JSONException e) {
            LogUtils.error("PubsubMessageAdapter","setStatusData JSONException");
        }
        setOtherStatusColor(status,messageStatusCode,status_logo_bg,functionCardViewHolder.titleText);
        // Adjusts bodyLayout using a 32 dp value converted to pixels for this screen.
        ViewUtils.adjustLayout(functionCardViewHolder.bodyLayout, DisplayUtils.dipToPx(mContext, 32.0F), R.id.tv_function_card_logo_status);
    }

    private void setOtherStatusColor(String status,String messageStatusCode,LinearLayout status_logo_bg,TextView titleText) {
        if (RedirectProxy.redirect("setOtherStatusColor(java.lang.String,java.lang.String,android.widget.LinearLayout,android.widget.TextView)",
                new Object[]{ status, messageStatusCode, status_logo_bg, titleText }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(status);
            String pubsubStatus = jsonObject.optString("status");
            // An empty or missing status hides the badge entirely.
            if (PublicAccountUtils.isNotEmpty(pubsubStatus)) {
                status_logo_bg.setVisibility(View.VISIBLE);
                JSONObject jsonObjectStatus = new JSONObject(pubsubStatus);
                // When neither field is present the badge stays visible, but its text and
                // background are left as they were.
                if(jsonObjectStatus.isNull("messageStatus") && TextUtils.isEmpty(messageStatusCode)) return;
                String messageStatus = jsonObjectStatus.optString("messageStatus");
                titleText.setText(CommonUtils.getStatusText(pubsubStatus));
                String messageStatusCodeData = CommonUtils.getStatusCode(pubsubStatus);
                // The two sources use different code scales. The direct messageStatusCode maps "0"
                // to blue and "1" to gray. The code derived from the status JSON maps "1" to blue
                // and "2" to gray. Any other value is orange, and the direct code takes priority.
                if(!TextUtils.isEmpty(messageStatusCode)){
                    if(PublicAccountUtils.isNotEmpty(messageStatusCode) && messageStatusCode.equals("0")){
                        status_logo_bg.setBackground(mContext.getResources().getDrawable(R.drawable.pubsub_blue_gradient_bg));
                    }else if(PublicAccountUtils.isNotEmpty(messageStatusCode) && messageStatusCode.equals("1")){
                        status_logo_bg.setBackground(mContext.getResources().getDrawable(R.drawable.pubsub_gay_gradient_bg));
                    }else {
                        status_logo_bg.setBackground(mContext.getResources().getDrawable(R.drawable.pubsub_orange_gradient_bg));
                    }
                }else if(!TextUtils.isEmpty(messageStatus)){
                    if(PublicAccountUtils.isNotEmpty(messageStatusCodeData) && messageStatusCodeData.equals("1")){
                        status_logo_bg.setBackground(mContext.getResources().getDrawable(R.drawable.pubsub_blue_gradient_bg));
                    }else if(PublicAccountUtils.isNotEmpty(messageStatusCodeData) && messageStatusCodeData.equals("2")){
                        status_logo_bg.setBackground(mContext.getResources().getDrawable(R.drawable.pubsub_gay_gradient_bg));
                    }else {
                        status_logo_bg.setBackground(mContext.getResources().getDrawable(R.drawable.pubsub_orange_gradient_bg));
                    }
                }
            }else{
                status_logo_bg.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            LogUtils.error("PubsubMessageAdapter","setOtherStatusColor jsonException");
        }
    }

    private void tipMessage(String tipMessage) {

        if (RedirectProxy.redirect("tipMessage(java.lang.String)",
                new Object[]{ tipMessage }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Text that is not valid JSON shows a fixed string resource instead of a localized
        // message.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(tipMessage);
        } catch (JSONException e) {
            ToastUtils.show(mContext.getString(R.string.pubsub_center_notification_satus));
            LogUtils.error("PubsubMessageAdapter","tipMessage error");
            return;
        }
        // optString returns an empty string for a missing key, so a message lacking the current
        // language shows empty text.
        String en = jsonObject.optString("EN");
        String cn = jsonObject.optString("CN");
        if (LanguageUtil.isEnglish()) {
            ToastUtils.show(en);
        } else {
            ToastUtils.show(cn);
        }
    }

    private void setPlayImageColor(StreamingAudioViewHolder holder) {
        if (RedirectProxy.redirect("setPlayImageColor(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$StreamingAudioViewHolder)",
                new Object[]{ holder }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        Drawable playDrawable = ContextCompat.getDrawable(mContext, R.drawable.common_play_fill);
        playDrawable.setTint(mContext.getResources().getColor(R.color.pubsub_blue_default));
        // A null holder or icon is tolerated here, but the drawable is still loaded and tinted.
        if(holder != null && holder.playIcon != null)
        holder.playIcon.setImageDrawable(playDrawable);
    }

    private void setPauseImageColor(StreamingAudioViewHolder holder) {
        if (RedirectProxy.redirect("setPauseImageColor(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter$StreamingAudioViewHolder)",
                new Object[]{ holder }, this,
                RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        Drawable pauseDrawable = ContextCompat.getDrawable(mContext, R.drawable.common_pause_line);
        pauseDrawable.setTint(mContext.getResources().getColor(R.color.pubsub_blue_default));
        // Unlike the play variant, holder itself must not be null here.
        if(holder.playIcon != null)holder.playIcon.setImageDrawable(pauseDrawable);
    }

    private void updateAudioProgress() {
        if (RedirectProxy.redirect("updateAudioProgress()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // Views are recycled, so the playing holder may now show another message. Progress is
        // written only while its bar is still tagged with the very entity that is playing,
        // compared by identity.
        if (playingHolder != null) {
            Object viewHolderObj = playingHolder.progressBar.getTag(R.id.pubsub_entity);
            if (viewHolderObj instanceof PubsubMessageEntity && (PubsubMessageEntity) viewHolderObj == playingMsgEntity) {
                int currentPosition = player.getCurrentPosition();
                playingHolder.progressBar.setProgress(currentPosition);
                // Remaining time is duration minus position. With a duration of 90000 and a
                // position of 30000, 60000 is formatted and shown with a leading minus.
                int reminderValue = duration - currentPosition;
                String reminderText;
                // Zero or less means playback has reached the end. A value equal to the duration
                // means position 0. Both cases show 00:00.
                if (reminderValue > 0 && reminderValue != duration) {
                    reminderText = "-" + CommonUtils.formatTime(reminderValue);
                } else {
                    reminderText = "00:00";
                }
                playingHolder.durationText.setText(reminderText);
            }
        }
        // Message 1 is posted again every 500 ms only while the player is playing, so the updates
        // stop once playback pauses or ends.
        if (player.isPlaying()) {
            handler.sendEmptyMessageDelayed(MSG_UPDATE_AUDIO_PROGRESS, DELAY_UPDATE_AUDIO_PROGRESS);
        }
    }

    private void setStatServiceData() {
        if (RedirectProxy.redirect("setStatServiceData()", new Object[]{}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        // A finishing activity reports an end event if the player is not stopped. Otherwise a
        // pause event is reported only while playing. Time is whole seconds, so a position of
        // 61500 reports "61".
        if (ActivityUtils.isFinishing(mContext)) {
            if (pubsubEntity != null && playingMsgEntity != null) {
                if (!player.isStopped()) {
                    ReportUtils.onEvent("official_play_end",
                            "音视频播放结束","name",pubsubEntity.getPubsubName(),
                            "id",pubsubEntity.pubsubId,
                            "title", playingMsgEntity.fileName,
                            "type","音频","time",  "" + (player.getCurrentPosition() / 1000));
                }
            }
        } else {
            if (pubsubEntity != null && playingMsgEntity != null) {
                if (player.isPlaying()) {
                    ReportUtils.onEvent("official_play_pause",
                            "音视频暂停","name",pubsubEntity.getPubsubName(),
                            "id",pubsubEntity.pubsubId,
                            "title", playingMsgEntity.fileName,
                            "type","音频","time",  "" + (player.getCurrentPosition() / 1000));
                }
            }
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
            holder.titleView = convertView.findViewById(R.id.tv_send_time);
            holder.itemView = convertView.findViewById(R.id.view_bottom_line);
            holder.cardLayout = convertView.findViewById(R.id.ll_app_card);
            holder.titleText = convertView.findViewById(R.id.tv_app_card_title);
            holder.detailAllLayout = convertView.findViewById(R.id.tv_detail_all);
            holder.messageTimeText = convertView.findViewById(R.id.tv_app_card_message_time);
            holder.logoView = convertView.findViewById(R.id.iv_app_card_message_logo);
            holder.authorText = convertView.findViewById(R.id.tv_app_card_message_author);
            holder.resultText = convertView.findViewById(R.id.tv_app_card_messageResult);
            holder.resultLayout = convertView.findViewById(R.id.ll_app_card_messageResult);
            holder.expandText = convertView.findViewById(R.id.tv_expand);
            holder.bodyLayout = convertView.findViewById(R.id.chat_msg_item_app_card_body);
            holder.endText = convertView.findViewById(R.id.tv_app_card_message_end);
            holder.accountNameText = convertView.findViewById(R.id.tv_app_public_account_name);
            holder.detailText = convertView.findViewById(R.id.tv_detail);
            holder.detailLayout = convertView.findViewById(R.id.rl_detail_layout);
            holder.moreText = convertView.findViewById(R.id.tv_app_card_more);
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
            holder.titleText = convertView.findViewById(R.id.tv_default_card_title);
            holder.descText = convertView.findViewById(R.id.tv_default_card_desc);
            holder.contentText = convertView.findViewById(R.id.tv_default_card_content);
            holder.cardLayout = convertView.findViewById(R.id.ll_default_card);
            holder.titleView = convertView.findViewById(R.id.tv_send_time);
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
            functionCardViewHolder.titleView = convertView.findViewById(R.id.tv_send_time);
            functionCardViewHolder.itemView = convertView.findViewById(R.id.view_bottom_line);
            functionCardViewHolder.actionLayout = convertView.findViewById(R.id.ll_function_card);
            functionCardViewHolder.headerLayout = convertView.findViewById(R.id.ll_function_card_top);
            functionCardViewHolder.bodyLayout = convertView.findViewById(R.id.tv_function_card_logo_status);
            functionCardViewHolder.subtitleText2 = convertView.findViewById(R.id.tv_function_card_status);
            functionCardViewHolder.iconView = convertView.findViewById(R.id.iv_function_card_Logo);
            functionCardViewHolder.titleText = convertView.findViewById(R.id.iv_function_card_Name);
            functionCardViewHolder.subtitleText = convertView.findViewById(R.id.iv_function_public_account_name);
            functionCardViewHolder.moreText = convertView.findViewById(R.id.tv_card_detail);
            functionCardViewHolder.keyText = convertView.findViewById(R.id.tv_function_card_title);
            // The title style is applied only when the view is created; recycled cards keep it
            // from that first pass.
            TextStyleHelper.applyTitleStyle(functionCardViewHolder.keyText);
            functionCardViewHolder.valueText = convertView.findViewById(R.id.tv_function_card_desc);
            functionCardViewHolder.actionIconText = convertView.findViewById(R.id.tv_function_card_content);
            functionCardViewHolder.arrowIcon = convertView.findViewById(R.id.tv_function_img);
            functionCardViewHolder.bannerLayout = convertView.findViewById(R.id.ll_function_card_detail);
            functionCardViewHolder.contentLayout = convertView.findViewById(R.id.chat_msg_item_function_card_body);
            functionCardViewHolder.bodyLayout2 = functionCardViewHolder.contentLayout;
            functionCardViewHolder.footerText = convertView.findViewById(R.id.tv_function_card_message_end);
            functionCardViewHolder.actionLayout2 = convertView.findViewById(R.id.ll_function_card_vertical_btnList);
            functionCardViewHolder.bottomLayout = convertView.findViewById(R.id.ll_function_card_horizontal_btnList);
            functionCardViewHolder.verticalBtnLayout = functionCardViewHolder.actionLayout2;
            functionCardViewHolder.horizontalBtnLayout = functionCardViewHolder.bottomLayout;
            functionCardViewHolder.titleLayout = convertView.findViewById(R.id.tv_function_card_title_layout);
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

                holder.titleView = convertView.findViewById(R.id.tv_send_time);
                holder.itemView = convertView.findViewById(R.id.view_bottom_line);
                // In this holder coverView holds the user head and avatarView the send-failure
                // icon, not what the names suggest.
                holder.coverView = convertView.findViewById(R.id.iv_user_head);// 头像
                holder.imageView = convertView.findViewById(R.id.iv_chat_right_content);// 图片
                holder.avatarView = convertView.findViewById(R.id.iv_chat_msg_send_fail);// 图片失败按钮
                holder.progressBar = convertView.findViewById(R.id.chat_msg_sending_bar);
                // The send-failure icon carries the progress bar in its tag, so code holding only
                // the icon can reach the bar.
                holder.avatarView.setTag(holder.progressBar);
                holder.textView = convertView.findViewById(R.id.tv_user_name);// 用户名称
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

                holder.titleView = convertView.findViewById(R.id.tv_send_time);
                holder.itemView = convertView.findViewById(R.id.view_bottom_line);
                holder.avatarView = convertView.findViewById(R.id.iv_user_head);
                holder.contentImage = convertView.findViewById(R.id.iv_chat_left_content);
                holder.nameView = convertView.findViewById(R.id.tv_user_name);
                holder.detailText = convertView.findViewById(R.id.tv_detail);
                holder.detailLayout = convertView.findViewById(R.id.rl_detail_layout);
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
            holder.titleView = convertView.findViewById(R.id.tv_send_time);
            holder.itemView = convertView.findViewById(R.id.view_bottom_line);
            holder.container = convertView.findViewById(R.id.ll_many_middle_news);// container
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
                holder.layout = convertView.findViewById(R.id.ll_single_news_content);// 单条消息view
                holder.titleView = convertView.findViewById(R.id.tv_send_time);// 日期
                holder.itemView = convertView.findViewById(R.id.view_bottom_line);
                holder.titleView2 = convertView.findViewById(R.id.tv_single_news_title);// 新闻标题
                holder.imageView = convertView.findViewById(R.id.iv_single_news_content);// 新闻配图
                holder.sourceView = convertView.findViewById(R.id.tv_app_card_title);// 新闻subTitle
                holder.summaryView = convertView.findViewById(R.id.tv_single_news_content);// 新闻摘要
                holder.viewAllText = convertView.findViewById(R.id.tv_view_all);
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
            holder.titleView = convertView.findViewById(R.id.tv_send_time);
            holder.itemView = convertView.findViewById(R.id.view_bottom_line);
            holder.iconView = convertView.findViewById(R.id.iv_user_head);// 头像
            holder.container = convertView.findViewById(R.id.rl_pub_sub_chat_document);
            holder.actionIcon = convertView.findViewById(R.id.iv_pub_sub_chat_document);
            holder.documentName = convertView.findViewById(R.id.tv_pub_sub_chat_document_name);
            holder.documentSize = convertView.findViewById(R.id.tv_pub_sub_chat_document_size);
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

        convertView.setVisibility(View.VISIBLE);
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
        view.setOnClickListener(clicked -> onVerticalActionClick(bean, entity, clicked));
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
                        handler.removeMessages(MSG_UPDATE_AUDIO_PROGRESS);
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
                    // The row's view is reset before its bar is disabled and zeroed, so the row
                    // shows no active playback afterwards.
                    setPlayImageColor(playingHolder);
                    playingHolder.progressBar.setEnabled(false);
                    // Pause is called only when getState() returns 0. Any other state goes
                    // straight to the release below.
                    if (player.getState() == 0) {
                        player.pause();
                    }
                    playingHolder.progressBar.setProgress(0);
                }
                // These steps run whether or not a row was playing. The player is released on
                // every pause, not only on destroy.
                pauseAll();
                handler.removeMessages(MSG_UPDATE_AUDIO_PROGRESS);
                player.release();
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
        onStreamingAudioClickListener = view -> onAudioPlayClick(view);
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
                        int remaining = duration - bar.getProgress();
                        // Two cases read "00:00": progress 0, where remaining equals
                        // duration, and progress at or past the end, where remaining is 0 or
                        // less.
                        String lengthText = remaining > 0 && remaining != duration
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
                handler.removeMessages(MSG_UPDATE_AUDIO_PROGRESS);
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
                    // The label shows the remaining time with a leading minus. With duration
                    // 60 and progress 15, remaining is 45, and the label reads "-" plus
                    // formatDuration(45).
                    int remaining = duration - bar.getProgress();
                    String lengthText = remaining > 0 && remaining != duration
                            ? "-" + CommonUtils.formatDuration(remaining) : "00:00";
                    holder.durationText.setText(lengthText);
                }
                // The seek runs even when the bar has no StreamingAudioViewHolder tag, so playback
                // follows the thumb whether or not the label was updated.
                player.seekTo(bar.getProgress());
                // Restart the type-1 messages 2000 ms after the drag ends. onStartTrackingTouch
                // removed them so that nothing moves the thumb while the user holds it.
                handler.sendEmptyMessageDelayed(MSG_UPDATE_AUDIO_PROGRESS, DELAY_SEEK_AUDIO);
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
                onMediaStartPrepare();
            }

            @Override
            public void onMediaPause() {
                if (RedirectProxy.redirect("onMediaPause()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onMediaPause();
            }

            @Override
            public void onMediaStart() {
                if (RedirectProxy.redirect("onMediaStart()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onMediaStart();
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
            public void onError() {
                if (RedirectProxy.redirect("onError()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onMediaError();
            }

            @Override
            public void onPrepared(int duration) {
                if (RedirectProxy.redirect("onPrepared(int)", new Object[]{new Integer(duration)}, this,
                        RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                onPrepare(duration);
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
        if (!WelinkApi.getInstance().isOnPremise()) {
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
                    if (playingHolder == viewHolder) {
                        handler.removeMessages(MSG_UPDATE_AUDIO_PROGRESS);
                        playingHolder = null;
                    }
                }
            }

            public void onDestroy() {
                if (RedirectProxy.redirect("onDestroy()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {
                    return;
                }
                // Releases the shared audio player once the owner is destroyed.
                player.release();
            }

            public void onPause() {
                if (RedirectProxy.redirect("onPause()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$2$PatchRedirect).isSupport) {
                    return;
                }
                // 停止音频的播放
                if (playingHolder != null) {
                    if (playingHolder.playIcon.getAnimation() != null) {
                        playingHolder.playIcon.getAnimation().cancel();
                        playingHolder.playIcon.clearAnimation();
                    }

                    // The playing row is paused and its seek bar is disabled and reset to 0 before
                    // the player is released below.
                    setPlayImageColor(playingHolder);
                    playingHolder.progressBar.setEnabled(false);
                    if (player.getState() == 0) {
                        player.pause();
                    }
                    playingHolder.progressBar.setProgress(0);
                }
                // These three steps run even when nothing is playing, so after a pause there is
                // never a pending message 1 and the player is always released. onResume does not
                // recreate anything.
                pauseAll();
                handler.removeMessages(MSG_UPDATE_AUDIO_PROGRESS);
                player.release();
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
                    CommonUtils.openMessageDetail(mContext, entity, 1, pubsubEntity.getPubsubName(), pubsubEntity.pubsubId);
                } catch (Exception e) {
                    LogUtils.error("PubsubMessageAdapter", "getOnStreamingVideoClickListener error");
                }
            }
        };

        this.onStreamingAudioClickListener = v -> onAudioPlayClick(v);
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
                        int left = duration - seekBar.getProgress();
                        String leftTime = "";
                        if (left <= 0 || left == duration) {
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
                handler.removeMessages(MSG_UPDATE_AUDIO_PROGRESS);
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
                    int left = duration - seekBar.getProgress();
                    String leftTime = "";
                    if (left <= 0 || left == duration) {
                        leftTime += "00:00";
                    } else {
                        leftTime += "-" + CommonUtils.formatDuration(left);
                    }
                    holder.durationText.setText(leftTime);
                }
                // The seek is applied only when the drag ends, and message 1 is then rescheduled
                // after 2000 ms.
                player.seekTo(seekBar.getProgress());
                handler.sendEmptyMessageDelayed(MSG_UPDATE_AUDIO_PROGRESS, DELAY_SEEK_AUDIO);
            }
        };
        this.isExistKey = false;
        // Each player event is forwarded to the adapter method of the same name. onLoading and
        // onLoadingOver forward nothing.
        this.mediaPlayerCallback = new AudioPlayer.Callback() {
            {
                RedirectProxy.redirect("PubsubMessageAdapter$13(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)", new Object[]{PubsubMessageAdapter.this}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect);
            }

            @Override
            public void onError() {
                if (RedirectProxy.redirect("onError()", new Object[0], this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onMediaError();
            }

            @Override
            public void onPrepared(int duration) {
                if (RedirectProxy.redirect("onPrepared(int)", new Object[]{new Integer(duration)}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$13$PatchRedirect).isSupport) {
                    return;
                }
                PubsubMessageAdapter.this.onPrepare(duration);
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
                PubsubMessageAdapter.this.onMediaCompletion();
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
                PubsubMessageAdapter.this.onMediaStartPrepare();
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

    /**
     * Downloads the document at url (its docId on the public-account server) into DOWNLOAD_DIR as
     * fileName and opens it. downloadState is 2 while the download runs.
     */
    private void downloadFile(String url, String fileName, String mimeType) {
        if (RedirectProxy.redirect("downloadFile(java.lang.String,java.lang.String,java.lang.String)", new Object[]{url, fileName, mimeType}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect).isSupport) {
            return;
        }
        downloadState = 2;
        RetrofitHelper.getInstance().create(PublicAccountApi.class).getFile(url).setCallback(new RetrofitResponseListener<ResponseBody>() {
            @Override
            public void onResponse(RetrofitResponse<ResponseBody> response) {
                if (response.getResult() == null) {
                    onFailure(null);
                    return;
                }
                downloadState = 0;
                File file = new File(Constants.DOWNLOAD_DIR, fileName);
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(response.getResult().bytes());
                } catch (IOException e) {
                    file.delete();
                    onFailure(null);
                    return;
                }
                openFile(file.getPath());
            }

            @Override
            public void onFailure(BaseException exception) {
                downloadState = 0;
                CommonUtils.showToast(R.string.pubsub_operation_failed, Prompt.WARNING);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getItemId(int)", new Object[]{new Integer(position)}, this, RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$PatchRedirect);
        // The item id is the position itself, so ids are not stable when items move.
        return redirect.isSupport ? ((Long) redirect.result).longValue() : (long) position;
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

    public static class WebLinkSpan extends URLSpan {

        private Context context;

        private String url;

        WebLinkSpan(Context context, String url) {
            super(url);
            // When the redirect reports isSupport, the whole body is skipped. This pattern holds
            // for every method in this file that returns on isSupport.
            if (RedirectProxy.redirect("PubsubMessageAdapter$WebLinkSpan(android.content.Context,java.lang.String)",
                    new Object[]{context, url}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkSpan$PatchRedirect).isSupport) {
                return;
            }
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View view) {
            if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkSpan$PatchRedirect).isSupport) {
                return;
            }
            // The source tag "welink.pubsub_msg" is appended before the URL is opened under the
            // "pubsub" channel.
            String newUrl = CommonUtils.appendSource(url, "welink.pubsub_msg");
            // The context must be an Activity; any other Context fails this cast.
            UrlOpener.openUrl((Activity) context, "pubsub", newUrl);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (RedirectProxy.redirect("updateDrawState(android.text.TextPaint)", new Object[]{ds}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkSpan$PatchRedirect).isSupport) {
                return;
            }
            // The parent styling is applied first so the link colour and underline set here take
            // precedence.
            super.updateDrawState(ds);
            ds.setColor(Constants.linkColor);
            ds.setUnderlineText(true);
        }

        /**
         * These methods expose the ClickableSpan implementations under separate names, because the
         * overrides themselves may be redirected.
         */
        @CallSuper
        public void hotfixCallSuper__onClick(View view) {
            super.onClick(view);
        }

        @CallSuper
        public void hotfixCallSuper__updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
        }
    }

    public static class WebLinkTextWatcher implements TextWatcher {
        private Activity activity;
        private TextView textView;
        // 防止重写文本时重复进入
        private boolean updating;

        /**
         * Only the activity and text view are kept; the text view must be the one this watcher is
         * attached to.
         */
        WebLinkTextWatcher(Activity mActivity, TextView textView, PubsubEntity pubsubEntity) {
            if (RedirectProxy.redirect("PubsubMessageAdapter$WebLinkTextWatcher(android.app.Activity,android.widget.TextView,com.huawei.works.publicaccount.entity.PubsubEntity)",
                    new Object[]{mActivity, textView, pubsubEntity}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect).isSupport) {
                return;
            }
            updating = false;
            activity = mActivity;
            this.textView = textView;
        }

        private void interceptWebLink2() {
            if (RedirectProxy.redirect("interceptWebLink()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect).isSupport) {
                return;
            }
            // The movement method is set before the Spannable check, so links stay clickable even
            // when the method returns early.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = textView.getText();
            if (!(text instanceof Spannable)) {
                return;
            }
            int end = text.length();
            Spannable spannableText = (Spannable) text;
            URLSpan[] spans = spannableText.getSpans(0, end, URLSpan.class);
            // With no URLSpan in the text, hotline and plain-link handling is left to spanText2.
            if (spans == null || spans.length == 0) {
                spanText2(text);
                return;
            }
            // The builder copies the text, so offsets read from spannableText are also valid in
            // spannableBuilder.
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
            boolean linkable = com.huawei.works.publicaccount.common.utils.LinkUtils.applyLinks(activity, text, spannableBuilder);
            for (URLSpan span : spans) {
                String url = span.getURL();
                // Each original URLSpan is always removed. Only http(s) spans, and other spans
                // when applyLinks returned false, get a replacement; any other span stays removed.
                spannableBuilder.removeSpan(span);
                try {
                    if (url != null && (url.indexOf("http://") == 0 || url.indexOf("https://") == 0)) {
                        int start = spannableText.getSpanStart(span);

                        // 匹配网页，以h5标签为准
                        if (text.toString().contains("h5://")) {
                            start = text.toString().indexOf("h5://");
                        }
                        int end1 = spannableText.getSpanEnd(span);
                        spannableBuilder.setSpan(new WebLinkSpan(activity, url), start, end1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        // Non-web spans are recoloured only when applyLinks reported no links of
                        // its own.
                        if (!linkable) {
                            spannableBuilder.setSpan(new CustomColorURLSpan(span), spannableText.getSpanStart(span), spannableText.getSpanEnd(span),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                } catch (Exception e) {
                    LogUtils2.log("interceptWebLink error");
                }
            }
            textView.setText(spannableBuilder);
        }

        private void spanText2(CharSequence text) {
            if (RedirectProxy.redirect("spanText(java.lang.CharSequence)", new Object[]{text}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect).isSupport) {
                return;
            }
            try {
                // Example: for "请拨打热线：0755-1234，谢谢", start is the index after "：", hotlineStr is
                // "0755-1234", end is start + 9, and the link becomes "tel:07551234". The first
                // "：" in the whole text is used, not necessarily the one after the hotline label.
                // With no "，" the rest of the text becomes the number.
                if (text.toString().contains("请拨打热线：")) {
                    int start = text.toString().indexOf("：") + 1;
                    String hotlineStr = text.toString().split("：")[1].split("，")[0];
                    int end = start + hotlineStr.length();
                    String[] phoneNumber = hotlineStr.split("-");
                    StringBuffer buffer = new StringBuffer();
                    for (String phone : phoneNumber) {
                        buffer.append(phone);
                    }
                    URLSpan span = new URLSpan("tel:" + buffer.toString());
                    SpannableStringBuilder style = new SpannableStringBuilder(text);
                    style.setSpan(new CustomColorURLSpan(span), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(style);
                } else {
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
                    com.huawei.works.publicaccount.common.utils.LinkUtils.applyLinks(activity, text, spannableBuilder);
                    textView.setText(spannableBuilder);
                }
            } catch (Exception e) {
                LogUtils2.log("spanText error");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (RedirectProxy.redirect("afterTextChanged(android.text.Editable)", new Object[]{s}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect).isSupport) {
                return;
            }
            // The flag and the listener removal both guard against re-entry: interceptWebLink2
            // calls setText, which would otherwise fire this watcher again. The listener is
            // removed before the rewrite and re-added after it, so later edits are still
            // intercepted.
            if (updating) {
                return;
            }

            updating = true;
            textView.removeTextChangedListener(this);
            interceptWebLink2();
            textView.addTextChangedListener(this);
            updating = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Apart from the redirect check this callback does nothing; all work happens in
            // afterTextChanged.
            RedirectProxy.redirect("beforeTextChanged(java.lang.CharSequence,int,int,int)",
                    new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            RedirectProxy.redirect("onTextChanged(java.lang.CharSequence,int,int,int)",
                    new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$WebLinkTextWatcher$PatchRedirect);
        }
    }

    public static class DefaultViewHolder extends BaseViewHolder {
        TextView titleText;
        TextView descText;
        View cardLayout;

        private TextView nameText;
        private TextView contentText;
        private TextView timeText;
        private View lineView;

        private DefaultViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$DefaultViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$DefaultViewHolder$PatchRedirect);
        }
    }

    // 接收其他公众单图文消息
    public static class SingleNewsViewHolder extends BaseViewHolder {
        TextView viewAllText;

        public PubsubMessageEntity entity;
        LinearLayout layout;
        TextView titleView2;
        ImageView imageView;
        TextView sourceView;
        TextView timeView;
        TextView summaryView;

        private SingleNewsViewHolder() {
            RedirectProxy.redirect("PubsubMessageAdapter$SingleNewsViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$SingleNewsViewHolder$PatchRedirect);
        }
    }

    // 应用卡片 ViewHolder
    public static class AppCardViewHolder extends BaseViewHolder {
        LinearLayout cardLayout;
        RelativeLayout detailLayout;
        TextView detailText;
        RelativeLayout detailAllLayout;
        TextView messageTimeText;
        ImageView logoView;
        TextView authorText;
        ExpandTextView resultText;
        LinearLayout resultLayout;
        TextView endText;
        TextView accountNameText;

        LinearLayout headerLayout;
        ImageView appIcon;
        TextView appName;
        TextView appDesc;
        RelativeLayout contentLayout;
        TextView titleText;
        LinearLayout bodyLayout;
        ExpandTextView expandText; // 可展开的描述文本
        TextView moreText;
        LinearLayout footerLayout;
        TextView timeText;
        PubsubMessageEntity entity; // Binds to current message entity / 绑定当前消息实体
        TextView statusText;
        TextView actionText;

        private AppCardViewHolder() {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$AppCardViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$AppCardViewHolder$PatchRedirect).isSupport;
        }
    }

    /**
     * Built through Handler's no-argument constructor, so it binds to the Looper of the
     * constructing thread and fails on a thread without one; progress refreshes then run on that
     * thread.
     */
    public static class AudioUiHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep the adapter alive once its list is gone.
         */
        private WeakReference<PubsubMessageAdapter> adapterRef;

        AudioUiHandler(PubsubMessageAdapter adapter) {
            // When the redirect handles construction, this returns before adapterRef is assigned,
            // leaving it null.
            if (RedirectProxy.redirect("PubsubMessageAdapter$AudioUiHandler(com.huawei.works.publicaccount.adapter.PubsubMessageAdapter)",
                    new Object[]{adapter}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$AudioUiHandler$PatchRedirect).isSupport) {
                return;
            }
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            // This check comes before adapterRef is read, so a redirected call never touches the
            // field here.
            if (RedirectProxy.redirect("handleMessage(android.os.Message)", new Object[]{msg}, this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$AudioUiHandler$PatchRedirect).isSupport) {
                return;
            }
            // Null once the adapter has been collected; the message is then dropped.
            PubsubMessageAdapter adapter = adapterRef.get();
            // Message 1 refreshes the audio playback UI while the adapter is still alive
            if (adapter != null && !adapter.isFinishingDestroyed() && msg.what == MSG_UPDATE_AUDIO_PROGRESS) {
                adapter.updateAudioProgress();
            }
        }

        /**
         * Lets redirected code reach Handler.handleMessage, which the override above would
         * otherwise hide.
         */
        @CallSuper
        public void hotfixCallSuper__handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
