package unnamed;

import com.huawei.works.videolive.view.pc.LiveStateHolder;
import com.huawei.works.videolive.widget.pull.LivePullView;

/**
 * The live page's player, for the meeting callbacks that reach the page's state through it.
 */
public final class MeetLiveFactory {
    private static LivePullView pullView;

    private MeetLiveFactory() {
    }

    public static void attach(LivePullView view) {
        pullView = view;
    }

    /** @return the state holder listening to the attached player, or null */
    public static LiveStateHolder getStateHolder() {
        return pullView == null ? null : pullView.getVideoViewListener();
    }
}
