/*
 * Abstract data binding that holds a reference to each view of the video controller bar and to the
 * nullable controller object bound to it. A concrete subclass calls the constructor with the
 * inflated views in the declared order and implements setVideoController. getVideoController only
 * reads the protected field, so the subclass must store the controller there for the getter to
 * return it. The view fields are final and filled once in the constructor, while the controller
 * may change or be null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.cloudservice.mediaserviceui.conference.view.ConfVideoControllerUI;
import com.huawei.cloudservice.mediaserviceui.view.SignalView;
import com.huawei.cloudservice.mediaserviceui.view.emoji.WiseRichEditText;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * The binding of the meeting's video controller bar (layout video_controller): its views and controller.
 */
public abstract class BaseViewBinding extends ViewDataBinding {
    /**
     * Each view field below is final and marked non-null, and is assigned once from the matching
     * constructor argument. The binding never looks the views up again, so code can use them
     * directly after construction.
     */
    @NonNull
    public final ImageView confChat;

    /**
     * Typed as WiseRichEditText rather than a plain EditText, so its own methods are reachable
     * without a cast.
     */
    @NonNull
    public final WiseRichEditText etChat;

    @NonNull
    public final ImageView ivAudiencePause;

    @NonNull
    public final ImageView ivConfCamera;

    @NonNull
    public final ImageView layoutIcon;

    @NonNull
    public final ImageView ivConfMic;

    @NonNull
    public final ImageView ivConfMore;

    @NonNull
    public final ImageView ivConfParticipant;

    @NonNull
    public final ImageView ivConfShare;

    @NonNull
    public final ImageView holdTipsIcon;

    /**
     * Declared as a plain View, unlike the other icon fields, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View ivHoldTips;

    @NonNull
    public final ImageView participantIcon;

    @NonNull
    public final SignalView signalView;

    @NonNull
    public final LinearLayout llChat;

    @NonNull
    public final LinearLayout anchorLayout;

    @NonNull
    public final LinearLayout participantLayout;

    @NonNull
    public final LinearLayout micLayout;

    @NonNull
    public final LinearLayout chatSendLayout;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final LinearLayout toggleLayout;

    @NonNull
    public final LinearLayout audienceLayout;

    @NonNull
    public final LinearLayout audienceEntryLayout;

    @NonNull
    public final LinearLayout llMicSwitch;

    @NonNull
    public final View popAnchor;

    /**
     * Both containers are RelativeLayouts, unlike the other layout holders, which are
     * LinearLayouts.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final RelativeLayout audienceContainer;

    @NonNull
    public final LinearLayout startTipsLayout;

    /**
     * Typed as HwTextView from the UI kit, not a plain TextView.
     */
    @NonNull
    public final HwTextView startTitle;

    @NonNull
    public final TextView tvAudiencePause;

    @NonNull
    public final TextView tvAudienceWatchNum;

    @NonNull
    public final TextView tvConfId;

    @NonNull
    public final TextView recordText;

    @NonNull
    public final TextView tvConfShare;

    @NonNull
    public final TextView tvConfTime;

    @NonNull
    public final TextView tvMicStateTips;

    @NonNull
    public final TextView tvSendMessage;

    @NonNull
    public final ImageView pauseIcon;

    /**
     * The cloud and local record labels are separate TextViews, so each can be shown or changed on
     * its own.
     */
    @NonNull
    public final TextView wiseCloudRecord;

    @NonNull
    public final TextView wiseLocalRecord;

    @NonNull
    public final TextView micText;

    @NonNull
    public final TextView zoomText;

    @NonNull
    public final TextView micSwitchText;

    @NonNull
    public final TextView participantText;

    @NonNull
    public final TextView chatText;

    @NonNull
    public final TextView shareText;

    /**
     * Null until a subclass's setVideoController stores a controller; nothing in this class
     * assigns it.
     */
    @Nullable
    protected ConfVideoControllerUI mVideoController;

