/*
 * Writes calendar usage events to the log, one line per event: the event name, then its values
 * separated by spaces, passed to AppLogger2.info. Each public method maps one user action or
 * timing to a fixed event name.
 */
package unnamed;

import android.content.Context;

/**
 * The calendar's usage events (clicks, page and operation times); each is written to the log under the tag
 * "CalendarAnalytics".
 */
public final class CalendarAnalytics {
    private static final String TAG = "CalendarAnalytics";

    private CalendarAnalytics() {
    }

    /**
     * For example, event("page_open", 100L, 250L, 150L) gives "page_open 100 250 150"; a null
     * value is appended as "null".
     */
    private static void event(String name, Object... values) {
        StringBuilder sb = new StringBuilder(name);
        for (Object value : values) {
            sb.append(' ').append(value);
        }
        AppLogger2.info(TAG, sb.toString());
    }

    public static void onBottomTabClick(Context context, String payload) {
        event("bottom_tab", payload);
    }

    public static void onSettingClick(Context context) {
        event("setting");
    }

    public static void reportCountryClick(Context context) {
        event("country");
    }

    public static void reportEditClick(Context context) {
        event("detail_edit");
    }

    public static void reportForwardClick(Context context) {
        event("detail_forward");
    }

    public static void trackEditClick(Context context) {
        event("team_edit");
    }

    public static void trackDeleteClick(Context context) {
        event("team_delete");
    }

    public static void trackDeleteResult(Context context, String result) {
        event("team_delete_result", result);
    }

    /**
     * The three timing values are logged exactly as passed; nothing here checks that duration
     * equals end minus start.
     */
    public static void reportPageOpen(Context context, long start, long end, long duration) {
        event("page_open", start, end, duration);
    }

    public static void reportQueryDuration(Context context, long start, long end, long duration) {
        event("query", start, end, duration);
    }

    public static void reportCardOpenTime(Context context, long start, long end, long duration) {
        event("card_open", start, end, duration);
    }

    public static void reportAddSharedSchedule(Context context, long start, long end, long duration) {
        event("add_shared", start, end, duration);
    }

    public static void reportShareSchedule(Context context, long start, long end, long duration) {
        event("share", start, end, duration);
    }

    /**
     * The operation type is logged before the times, unlike the other timing events, so parsers
     * must expect four values in this order.
     */
    public static void reportOperateTime(Context context, long start, long end, long duration, int operateType) {
        event("operate", operateType, start, end, duration);
    }

    /**
     * The line holds from, tab, detailType and the three times, in that order.
     */
    public static void reportDetailView(Context context, String from, String tab, String detailType, String subject,
            long start, long end, long duration) {
        event("detail_view", from, tab, detailType, start, end, duration);
    }
}
