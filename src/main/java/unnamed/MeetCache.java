package unnamed;

/**
 * The meeting that a meeting live belongs to (set when the live is opened from a meeting).
 */
public final class MeetCache {
    private static String meetId;
    private static String meetInfo;

    private MeetCache() {
    }

    public static void setMeet(String id, String info) {
        meetId = id;
        meetInfo = info;
    }

    public static String getMeetId() { return meetId; }
    public static String getMeetInfo() { return meetInfo; }
}
