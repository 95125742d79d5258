package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.welink.calendar.data.entity.MeetingInfo;

/**
 * Meeting kinds of a schedule on the intranet: voice and video as on the cloud side, 6 a video room system whose
 * link opens directly; sales links (the host names "isales") carry their entry text ("text" query, "Open" when
 * missing) and visit information ("info" query).
 */
public final class IsalesMeetingUtils {
    public static final int TYPE_XIAOYU = 6;

    private IsalesMeetingUtils() {
    }

    public static boolean isVoiceMeeting(int type, String url) {
        return ConferenceUtils.isVoiceMeeting(type, url);
    }

    public static boolean isVideoMeeting(int type, String url) {
        return ConferenceUtils.isVideoMeeting(type, url);
    }

    public static boolean isXiaoyuMeeting(int type) {
        return type == TYPE_XIAOYU;
    }

    public static boolean isIsalesUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.toLowerCase(java.util.Locale.ROOT).contains("isales");
    }

    public static boolean isIsalesMeeting(String url) {
        return isIsalesUrl(url);
    }

    public static String getEntryText(String url) {
        String text = isIsalesUrl(url) ? Uri.parse(url).getQueryParameter("text") : null;
        return TextUtils.isEmpty(text) ? "Open" : text;
    }

    public static String getIsalesJoinText(String url) {
        return getEntryText(url);
    }

    public static boolean hasIsalesInfo(String url) {
        return !TextUtils.isEmpty(getIsalesInfo(url));
    }

    public static String getIsalesInfo(String url) {
        return isIsalesUrl(url) ? Uri.parse(url).getQueryParameter("info") : null;
    }

    public static void joinMeeting(Context context, MeetingInfo info, int from) {
        ConferenceUtils.joinMeeting(context, info, from);
    }
}
