/*
 * Each call to parse returns a new EventSummary; its URL and meeting type are set only when a
 * matching link is found. Links are checked in the order they appear in the text. The first link
 * whose "type" query value maps to a non-zero kind wins, and all later links are ignored. Links
 * with a missing or unknown type are skipped, so a body whose only link lacks a known type gets no
 * URL and no type set.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.welink.calendar.data.entity.EventSummary;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the meeting in a schedule's plain-text body: the first link, and its kind from the link's "type" query
 * (voice, video, live, cloud, webinar, room); a body without such a link has no meeting (type 0).
 */
public class SummaryParserV1 {
    private static final SummaryParserV1 INSTANCE = new SummaryParserV1();
    /**
     * A link runs until whitespace, a quote or an angle bracket, so it stops at an HTML
     * attribute's closing quote; punctuation directly after it, such as a full stop, stays in the
     * match.
     */
    private static final Pattern LINK = Pattern.compile("https?://[^\\s\"'<>]+");

    protected SummaryParserV1() {
    }

    public static SummaryParserV1 getInstance() {
        return INSTANCE;
    }

    public EventSummary parse(String text) {
        EventSummary summary = new EventSummary();
        if (TextUtils.isEmpty(text)) {
            return summary;
        }
        Matcher matcher = LINK.matcher(text);
        while (matcher.find()) {
            // HTML-escaped ampersands are undone before parsing, so for example
            // "?id=1&amp;type=video" yields the type "video" rather than a parameter named
            // "amp;type".
            String url = matcher.group().replace("&amp;", "&");
            int type = typeOf(Uri.parse(url).getQueryParameter("type"));
            // Zero means no known kind, so the loop goes on to the next link.
            if (type > 0) {
                summary.setUrl(url);
                summary.setMeetingType(type);
                break;
            }
        }
        return summary;
    }

    private static int typeOf(String type) {
        if (type == null) {
            return 0;
        }
        // Matching ignores case, and Locale.ROOT keeps the lowercasing the same whatever the
        // device language, so "VIDEO" and "Video" both match.
        switch (type.toLowerCase(Locale.ROOT)) {
            case "voice":
                return ConferenceUtils.TYPE_VOICE;
            case "video":
                return ConferenceUtils.TYPE_VIDEO;
            case "live":
                return ConferenceUtils.TYPE_LIVE;
            case "cloud":
                return ConferenceUtils.TYPE_CLOUD;
            case "webinar":
                return ConferenceUtils.TYPE_WEBINAR;
            case "room":
                // "room" maps to a constant from IsalesMeetingUtils, not from ConferenceUtils like
                // the other kinds.
                return IsalesMeetingUtils.TYPE_XIAOYU;
            default:
                return 0;
        }
    }
}
