/*
 * Classifies a schedule's meeting by its numeric type and link, and opens the link to join it.
 * Every check first needs a positive type and a non-empty link through hasMeeting, so type 0 or an
 * empty link always gives false. Types 2, 4 and 5 all count as video meetings. The alternate-live
 * and live-broadcast checks both reduce to isLiveHost.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.preconfui.service.UrlRouter;
import com.huawei.welink.calendar.data.entity.EventSummary;
import com.huawei.welink.calendar.data.entity.MeetingInfo;

/**
 * Meeting kinds of a schedule (cloud side): 1 voice, 2 video, 3 live, 4 cloud meeting, 5 cloud webinar; a live
 * link with "role=host" is the host's. Joining opens the meeting's link through the router.
 */
public final class ConferenceUtils {
    public static final int TYPE_VOICE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_LIVE = 3;
    public static final int TYPE_CLOUD = 4;
    public static final int TYPE_WEBINAR = 5;

    private ConferenceUtils() {
    }

    public static boolean hasMeeting(int type, String url) {
        // Any positive type passes, not only 1 to 5. Example: type 3 with an empty link gives
        // false, and type 7 with a link gives true.
        return type > 0 && !TextUtils.isEmpty(url);
    }

    public static boolean hasMeetingInfo(int type, String code) {
        return hasMeeting(type, code);
    }

    public static boolean isMeeting(int type, String url) {
        return hasMeeting(type, url);
    }

    public static boolean isVoiceMeeting(int type, String url) {
        return hasMeeting(type, url) && type == TYPE_VOICE;
    }

    public static boolean isVideoMeeting(int type, String url) {
        return hasMeeting(type, url) && (type == TYPE_VIDEO || type == TYPE_CLOUD || type == TYPE_WEBINAR);
    }

    public static boolean isLiveMeeting(int type, String url) {
        return hasMeeting(type, url) && type == TYPE_LIVE;
    }

    public static boolean isLiveHost(int type, String url) {
        // A plain substring test on the whole link. Example: type 3 with "...?id=1&role=host" is a
        // host link, while type 2 with the same link is not.
        return isLiveMeeting(type, url) && url.contains("role=host");
    }

    public static boolean isAlternateLive(int type, String url) {
        return isLiveHost(type, url);
    }

    public static boolean isLiveBroadcast(int type, String url) {
        return isLiveHost(type, url);
    }

    public static boolean isCloudMeeting(int type, String url) {
        return hasMeeting(type, url) && type == TYPE_CLOUD;
    }

    public static boolean isCloudWebinar(int type, String url) {
        return hasMeeting(type, url) && type == TYPE_WEBINAR;
    }

    /**
     * @return the conference id of the meeting link ("confId" query), or null
     */
    public static String getConferenceId(EventSummary summary) {
        if (summary == null || TextUtils.isEmpty(summary.getMeetingCode())) {
            return null;
        }
        // The meeting code is parsed as a URI and its confId query value is read; a code without
        // that parameter gives null.
        return Uri.parse(summary.getMeetingCode()).getQueryParameter("confId");
    }

    public static void joinMeeting(Context context, MeetingInfo info, int from) {
        // A null info or an empty link does nothing and logs nothing. Otherwise the source number
        // and subject are logged before the router opens the link.
        if (info != null && !TextUtils.isEmpty(info.getUrl())) {
            AppLogger2.info("ConferenceUtils", "join meeting from " + from + ": " + info.getSubject());
            UrlRouter.openUrl(context, info.getUrl());
        }
    }
}
