package unnamed;

import com.huawei.works.videolive.common.VideoConfig;

/**
 * The kind of the live being opened, as the live page sets it: its meeting, its type, whether it came back from the
 * float window.
 */
public final class MeetLiveConfig {
    private static String conferenceId;
    private static boolean floatBack;

    private MeetLiveConfig() {
    }

    public static void setConferenceId(String id) { conferenceId = id; }
    public static String getConferenceId() { return conferenceId; }
    public static void setLiveType(int type) { VideoConfig.setLiveType(type); }
    public static void setFloatBack(boolean value) { floatBack = value; }
    public static boolean isFloatBack() { return floatBack; }
}
