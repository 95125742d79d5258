package unnamed;

import android.content.Context;

import com.huawei.welink.calendar.data.entity.MeetingInfo;

/**
 * Joins the meeting of a schedule in the lite calendar.
 */
public final class MeetingJoinHelper {
    private MeetingJoinHelper() {
    }

    public static void joinMeeting(Context context, MeetingInfo info, int from) {
        IsalesMeetingUtils.joinMeeting(context, info, from);
    }
}
