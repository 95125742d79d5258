package com.huawei.cloudservice.mediasdk.conference.api;

import com.huawei.cloudservice.mediasdk.capability.api.MediaShareOperator;
import com.huawei.cloudservice.mediasdk.capability.api.MediaVideoOperator;
import com.huawei.cloudservice.mediasdk.capability.screenshare.ScreenShareManager;
import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConferenceStateInfo;
import com.huawei.cloudservice.mediasdk.jni.MediaVideoOperatorNative;

import unnamed.ScreenShareOperatorImpl;
import unnamed.ShareConfig;

/**
 * A joined conference of the media SDK: its description, state, participants and the operators of its video
 * and screen share. It hosts its own screen share.
 */
public class Conference implements ShareConfig {
    private final long nativeHandle;

    private final ConferenceInfo conferenceInfo;

    private final ConferenceStateInfo conferenceStateInfo = new ConferenceStateInfo();

    private final ConfUserOperator userOperator = new ConfUserOperator();

    private final MediaVideoOperator videoOperator = new MediaVideoOperatorNative();

    private MediaShareOperator shareOperator;

    private int whiteboardType = -1;

    private boolean left;

    private boolean endForAll;

    public Conference(long nativeHandle, ConferenceInfo conferenceInfo) {
        this.nativeHandle = nativeHandle;
        this.conferenceInfo = conferenceInfo;
    }

    public ConferenceInfo getConferenceInfo() {
        return conferenceInfo;
    }

    public ConferenceStateInfo getConferenceStateInfo() {
        return conferenceStateInfo;
    }

    public ConfUserOperator getUserOperator() {
        return userOperator;
    }

    public MediaVideoOperator getVideoOperator() {
        return videoOperator;
    }

    @Override
    public synchronized MediaShareOperator getShareOperator() {
        if (shareOperator == null) {
            shareOperator = new ScreenShareOperatorImpl(nativeHandle, this, new ScreenShareManager(this));
        }
        return shareOperator;
    }

    @Override
    public WhiteboardApi getWhiteBoardApi() {
        return type -> {
            whiteboardType = type;
            return 0;
        };
    }

    public int getWhiteboardType() {
        return whiteboardType;
    }

    /**
     * Leaves the conference, ending it for everyone when asked.
     */
    public synchronized void leave(boolean endConference) {
        left = true;
        endForAll = endConference;
    }

    public synchronized boolean isLeft() {
        return left;
    }

    public synchronized boolean isEndForAll() {
        return endForAll;
    }
}
