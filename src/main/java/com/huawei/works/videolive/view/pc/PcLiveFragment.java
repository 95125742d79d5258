package com.huawei.works.videolive.view.pc;
import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.huawei.it.w3m.widget.we.WeLoadingView;
import com.huawei.works.videolive.common.entity.LiveDetail;
import com.huawei.works.videolive.common.entity.LiveInfo;
import com.huawei.works.videolive.common.widget.BaseView;
import com.huawei.works.videolive.common.widget.VolumeBrightView;
import com.huawei.works.videolive.common.widget.tablayout.SlidingTabLayout;
import com.huawei.works.videolive.view.BaseFragment;
import com.huawei.works.videolive.view.pc.video.BarrageView;
import com.huawei.works.videolive.widget.InputPcLandDialog;
import com.huawei.works.videolive.widget.LiveCommentView;
import com.huawei.works.videolive.widget.LiveIntroView;
import com.huawei.works.videolive.widget.LiveMeetCommentView;
import com.huawei.works.videolive.widget.SubtitleSelectView;
import com.huawei.works.videolive.widget.emoji.LiveInputLandView;
import com.huawei.works.videolive.widget.emoji.LiveInputView;
import com.huawei.works.videolive.widget.pull.LivePullView;
import io.agora.rtm.RtmClient;
import java.util.List;

/**
 * Holds this fragment's views, listeners and state flags. No field has an initializer, so flags
 * start false, numbers start at zero and references start null until assigned.
 */
public class PcLiveFragment extends BaseFragment {
    private boolean devMode;
    private InputPcLandDialog inputDialog;
    private FrameLayout bottomContainer;
    private FrameLayout interactiveContainer;
    private SubtitleSelectView subtitleSelectView;
    private boolean fullScreen;
    private boolean inputShown;
    private Dialog dialog;
    /**
     * Agora RTM client. It is null until assigned, so check it before use.
     */
    private RtmClient rtmClient;
    private SlidingTabLayout tabLayout;
    private ConstraintLayout rootLayout;
    private RelativeLayout playerContainer;
    private FrameLayout liveContainer;
    private VolumeBrightView volumeBrightView;
    private LivePullView pullView;
    /**
     * Protected, unlike the other views here, so subclasses and classes in this package can reach
     * it directly.
     */
    protected ImageView coverImage;
    private LinearLayout backLayout;
    private BarrageView barrageView;
    private LiveIntroView introView;
    private LiveCommentView commentView;
    private LiveMeetCommentView meetCommentView;
    private ViewPager viewPager;
    private WeLoadingView loadingView;
    /**
     * Despite its name, this field is typed as PcLiveData.
     */
    private PcLiveData pagerAdapter;
    private LiveDetail liveDetail;
    private LiveInfo liveInfo;
    private long startTime;
    private int liveType;
    private boolean anonymous;
    private List<BaseView> baseViews;
    private boolean isPaused;
    private boolean commentVisible;
    private boolean isChecked;
    private boolean isEnded;
    private boolean isFinished;
    private boolean danMuOpen;
    private boolean isFirstFrame;
    private LiveStateHolder pcLiveHelper;
    private int currentPage;
    private int liveState;
    private boolean closing;
    private boolean isLiveStarted;
    private boolean hasLoaded;
    /**
     * A second LiveDetail reference, kept apart from liveDetail.
     */
    private LiveDetail cachedDetail;
    private SubtitleSelectView.SelectListener subtitleSelectListener;
    /**
     * Protected like coverImage, while the other listeners are private.
     */
    protected LiveInputView.InputListener inputListener;
    private LiveInputLandView.LandInputListener inputLandListener;
    private LiveMeetCommentView.MeetCommentListener meetCommentListener;
    private LiveCommentView.CommentListener commentListener;
}
