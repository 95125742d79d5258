/*
 * One joined conference: it holds the conference description, state, participant registry, audio
 * and video operators, and a ConfController that answers control requests through this object's
 * listener. join registers the local user with ConfUserOperator and posts onJoinConf; leave
 * records the outcome and posts onLeaveConf. The listener, media listener, share operator and
 * leave flags are guarded by this object's monitor, and the screen-share operator is built on
 * first request with nativeHandle.
 */
package com.huawei.cloudservice.mediasdk.conference.api;

import com.huawei.cloudservice.mediasdk.capability.api.AbstractMediaListener;
import com.huawei.cloudservice.mediasdk.capability.api.MediaAudioOperator;
import com.huawei.cloudservice.mediasdk.capability.api.MediaShareOperator;
import com.huawei.cloudservice.mediasdk.capability.api.MediaVideoOperator;
import com.huawei.cloudservice.mediasdk.capability.screenshare.ScreenShareManager;
import com.huawei.cloudservice.mediasdk.common.MediaDataWrapper;
import com.huawei.cloudservice.mediasdk.common.api.LocalUserInfoProvider;
import com.huawei.cloudservice.mediasdk.common.entry.JoinOption;
import com.huawei.cloudservice.mediasdk.common.internal.AbstractWsChannel;
import com.huawei.cloudservice.mediasdk.common.util.CombinedIdUtil;
import com.huawei.cloudservice.mediasdk.common.util.UiExec;
import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConferenceStateInfo;
import com.huawei.cloudservice.mediasdk.jni.MediaVideoOperatorNative;

import unnamed.ScreenShareOperatorImpl;
import unnamed.ShareConfig;
import unnamed.UserSession;

/**
 * A joined conference of the media SDK: its description, state, participants and the operators of its video
 * and screen share. It hosts its own screen share.
 */
public class Conference extends AbstractWsChannel implements ShareConfig {
    /**
     * Handed to the screen-share operator; this class does not read it otherwise.
     */
    private final long nativeHandle;

    private final ConferenceInfo conferenceInfo;

    private final ConferenceStateInfo conferenceStateInfo = new ConferenceStateInfo();

    private final ConfUserOperator userOperator = new ConfUserOperator();

    private final MediaVideoOperator videoOperator = new MediaVideoOperatorNative();

    private final MediaAudioOperator audioOperator = new MediaAudioOperator();

    /**
     * Built with this, so its answers go to whichever listener this conference holds at request
     * time.
     */
    private final ConfController confController = new ConfController(this);

    private AbstractConferenceListener listener;

    private AbstractMediaListener mediaListener;

    private MediaShareOperator shareOperator;

    /**
     * Stays -1 until the whiteboard API has been given a type.
     */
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

    public MediaAudioOperator getAudioOperator() {
        return audioOperator;
    }

    public ConfController getConfController() {
        return confController;
    }

    public synchronized void registerListener(AbstractConferenceListener listener) {
        this.listener = listener;
    }

    public synchronized AbstractConferenceListener getListener() {
        return listener;
    }

    public synchronized void registerMediaListener(AbstractMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public synchronized AbstractMediaListener getMediaListener() {
        return mediaListener;
    }

    /**
     * Joins with the given conference code. The conference server is not part of this build: the join is taken
     * (0) and answered on the main thread with the local user, as the join option asks (else named as the user's
     * provider names the user), in the conference's users.
     */
    public int join(String code, JoinOption option) {
        LocalUserInfoProvider provider = MediaDataWrapper.getInstance().getUserProvider();
        // The provider's user id wins; without a provider, the user id already in conferenceInfo
        // is used.
        String userId = provider != null ? provider.getUserId() : conferenceInfo.getMyUserId();
        String deviceId = UserSession.getInstance().getDeviceId();
        // A null user id becomes "#" in the combined id only: user "u1" on device "d7" gives
        // "u1@d7", and a null user on "d7" gives "#@d7", while the user object keeps the null id.
        String combinedId = CombinedIdUtil.getCombinedId(userId == null ? "#" : userId, deviceId);
        // The option's nickname is used whenever it is set; the provider's nickname fills in only
        // when the option has none.
        String name = option.getNickName() == null && provider != null ? provider.getUserNickName() : option.getNickName();
        ConfUserInfo self = new ConfUserInfo(combinedId, userId, name);
        self.setEnableMic(option.isMicState());
        self.setEnableCamera(option.isCameraState());
        self.setState(1);
        // Stores the chosen user id, so a later join without a provider reuses it.
        conferenceInfo.setMyUserId(userId);
        // Registers the device too, so getMeetingTerminalCount counts this device.
        userOperator.putUser(self, deviceId);
        UiExec.submit(() -> {
            // The listener is read when the task runs, so one registered right after join still
            // gets the callback.
            AbstractConferenceListener current = getListener();
            if (current != null) {
                current.onJoinConf(0, self, conferenceStateInfo);
            }
        });
        return 0;
    }

    public MediaVideoOperator getVideoOperator() {
        return videoOperator;
    }

    @Override
    public synchronized MediaShareOperator getShareOperator() {
        if (shareOperator == null) {
            // Created once under the lock; later calls return the same instance.
            shareOperator = new ScreenShareOperatorImpl(nativeHandle, this, new ScreenShareManager(this));
        }
        return shareOperator;
    }

    @Override
    public WhiteboardApi getWhiteBoardApi() {
        // Each call returns a new lambda, and each such lambda writes the same whiteboardType
        // field and returns 0.
        return type -> {
            whiteboardType = type;
            return 0;
        };
    }

    public int getWhiteboardType() {
        return whiteboardType;
    }

    /**
     * Leaves the conference, ending it for everyone when asked; the leave is answered on the main thread.
     */
    public synchronized void leave(boolean endConference) {
        left = true;
        endForAll = endConference;
        // Taken under the lock at call time, unlike join, which reads the listener only when its
        // task runs.
        AbstractConferenceListener current = listener;
        if (current != null) {
            UiExec.submit(() -> current.onLeaveConf(0));
        }
    }

    public synchronized boolean isLeft() {
        return left;
    }

    public synchronized boolean isEndForAll() {
        return endForAll;
    }
}
