package com.huawei.cloudservice.mediaserviceui.receiver;

import unnamed.InMeetingManager;

/**
 * Sends the meeting's sound to the headset while one is plugged in, and back to the speaker when it is pulled out.
 */
public class HeadsetListener {
    public void onHeadsetChanged(boolean plugged) {
        InMeetingManager.getInstance().setSpeakerphone(!plugged);
    }
}