    /**
     * Arguments must come in exactly this order. Many share a type (ImageView, LinearLayout,
     * TextView), so a swapped pair would still compile but bind the wrong views.
     */
    protected BaseViewBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView confChat,
        WiseRichEditText etChat,
        ImageView ivAudiencePause,
        ImageView ivConfCamera,
        ImageView layoutIcon,
        ImageView ivConfMic,
        ImageView ivConfMore,
        ImageView ivConfParticipant,
        ImageView ivConfShare,
        ImageView holdTipsIcon,
        View ivHoldTips,
        ImageView participantIcon,
        SignalView signalView,
        LinearLayout llChat,
        LinearLayout anchorLayout,
        LinearLayout participantLayout,
        LinearLayout micLayout,
        LinearLayout chatSendLayout,
        LinearLayout titleLayout,
        LinearLayout toggleLayout,
        LinearLayout audienceLayout,
        LinearLayout audienceEntryLayout,
        LinearLayout llMicSwitch,
        View popAnchor,
        RelativeLayout rlContainer,
        RelativeLayout audienceContainer,
        LinearLayout startTipsLayout,
        HwTextView startTitle,
        TextView tvAudiencePause,
        TextView tvAudienceWatchNum,
        TextView tvConfId,
        TextView recordText,
        TextView tvConfShare,
        TextView tvConfTime,
        TextView tvMicStateTips,
        TextView tvSendMessage,
        ImageView pauseIcon,
        TextView wiseCloudRecord,
        TextView wiseLocalRecord,
        TextView micText,
        TextView zoomText,
        TextView micSwitchText,
        TextView participantText,
        TextView chatText,
        TextView shareText) {
        // Java requires the super call first, so the views are stored only after ViewDataBinding
        // has set up the root.
        super(bindingComponent, root, localFieldCount);
        // Each field takes its same-named argument with no null check, so the @NonNull marks rely
        // on the caller passing real views.
        this.confChat = confChat;
        this.etChat = etChat;
        this.ivAudiencePause = ivAudiencePause;
        this.ivConfCamera = ivConfCamera;
        this.layoutIcon = layoutIcon;
        this.ivConfMic = ivConfMic;
        this.ivConfMore = ivConfMore;
        this.ivConfParticipant = ivConfParticipant;
        this.ivConfShare = ivConfShare;
        this.holdTipsIcon = holdTipsIcon;
        this.ivHoldTips = ivHoldTips;
        this.participantIcon = participantIcon;
        this.signalView = signalView;
        this.llChat = llChat;
        this.anchorLayout = anchorLayout;
        this.participantLayout = participantLayout;
        this.micLayout = micLayout;
        this.chatSendLayout = chatSendLayout;
        this.titleLayout = titleLayout;
        this.toggleLayout = toggleLayout;
        this.audienceLayout = audienceLayout;
        this.audienceEntryLayout = audienceEntryLayout;
        this.llMicSwitch = llMicSwitch;
        this.popAnchor = popAnchor;
        this.rlContainer = rlContainer;
        this.audienceContainer = audienceContainer;
        this.startTipsLayout = startTipsLayout;
        this.startTitle = startTitle;
        this.tvAudiencePause = tvAudiencePause;
        this.tvAudienceWatchNum = tvAudienceWatchNum;
        this.tvConfId = tvConfId;
        this.recordText = recordText;
        this.tvConfShare = tvConfShare;
        this.tvConfTime = tvConfTime;
        this.tvMicStateTips = tvMicStateTips;
        this.tvSendMessage = tvSendMessage;
        this.pauseIcon = pauseIcon;
        this.wiseCloudRecord = wiseCloudRecord;
        this.wiseLocalRecord = wiseLocalRecord;
        this.micText = micText;
        this.zoomText = zoomText;
        this.micSwitchText = micSwitchText;
        this.participantText = participantText;
        this.chatText = chatText;
        this.shareText = shareText;
    }

    /**
     * Implemented by the concrete binding; for getVideoController to see the value, the
     * implementation has to keep it in mVideoController.
     */
    public abstract void setVideoController(@Nullable ConfVideoControllerUI controller);

    @Nullable
    public ConfVideoControllerUI getVideoController() {
        // Returns the stored controller as is, possibly null, without creating one.
        return mVideoController;
    }
}
