/*
 * Holds one shared messaging client, made once by init, and the comment mode, which stays 0 until
 * set.
 */
package unnamed;

import io.agora.rtm.RtmClient;

/**
 * The real-time messaging client of meeting lives and the meeting's state.
 */
public final class MeetRtmManager {
    private static RtmClient rtmClient;
    private static int commentMode;

    private MeetRtmManager() {
    }

    /**
     * Synchronized so that concurrent first calls create just one client.
     */
    public static synchronized void init() {
        if (rtmClient == null) {
            rtmClient = new RtmClient();
        }
    }

    public static RtmClient getRtmClient() { return rtmClient; }
    public static String getMeetInfo() { return MeetCache.getMeetInfo(); }
    public static int getCommentMode() { return commentMode; }
    public static void setCommentMode(int mode) { commentMode = mode; }
}
