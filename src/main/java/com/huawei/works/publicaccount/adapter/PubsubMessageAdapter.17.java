package com.huawei.works.publicaccount.adapter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.publicaccount.entity.PubsubMessageEntity;
import com.huawei.works.publicaccount.ui.widget.ExpandTextView;
import com.huawei.works.publicaccount.ui.widget.FixedHeightTextView;
import java.lang.ref.WeakReference;

/**
 * Adapter for displaying pubsub messages in a list.
 */
public class PubsubMessageAdapter extends BaseAdapter {

    // ============================================================
    // ViewHolder pattern — Extract all row subview references
    // 视图持有者 提高列表滑动性能，减少 findViewById 调用次数
    // Each ViewHolder corresponds to one message card type
    // ============================================================

    public static class BaseViewHolder { // 基础 ViewHolder
        TextView titleView;
        View itemView;

        /**
         * Private, yet the nested holders below still reach it through super() because they share
         * the outer class.
         */
        private BaseViewHolder() {
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$BaseViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$BaseViewHolder$PatchRedirect).isSupport;
        }
    }

    public static class FunctionCardViewHolder extends BaseViewHolder {
        public RelativeLayout headerLayout;
        public ImageView iconView;
        public TextView titleText;
        public TextView subtitleText;
        public LinearLayout bodyLayout;
        public TextView subtitleText2;
        public PubsubMessageEntity entity;         // Binds to current message entity / 绑定当前消息实体
        LinearLayout bodyLayout2;
        TextView footerText;
        LinearLayout contentLayout;
        TextView keyText;
        TextView valueText;
        ImageView arrowIcon;
        RelativeLayout bannerLayout;
        LinearLayout actionLayout;
        TextView actionIconText;
        View divider;
        TextView moreText;
        LinearLayout actionLayout2;
        LinearLayout bottomLayout;

        /**
         * The only public holder constructor, so this card type can be created outside the
         * adapter; the others are private and only this adapter creates them.
         */
        public FunctionCardViewHolder() {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$FunctionCardViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$FunctionCardViewHolder$PatchRedirect).isSupport;
        }
    }

    // 应用卡片 ViewHolder
    public static class AppCardViewHolder extends BaseViewHolder {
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

    // Streaming audio ViewHolder, with SeekBar progress
    public static class StreamingAudioViewHolder extends BaseViewHolder {
        public FixedHeightTextView contentText;
        ImageView playIcon;
        SeekBar progressBar;      // 进度条SeekBar
        TextView durationText;

        private StreamingAudioViewHolder() {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$StreamingAudioViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingAudioViewHolder$PatchRedirect).isSupport;
        }
    }

    // Audio ViewHolder (no SeekBar)
    public static class AudioViewHolder extends BaseViewHolder {
        ImageView audioCover;
        TextView audioName;       // 音频名称
        ImageView actionIcon;
        ImageView coverImage;

        private AudioViewHolder() {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$AudioViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$AudioViewHolder$PatchRedirect).isSupport;
        }
    }

    // Video ViewHolder
    public static class VideoViewHolder extends BaseViewHolder {
        ImageView coverImage;
        TextView durationText;
        ImageView playIcon;
        ImageView actionIcon;
        TextView titleText;

        private VideoViewHolder() {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$VideoViewHolder()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$VideoViewHolder$PatchRedirect).isSupport;
        }
    }

    // Streaming video ViewHolder
    public static class StreamingVideoViewHolder extends BaseViewHolder {
        View container;
        ImageView contentImage;
        TextView durationText;

        private StreamingVideoViewHolder() {
            super();
            boolean isSupport = RedirectProxy.redirect("PubsubMessageAdapter$StreamingVideoViewHolder()", new Object[0],
                    this,
                    RedirectController.com_huawei_works_publicaccount_adapter_PubsubMessageAdapter$StreamingVideoViewHolder$PatchRedirect).isSupport;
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
            if (adapter != null && !adapter.isReleased() && msg.what == 1) {
                adapter.updatePlaybackProgress();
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

    public interface ActionCallback {
        void onAction();
    }

}
