/*
 * Returns the tip that meeting mode is off, looked up in the module context's resources anew on
 * each call rather than cached.
 */
package com.huawei.works.athena.util;

import com.huawei.works.athena.AthenaModule;
import com.huawei.works.athena.R;

/**
 * Tips of the assistant's meeting-room functions.
 */
public final class MeetingTips {
    private MeetingTips() {
    }

    public static String getNotMeetingModeTip() {
        return AthenaModule.getInstance().getContext().getString(R.string.athena_tips_not_meeting_mode);
    }
}
