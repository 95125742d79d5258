/*
 * Data binding for a conference video control layout. It takes one ConfVideoControllerUI variable
 * and wires the layout's clickable views to listener objects, one per action, that each call the
 * matching controller method. setVideoController and invalidateAll mark mDirtyFlags and request a
 * rebind. executeBindings then reads and clears the flags under the lock, gives the cached
 * listeners the current controller and reassigns the click listeners, so a null controller clears
 * them all. The private constructor takes the view array from mapBindings, passes most entries to
 * the superclass and keeps the root and control layouts itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.cloudservice.mediaserviceui.BR;
import com.huawei.cloudservice.mediaserviceui.R;
import com.huawei.cloudservice.mediaserviceui.conference.view.ConfVideoControllerUI;
import com.huawei.cloudservice.mediaserviceui.view.SignalView;
import com.huawei.cloudservice.mediaserviceui.view.emoji.WiseRichEditText;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * 视频会议控制区布局的数据绑定，将各控件的点击事件转发给 ConfVideoControllerUI。
 */
public class VideoControllerBinding extends BaseViewBinding {
    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array built by mapBindings; the static block
     * fills slots 23 to 46.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array. The constructor gives it a fixed tag instead of clearing it.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Slot 19 of the bindings array; a tap on it goes to the "more" action.
     */
    @NonNull
    private final LinearLayout controlLayout;
    /**
     * Each listener field below is created on the first rebind that has a controller and is reused
     * after that, with only its controller replaced.
     */
    private MicClickListener mMicListener;
    private MicSwitchClickListener mMicSwitchListener;
    private TitleClickListener mTitleListener;
    private ParticipantClickListener mParticipantListener;
    private ChatSendClickListener mChatSendListener;
    private ToggleClickListener mToggleListener;
    private AnchorClickListener mAnchorListener;
    private LayoutClickListener mLayoutListener;
    private HoldTipsClickListener mHoldTipsListener;
    private AudienceClickListener mAudienceListener;
    private RecordClickListener mRecordListener;
    private ChatClickListener mChatListener;
    private ShareClickListener mShareListener;
    private PauseClickListener mPauseListener;
    private MoreClickListener mMoreListener;
    private CameraClickListener mCameraListener;
    private ZoomClickListener mZoomListener;
    /**
     * Pending-change bits guarded by synchronized(this): 1 means the controller changed, 2 means
     * everything was invalidated, and any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;

    public VideoControllerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 47 views, slots 0 to 46, found under root, then hands the array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the controller before setting bit 1, so the next executeBindings reads the new value.
     * It then signals a change of BR.videoController and schedules a rebind.
     */
    @Override
    public void setVideoController(@Nullable ConfVideoControllerUI controller) {
        mVideoController = controller;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        notifyPropertyChanged(BR.videoController);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long bit;
        // Reads and clears the flags in one locked step, so a change that arrives while binding is
        // in progress leaves a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            bit = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConfVideoControllerUI controller = mVideoController;
        // Every listener starts as null, so when the controller is null the views below receive
        // null click listeners.
        LayoutClickListener layoutListener = null;
        HoldTipsClickListener holdTipsListener = null;
        AudienceClickListener audienceListener = null;
        MicClickListener micListener = null;
        MicSwitchClickListener micSwitchListener = null;
        TitleClickListener titleListener = null;
        ParticipantClickListener participantListener = null;
        ChatSendClickListener chatSendListener = null;
        ToggleClickListener toggleListener = null;
        AnchorClickListener anchorListener = null;
        ZoomClickListener zoomListener = null;
        RecordClickListener recordListener = null;
        ChatClickListener chatListener = null;
        ShareClickListener shareListener = null;
        PauseClickListener pauseListener = null;
        MoreClickListener moreListener = null;
        CameraClickListener cameraListener = null;
        // (bit & 3) tests both bit 1 (controller changed) and bit 2 (invalidate all). After
        // invalidateAll the flags are 2, and 2 & 3 = 2, so the listeners are refreshed.
        if ((bit & 3) != 0 && controller != null) {
            // The same pattern repeats for each listener: create it once, store it in its field,
            // then call setController, which returns the listener itself because controller is
            // non-null here.
            LayoutClickListener listener = this.mLayoutListener;
            if (listener == null) {
                listener = new LayoutClickListener();
                this.mLayoutListener = listener;
            }

            layoutListener = listener.setController(controller);
            HoldTipsClickListener listener1 = this.mHoldTipsListener;
            if (listener1 == null) {
                listener1 = new HoldTipsClickListener();
                this.mHoldTipsListener = listener1;
            }

            holdTipsListener = listener1.setController(controller);
            AudienceClickListener listener2 = this.mAudienceListener;
            if (listener2 == null) {
                listener2 = new AudienceClickListener();
                this.mAudienceListener = listener2;
            }

            audienceListener = listener2.setController(controller);
            MicClickListener listener3 = this.mMicListener;
            if (listener3 == null) {
                listener3 = new MicClickListener();
                this.mMicListener = listener3;
            }

            micListener = listener3.setController(controller);
            MicSwitchClickListener listener26 = this.mMicSwitchListener;
            if (listener26 == null) {
                listener26 = new MicSwitchClickListener();
                this.mMicSwitchListener = listener26;
            }

            micSwitchListener = listener26.setController(controller);
            TitleClickListener listener27 = this.mTitleListener;
            if (listener27 == null) {
                listener27 = new TitleClickListener();
                this.mTitleListener = listener27;
            }

            titleListener = listener27.setController(controller);
            ParticipantClickListener listener28 = this.mParticipantListener;
            if (listener28 == null) {
                listener28 = new ParticipantClickListener();
                this.mParticipantListener = listener28;
            }

            participantListener = listener28.setController(controller);
            ChatSendClickListener listener29 = this.mChatSendListener;
            if (listener29 == null) {
                listener29 = new ChatSendClickListener();
                this.mChatSendListener = listener29;
            }

            chatSendListener = listener29.setController(controller);
            ToggleClickListener listener30 = this.mToggleListener;
            if (listener30 == null) {
                listener30 = new ToggleClickListener();
                this.mToggleListener = listener30;
            }

            toggleListener = listener30.setController(controller);
            AnchorClickListener listener31 = this.mAnchorListener;
            if (listener31 == null) {
                listener31 = new AnchorClickListener();
                this.mAnchorListener = listener31;
            }

            anchorListener = listener31.setController(controller);
            ZoomClickListener listener38 = this.mZoomListener;
            if (listener38 == null) {
                listener38 = new ZoomClickListener();
                this.mZoomListener = listener38;
            }

            zoomListener = listener38.setController(controller);
            RecordClickListener listener32 = this.mRecordListener;
            if (listener32 == null) {
                listener32 = new RecordClickListener();
                this.mRecordListener = listener32;
            }

            recordListener = listener32.setController(controller);
            ChatClickListener listener33 = this.mChatListener;
            if (listener33 == null) {
                listener33 = new ChatClickListener();
                this.mChatListener = listener33;
            }

            chatListener = listener33.setController(controller);
            ShareClickListener listener34 = this.mShareListener;
            if (listener34 == null) {
                listener34 = new ShareClickListener();
                this.mShareListener = listener34;
            }

            shareListener = listener34.setController(controller);
            PauseClickListener listener35 = this.mPauseListener;
            if (listener35 == null) {
                listener35 = new PauseClickListener();
                this.mPauseListener = listener35;
            }

            pauseListener = listener35.setController(controller);
            MoreClickListener listener36 = this.mMoreListener;
            if (listener36 == null) {
                listener36 = new MoreClickListener();
                this.mMoreListener = listener36;
            }

            moreListener = listener36.setController(controller);
            CameraClickListener listener37 = this.mCameraListener;
            if (listener37 == null) {
                listener37 = new CameraClickListener();
                this.mCameraListener = listener37;
            }

            cameraListener = listener37.setController(controller);
        }

        // Runs even when the controller is null, so every view in this list then loses its click
        // handler. Some listeners serve several views: participantListener covers the icon, layout
        // and text, audienceListener covers three views, and micListener covers two.
        if ((bit & 3) != 0) {
            layoutIcon.setOnClickListener(layoutListener);
            holdTipsIcon.setOnClickListener(holdTipsListener);
            participantIcon.setOnClickListener(participantListener);
            // The signal view is wired to cameraListener, so a tap on it calls onCameraClick.
            signalView.setOnClickListener(cameraListener);
            anchorLayout.setOnClickListener(anchorListener);
            participantLayout.setOnClickListener(participantListener);
            micLayout.setOnClickListener(micListener);
            chatSendLayout.setOnClickListener(chatSendListener);
            titleLayout.setOnClickListener(titleListener);
            toggleLayout.setOnClickListener(toggleListener);
            audienceLayout.setOnClickListener(audienceListener);
            audienceEntryLayout.setOnClickListener(audienceListener);
            // controlLayout is a field of this class, not of the superclass.
            controlLayout.setOnClickListener(moreListener);
            audienceContainer.setOnClickListener(audienceListener);
            recordText.setOnClickListener(recordListener);
            pauseIcon.setOnClickListener(pauseListener);
            micText.setOnClickListener(micListener);
            zoomText.setOnClickListener(zoomListener);
            micSwitchText.setOnClickListener(micSwitchListener);
            participantText.setOnClickListener(participantListener);
            chatText.setOnClickListener(chatListener);
            shareText.setOnClickListener(shareListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean res = false;
        if (BR.videoController == variableId) {
            setVideoController((ConfVideoControllerUI) variable);
            res = true;
        }

        return res;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The slot numbers used here must match the layout and sViewsWithIds. A mismatched slot hands
     * the wrong view to a field or makes its cast throw ClassCastException.
     */
    private VideoControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[23], (WiseRichEditText) bindings[45], (ImageView) bindings[30], (ImageView) bindings[27], (ImageView) bindings[16], (ImageView) bindings[26], (ImageView) bindings[34], (ImageView) bindings[32], (ImageView) bindings[28], (ImageView) bindings[17], (View) bindings[33], (ImageView) bindings[22], (SignalView) bindings[20], (LinearLayout) bindings[44], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (LinearLayout) bindings[14], (LinearLayout) bindings[13], (LinearLayout) bindings[12], (LinearLayout) bindings[11], (LinearLayout) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[41], (View) bindings[43], (RelativeLayout) bindings[37], (RelativeLayout) bindings[15], (LinearLayout) bindings[24], (HwTextView) bindings[25], (TextView) bindings[31], (TextView) bindings[38], (TextView) bindings[35], (TextView) bindings[18], (TextView) bindings[29], (TextView) bindings[36], (TextView) bindings[42], (TextView) bindings[46], (ImageView) bindings[21], (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
        // Sets every bit so the binding is pending from the start; invalidateAll at the end
        // replaces the value with 2.
        this.mDirtyFlags = -1L;
        // The views placed into the array by mapBindings have their tags reset to null.
        this.layoutIcon.setTag(null);
        this.holdTipsIcon.setTag(null);
        this.participantIcon.setTag(null);
        this.signalView.setTag(null);
        this.anchorLayout.setTag(null);
        this.participantLayout.setTag(null);
        this.micLayout.setTag(null);
        this.chatSendLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.toggleLayout.setTag(null);
        this.audienceLayout.setTag(null);
        this.audienceEntryLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root gets a fixed tag instead of null; setRootTag below then attaches this binding
        // to root.
        this.rootLayout.setTag("video_controller");
        this.controlLayout = (LinearLayout) bindings[19];
        this.controlLayout.setTag(null);
        this.audienceContainer.setTag(null);
        this.recordText.setTag(null);
        this.pauseIcon.setTag(null);
        this.micText.setTag(null);
        this.zoomText.setTag(null);
        this.micSwitchText.setTag(null);
        this.participantText.setTag(null);
        this.chatText.setTag(null);
        this.shareText.setTag(null);
        this.setRootTag(root);
        // Requests the first rebind. Until a controller is set, all click listeners stay null.
        this.invalidateAll();
    }

    static {
        // Each entry maps a view id to its slot in the 47-entry bindings array; slots 0 to 22 are
        // not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conf_chat, 23);
        sViewsWithIds.put(R.id.start_tips_layout, 24);
        sViewsWithIds.put(R.id.start_title, 25);
        sViewsWithIds.put(R.id.iv_conf_mic, 26);
        sViewsWithIds.put(R.id.iv_conf_camera, 27);
        sViewsWithIds.put(R.id.iv_conf_share, 28);
        sViewsWithIds.put(R.id.tv_conf_share, 29);
        sViewsWithIds.put(R.id.iv_audiencePause, 30);
        sViewsWithIds.put(R.id.tv_audiencePause, 31);
        sViewsWithIds.put(R.id.iv_conf_participant, 32);
        sViewsWithIds.put(R.id.iv_hold_tips, 33);
        sViewsWithIds.put(R.id.iv_conf_more, 34);
        sViewsWithIds.put(R.id.tv_conf_id, 35);
        sViewsWithIds.put(R.id.tv_conf_time, 36);
        sViewsWithIds.put(R.id.rl_container, 37);
        sViewsWithIds.put(R.id.tv_audience_watch_num, 38);
        sViewsWithIds.put(R.id.wise_cloud_record, 39);
        sViewsWithIds.put(R.id.wise_local_record, 40);
        sViewsWithIds.put(R.id.ll_mic_switch, 41);
        sViewsWithIds.put(R.id.tv_mic_state_tips, 42);
        sViewsWithIds.put(R.id.pop_anchor, 43);
        sViewsWithIds.put(R.id.ll_chat, 44);
        sViewsWithIds.put(R.id.et_chat, 45);
        sViewsWithIds.put(R.id.tv_sendMessage, 46);
    }

    /**
     * Every nested listener follows one pattern: setController stores the controller and returns
     * this, or null when the controller is null. executeBindings can therefore pass the result
     * straight to setOnClickListener. This one is attached to controlLayout.
     */
    public static class MoreClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public MoreClickListener() {
        }

        public MoreClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // An attached listener always holds a non-null controller, because executeBindings
            // calls setController only with a non-null one.
            this.controller.onMoreClick(view);
        }
    }

    /**
     * Attached to pauseIcon only; a tap forwards the view to onPauseClick.
     */
    public static class PauseClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public PauseClickListener() {
        }

        public PauseClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onPauseClick(view);
        }
    }

    /**
     * Attached only to signalView, although its name refers to the camera.
     */
    public static class CameraClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public CameraClickListener() {
        }

        public CameraClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onCameraClick(view);
        }
    }

    /**
     * Attached to shareText only.
     */
    public static class ShareClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public ShareClickListener() {
        }

        public ShareClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onShareClick(view);
        }
    }

    /**
     * Attached to chatText only. Sending a message goes through ChatSendClickListener instead.
     */
    public static class ChatClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public ChatClickListener() {
        }

        public ChatClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onChatClick(view);
        }
    }

    /**
     * Attached to recordText only.
     */
    public static class RecordClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public RecordClickListener() {
        }

        public RecordClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onRecordClick(view);
        }
    }

    /**
     * Attached to zoomText only. It is built after AnchorClickListener in executeBindings, but the
     * order of creation has no effect on the wiring.
     */
    public static class ZoomClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public ZoomClickListener() {
        }

        public ZoomClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onZoomClick(view);
        }
    }

    /**
     * Attached to anchorLayout only.
     */
    public static class AnchorClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public AnchorClickListener() {
        }

        public AnchorClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onAnchorClick(view);
        }
    }

    /**
     * Attached to toggleLayout only.
     */
    public static class ToggleClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public ToggleClickListener() {
        }

        public ToggleClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onToggleClick(view);
        }
    }

    /**
     * Attached to chatSendLayout only; a tap calls onChatSendClick with that layout as the view.
     */
    public static class ChatSendClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public ChatSendClickListener() {
        }

        public ChatSendClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onChatSendClick(view);
        }
    }

    /**
     * One shared instance serves participantIcon, participantLayout and participantText, so
     * onParticipantClick receives whichever of the three views was tapped.
     */
    public static class ParticipantClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public ParticipantClickListener() {
        }

        public ParticipantClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onParticipantClick(view);
        }
    }

    /**
     * Attached to titleLayout only.
     */
    public static class TitleClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public TitleClickListener() {
        }

        public TitleClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onTitleClick(view);
        }
    }

    /**
     * Attached to micSwitchText only, separate from the micLayout and micText handler.
     */
    public static class MicSwitchClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public MicSwitchClickListener() {
        }

        public MicSwitchClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onMicSwitchClick(view);
        }
    }

    /**
     * One shared instance serves micLayout and micText; onMicClick receives the tapped view to
     * tell them apart.
     */
    public static class MicClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public MicClickListener() {
        }

        public MicClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onMicClick(view);
        }
    }

    /**
     * One shared instance serves audienceLayout, audienceEntryLayout and audienceContainer, all
     * three calling onAudienceClick.
     */
    public static class AudienceClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public AudienceClickListener() {
        }

        public AudienceClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onAudienceClick(view);
        }
    }

    /**
     * Attached to holdTipsIcon only.
     */
    public static class HoldTipsClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public HoldTipsClickListener() {
        }

        public HoldTipsClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onHoldTipsClick(view);
        }
    }

    /**
     * Attached to layoutIcon only; it is the first listener refreshed in executeBindings.
     */
    public static class LayoutClickListener implements View.OnClickListener {
        private ConfVideoControllerUI controller;

        public LayoutClickListener() {
        }

        public LayoutClickListener setController(ConfVideoControllerUI controller) {
            this.controller = controller;
            return controller == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.controller.onLayoutClick(view);
        }
    }
}
