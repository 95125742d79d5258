package com.huawei.cloudservice.mediaserviceui.handle;

import com.huawei.cloudservice.mediasdk.common.Logger;

/**
 * Logs the end of the tracked meeting.
 */
public final class MeetingTracker {
    private MeetingTracker() {
    }

    public static void endTracking() {
        Logger.i("MeetingTracker", "meeting tracking ended");
    }
}
