package unnamed;

import android.content.Context;
import android.view.View;

import com.huawei.works.videolive.common.VideoConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The player views kept playing in a float window, by live id, and the meeting's small window.
 */
public final class MeetLiveState {
    private static final Map<String, View> FLOAT_VIEWS = new HashMap<>();

    private MeetLiveState() {
    }

    public static void putFloatView(String liveId, View view) {
        FLOAT_VIEWS.put(liveId, view);
    }

    public static View getFloatLive(String liveId) {
        return FLOAT_VIEWS.get(liveId);
    }

    /** @return the kept player of the live, taken out of the float window */
    public static View getFloatView(Context context, String liveId) {
        return FLOAT_VIEWS.remove(liveId);
    }

    /** @return whether the meeting's small window is shown */
    public static boolean isSmallWindowShown() {
        return VideoConfig.isSmallWindow();
    }

    /** Closes the meeting's small window. */
    public static void closeSmallWindow() {
        VideoConfig.setSmallWindow(false);
    }
}
