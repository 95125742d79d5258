/*
 * Keeps the client-side state of the current conference in one process-wide object. This includes
 * the Conference handle, the video canvases for attendees and screen shares, the set of remote
 * video streams now subscribed, a per-conference cache of changed display names, and the lists of
 * users chosen for the live CDN push. Most getters read through the Conference's info, state info
 * or user operator, and return null, false, 0, "" or an empty list when no conference is set.
 * setConference is expected first; it copies the conference flags into ConfState.
 * refreshVideoUsers and refreshAudioUsers rebuild the push lists, which buildCdnPushParam then
 * turns into a transcoding layout. leaveConference releases views, leaves, and resets all fields
 * through clearConferenceData.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.huawei.cloudservice.mediasdk.capability.api.MediaShareOperator;
import com.huawei.cloudservice.mediasdk.capability.api.MediaVideoOperator;
import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoCanvas;
import com.huawei.cloudservice.mediasdk.capability.entry.HwVideoEncoderConfig;
import com.huawei.cloudservice.mediasdk.capability.entry.LiveCdnViewParam;
import com.huawei.cloudservice.mediasdk.common.Logger;
import com.huawei.cloudservice.mediasdk.common.api.LocalUserInfoProvider;
import com.huawei.cloudservice.mediasdk.common.entry.ApiException;
import com.huawei.cloudservice.mediasdk.common.util.CombinedIdUtil;
import com.huawei.cloudservice.mediasdk.common.util.ConfUserUtils;
import com.huawei.cloudservice.mediasdk.conference.api.ConfUserOperator;
import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediasdk.conference.bean.OngoingConfInfo;
import com.huawei.cloudservice.mediasdk.conference.bean.Participant;
import com.huawei.cloudservice.mediasdk.conference.bean.manage.ConfProfileInfo;
import com.huawei.cloudservice.mediasdk.conference.bean.manage.ConferenceInformation;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConferenceStateInfo;
import com.huawei.cloudservice.mediasdk.conference.internal.listener.ConfUpdateCallback;
import com.huawei.cloudservice.mediasdk.service.ConferenceService;
import com.huawei.cloudservice.mediaserviceui.conference.bean.BaseResponse;
import com.huawei.cloudservice.mediaserviceui.conference.bean.ConfDetailResponse;
import com.huawei.cloudservice.mediaserviceui.conference.bean.MessageBean;
import com.huawei.cloudservice.mediaserviceui.conference.fragment.MessageFragment;
import com.huawei.cloudservice.mediaserviceui.handle.ConferenceJoinManager;
import com.huawei.cloudservice.mediaserviceui.utils.VideoRatioUtils;
import com.huawei.cloudservice.mediaserviceui.view.MessageView;

import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmClient;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Eager singleton reached through getInstance. Only confDetailCache, which is locked on, and the
 * concurrent name cache are built for access from other threads; every other field is read and
 * written without locking.
 */
public class ConferenceDataManager {
    private static final String TAG = "ConferenceDataManager";
    /**
     * Created when the class loads. The private constructor below keeps this the only instance.
     */
    private static final ConferenceDataManager instance = new ConferenceDataManager();
    /**
     * Set only by setConferenceId and read by getConferenceIdValue. It is separate from the id
     * inside ConferenceInfo, which the name cache uses.
     */
    private String conferenceId;
    private Conference conference;
    /**
     * Camera canvases keyed by combined id. muteRemoteVideo binds a remote stream to the canvas
     * found here before unmuting it, and updateRenderModes walks these entries.
     */
    private final Map<String, HwVideoCanvas> attendeeCanvases = new HashMap<>();
    private String specialUserId;
    /**
     * Combined ids whose remote video is currently unmuted and bound to a view. The next
     * setRemoteVideoStreamType(s) or refreshRemoteVideo call mutes and releases whatever is left
     * here.
     */
    private final Set<String> remoteStreamUids = new HashSet<>();
    /**
     * Insertion order matters: the first entry is the share that getShareCanvas returns and that
     * getPrimaryVideoUser names.
     */
    private final LinkedHashMap<String, HwVideoCanvas> shareCanvases = new LinkedHashMap<>();
    /**
     * Which of the two modes getMediaMode reports depends on isAudience. clearConferenceData
     * restores both defaults, 2 and 1.
     */
    private int nonHostMediaMode = 2;
    private int hostMediaMode = 1;
    /**
     * Outer key is the conference id from ConferenceInfo. The inner map goes from combined id to
     * the changed display name.
     */
    private final Map<String, Map<String, String>> nameCache = new ConcurrentHashMap<>();
    /**
     * updateLocalRecordState keeps each combined id in this list at most once.
     */
    private final ArrayList<String> localRecordUserIds = new ArrayList<>();
    public MessageBean message;
    private Long timestamp;
    private boolean shareEnabled;
    private boolean renderFlag;
    private boolean autoRenderMode = true;
    private boolean mixedAudio = false;
    private MessageFragment messageFragment;
    private LocalUserInfoProvider localUserInfoProvider;
    /**
     * Filled on a background thread by fetchConferenceDetails and read on the caller's thread by
     * loadConfDetail, so both sides synchronize on this map. clearConferenceData does not empty
     * it.
     */
    private final SimpleArrayMap<String, ConfDetailResponse.ConfDetailBean> confDetailCache = new SimpleArrayMap<>();
    private String streamUrl;

    private boolean pendingRefresh;
    /**
     * Push video slots. With two entries, index 0 is the share or primary user and index 1 is the
     * small camera window. With one entry, it is the main full-frame camera. setVideoUser and
     * setVideoUsers cut the list to two.
     */
    private List<String> videoUserIds = new ArrayList<>(2);
    /**
     * Push audio slots. addAudioUser stops at eight unless trimming is asked for, and
     * setSpecialUser cuts the list back to eight when the push parameters are built.
     */
    private List<String> audioUserIds = new ArrayList<>(8);
    /**
     * Built lazily by getLocalCombinedId and cleared per conference.
     */
    private String localCombinedId;
    /**
     * Generated lazily by getSessionId. It is reset in clearConferenceData, so each conference
     * gets a new UUID.
     */
    private String sessionId;
    private String passcode;

    private boolean shareStopped;

    private ConferenceDataManager() {
    }

    /**
     * Publishes the im_enable flag as "1" or "0" to the messaging channel, with the options flag
     * set so channel members are told of the change. It does nothing, without logging, unless the
     * messaging client, the conference info and a non-empty channel name are all present.
     */
    private void setImAttribute(boolean isEnable) {
        Logger.i(TAG, "setImAttribute:%b", isEnable);
        RtmClient rtmClient = RtmSessionHolder.getInstance().getRtmClient();
        ConferenceInfo info = getConferenceInfo();
        String channelId = RtmSessionHolder.getInstance().getChannelName();
        if (rtmClient != null && info != null && !TextUtils.isEmpty(channelId)) {
            rtmClient.addOrUpdateChannelAttributes(channelId,
                    Collections.singletonList(new RtmChannelAttribute("im_enable", isEnable ? "1" : "0")),
                    new ChannelAttributeOptions(true), null);
        }
    }

    public static ConferenceDataManager getInstance() {
        return instance;
    }

    /**
     * Audio mixing uses mode 2 when isMixedAudio is set. Otherwise it uses mode 1, and the
     * audio-only users are appended to the video option's user list. That call reads
     * msTranscoding.getVideoOption(), so setVideoOption must already have run; buildCdnPushParam
     * keeps that order.
     */
    private void setAudioOption(LiveCdnViewParam msTranscoding) {
        LiveCdnViewParam.MsAudioOption audioOption = new LiveCdnViewParam.MsAudioOption();
        if (instance.isMixedAudio()) {
            audioOption.setAudioMixMode(2);
        } else {
            audioOption.setAudioMixMode(1);
            setSpecialUser(msTranscoding.getVideoOption());
        }
        audioOption.setBitrate(128);
        msTranscoding.setAudioOption(audioOption);
    }

    /**
     * Cuts audioUserIds itself down to its first eight entries, not just a copy. It then appends
     * every audio user who is not already a video user as a zero-size transcoding entry, so that
     * user is heard but not drawn. Example: audio [A,B,C] and video [S,B] add A and C.
     */
    private void setSpecialUser(LiveCdnViewParam.MsVideoOption videoOption) {
        if (audioUserIds.size() > 8) {
            audioUserIds.removeAll(audioUserIds.subList(8, audioUserIds.size()));
        }
        for (String conbId : audioUserIds) {
            if (videoUserIds.contains(conbId)) {
                continue;
            }
            videoOption.getUsers().add(buildTranscodingUser(conbId, false, false, false));
        }
    }

    /**
     * Negative means first sorts before second. The main key is ConfUserUtils.confUserSortCompare
     * on the combined ids, given the self and chairman ids. Only when it reports a tie does the
     * order go, in turn: higher share state, raised hand, mic on, then the same user id by join
     * index, else the display name under the collator.
     */
    private int compareUsers(Collator collator, String selfCombinedId, String chairmanCombinedId,
                             ConfUserInfo first, ConfUserInfo second) {
        int role1 = ConfUserUtils.confUserSortCompare(first.getCombinedId(), second.getCombinedId(),
                selfCombinedId, chairmanCombinedId);
        if (role1 == 0) {
            if (first.getShareState() > second.getShareState()) {
                return -1;
            } else if (first.getShareState() < second.getShareState()) {
                return 1;
            }
            if (first.isRaiseHanded() && !second.isRaiseHanded()) {
                return -1;
            } else if (second.isRaiseHanded() && !first.isRaiseHanded()) {
                return 1;
            }
            if (first.isEnableMic() && !second.isEnableMic()) {
                return -1;
            } else if (second.isEnableMic() && !first.isEnableMic()) {
                return 1;
            } else {
                // Two devices of the same user are ordered by join index. For example, indexes 3
                // and 1 give 2, so the one that joined with index 1 comes first.
                if (TextUtils.equals(first.getUserId(), second.getUserId())) {
                    return first.getJoinIndex() - second.getJoinIndex();
                }
                return collator.compare(first.getDisplayName(), second.getDisplayName());
            }
        }
        return role1;
    }

    /**
     * Fixed push video settings: 1800 bitrate, 20 fps, template 99. The user layout comes from
     * setVideoUsers.
     */
    private void setVideoOption(LiveCdnViewParam msTranscoding) {
        LiveCdnViewParam.MsVideoOption videoOption = new LiveCdnViewParam.MsVideoOption();
        videoOption.setBitrate(1800);
        videoOption.setFrameRate(20);
        videoOption.setLiveTemplate(99);
        setVideoUsers(videoOption);
        msTranscoding.setVideoOption(videoOption);

    }

    /**
     * Makes a blocking HTTP call with execute(), so it must run off the main thread;
     * loadConfDetail schedules it on TaskExecutor2. Only a detail with conference data is cached
     * and reported. The callback is posted to the main thread only when the picture differs from
     * the cached detail that loadConfDetail already delivered, so an unchanged result is not
     * delivered twice. A null response or body does nothing.
     */
    private void fetchConferenceDetails(String conferenceId, ConfDetailCallback callback,
                                        ConfDetailResponse.ConfDetailBean cachedDetail) {
        BaseResponse<ConfDetailResponse> response = ApiClient.getInstance()
                .getConfApi().queryConfDetail(conferenceId, new Object(), "wiseCloud", 1).execute().body();

        if (response != null && response.getResponse() != null) {
            ConfDetailResponse apiResponse = response.getResponse();
            ConfDetailResponse.ConfDetailBean confDetail = apiResponse.getConfDetail();
            if (confDetail != null && confDetail.getConferenceData() != null) {
                synchronized (confDetailCache) {
                    confDetailCache.put(conferenceId, confDetail);
                }
                TaskExecutor2.getInstance().runOnMainThread(() -> {
                    if (callback != null) {
                        String url = confDetail.getConferenceData().getPicture();
                        if (cachedDetail == null || cachedDetail.getConferenceData() == null
                                || !TextUtils.equals(cachedDetail.getConferenceData().getPicture(), url)) {
                            callback.onConfDetailLoaded(confDetail.getConferenceData());
                        }
                    }
                });
            }
        }
    }

    /**
     * First cuts videoUserIds in place: to one entry when there is no primary video user, to two
     * otherwise. With two entries, the first is added as the full-frame screen share and the
     * second as the small window. With one entry, it is the full-frame camera. Example: no primary
     * and [C,X] becomes [C], so C is drawn 1280x720.
     */
    private void setVideoUsers(LiveCdnViewParam.MsVideoOption videoOption) {
        ArrayList<LiveCdnViewParam.MsTranscodingUser> userList = new ArrayList<>();
        String shareUserId = "";
        if (TextUtils.isEmpty(getPrimaryVideoUser())) {
            if (videoUserIds.size() > 1) {
                videoUserIds.subList(1, videoUserIds.size()).clear();
            }
        } else {
            if (videoUserIds.size() > 2) {
                videoUserIds.subList(2, videoUserIds.size()).clear();
            }
        }
        String combinedId = "";
        if (videoUserIds.size() == 2) {
            shareUserId = videoUserIds.get(0);
            combinedId = videoUserIds.get(1);
            // An empty first entry adds no share user, yet the second entry is still laid out as
            // the small window.
            if (!TextUtils.isEmpty(shareUserId)) {
                userList.add(buildTranscodingUser(shareUserId, true, true, false));
            }
        } else if (videoUserIds.size() == 1) {
            combinedId = videoUserIds.get(0);
        } else {
            combinedId = "";
        }
        if (!TextUtils.isEmpty(combinedId)) {
            userList.add(buildTranscodingUser(combinedId, false, videoUserIds.size() == 1, videoUserIds.size() == 2));
        }
        videoOption.setUsers(userList);
    }

    /**
     * Places one user on a 1280x720 canvas. main is full frame at z-order 1, and main wins if both
     * flags are set. subscreen is 300 wide and (int)(300/1.77)=169 high, at x=1280-300-30=950 and
     * y=720-169-100=451, so it sits near the bottom-right corner at z-order 2. With neither flag
     * set, the user is 0x0 and contributes audio only.
     */
    private LiveCdnViewParam.MsTranscodingUser buildTranscodingUser(String conbId, boolean screenShare, boolean main,
                                                                    boolean subscreen) {
        LiveCdnViewParam.MsTranscodingUser transcodingUser = new LiveCdnViewParam.MsTranscodingUser();
        transcodingUser.setCombineId(conbId);
        transcodingUser.setScreenShare(screenShare);
        transcodingUser.setRenderMode(2);
        if (main) {
            transcodingUser.setWidth(1280);
            transcodingUser.setHeight(720);
            transcodingUser.setZOrder(1);
        } else if (subscreen) {
            transcodingUser.setWidth(300);
            transcodingUser.setHeight((int) (transcodingUser.getWidth() / 1.77));
            transcodingUser.setX(1280 - transcodingUser.getWidth() - 30);
            transcodingUser.setY(720 - transcodingUser.getHeight() - 100);
            transcodingUser.setZOrder(2);
        }
        if (!main && !subscreen) {
            transcodingUser.setWidth(0);
            transcodingUser.setHeight(0);
            transcodingUser.setZOrder(1);
        }
        transcodingUser.setBackgroundColor(0x999999);
        return transcodingUser;
    }


    /**
     * Binds the local combined id as the self id, so the sort can be run from a two-argument
     * lambda.
     */
    private int compareUsersForSort(Collator collator, String chairmanCombinedId,
                                    ConfUserInfo first, ConfUserInfo second) {
        return compareUsers(collator, this.getLocalCombinedId(), chairmanCombinedId,
                first, second);
    }

    @Nullable
    private MediaVideoOperator getVideoOperatorForMute() {
        Logger.i(TAG, "mutedRemoteVideoStream");
        if (remoteStreamUids.isEmpty()) {
            Logger.i(TAG, "mRemoteStreamUidList is empty");
            return null;
        }

        Conference conference = getConference();
        if (conference == null) {
            Logger.e(TAG, "current conference is null");
            return null;
        }

        MediaVideoOperator mediaVideoOperator = conference.getVideoOperator();
        if (mediaVideoOperator == null) {
            Logger.e(TAG, "video operator is null");
            return null;
        }
        return mediaVideoOperator;
    }

    /**
     * Releases the local view, then the share view, then each subscribed remote view. If the share
     * operator is missing, it returns before the remote views are released. remoteStreamUids
     * itself is emptied later by clearConferenceData.
     */
    private void releaseAllVideos() {
        Conference conference = getConference();
        if (conference == null) {
            Logger.e(TAG, "current conference is null");
            return;
        }

        MediaVideoOperator mediaVideoOperator = conference.getVideoOperator();
        if (mediaVideoOperator == null) {
            Logger.e(TAG, "video operator is null");
            return;
        }
        mediaVideoOperator.releaseLocalVideo();

        MediaShareOperator shareOperator = conference.getShareOperator();
        if (shareOperator == null) {
            Logger.e(TAG, "video operator is null");
            return;
        }
        shareOperator.releaseShareView();

        for (String conbId : remoteStreamUids) {
            mediaVideoOperator.releaseRemoteVideo(conbId);
        }
    }

    // Drops one audio-only user (and any unknown ones) to make room for newUser.
    private void trimAudioUsers(String newUser) {
        List<String> remove = new ArrayList<>();
        String mSpeakerId = "";
        String suspendedId = "";
        // Only audio users who hold no video slot are eviction candidates, and role 1 is never
        // chosen.
        for (String conbId : audioUserIds) {
            if (videoUserIds.contains(conbId)) {
                continue;
            }
            // Ids the user operator no longer knows are collected here and all removed below, in
            // addition to the one chosen eviction.
            ConfUserInfo userInfo = ConferenceDataManager.getInstance().getUserInfo(conbId);
            if (userInfo == null) {
                remove.add(conbId);
                continue;
            }

            if (userInfo.getRole() == 1) {
                continue;
            }

            // For role 0, the first user with the mic on becomes the speaker candidate and the
            // first muted user becomes the muted candidate; later matches do not replace them.
            if (userInfo.getRole() == 0) {
                if (userInfo.isEnableMic()) {
                    if (TextUtils.isEmpty(mSpeakerId)) {
                        mSpeakerId = conbId;
                    }
                } else {
                    if (TextUtils.isEmpty(suspendedId)) {
                        suspendedId = conbId;
                    }
                }
            }

            // For role 2, a muted user is chosen at once and the scan stops. A role-2 user with
            // the mic on replaces the speaker candidate, so the last such user wins.
            if (userInfo.getRole() == 2) {
                if (!userInfo.isEnableMic()) {
                    suspendedId = conbId;
                    break;
                }
                mSpeakerId = conbId;
            }
        }


        // A muted candidate is evicted before a speaking one. Example: with speaker A and muted B,
        // B is removed and newUser is appended. If no candidate was found, removing "" changes
        // nothing and the list grows by one until setSpecialUser cuts it to eight.
        String enableSpeaker = "";
        if (TextUtils.isEmpty(suspendedId)) {
            enableSpeaker = mSpeakerId;
        } else {
            enableSpeaker = suspendedId;
        }
        audioUserIds.remove(enableSpeaker);
        if (!remove.isEmpty()) {
            audioUserIds.removeAll(remove);
        }
        this.audioUserIds.add(newUser);
    }

    public ConferenceInfo getConferenceInfo() {
        return conference != null ? conference.getConferenceInfo() : null;
    }

    public boolean hasPasscode() {
        return !TextUtils.isEmpty(passcode);
    }

    /**
     * true records this device's user id and device id as the chairman. false only clears the flag
     * and leaves the earlier chairman ids in place.
     */
    public void setChairman(boolean chairman) {
        ConferenceInfo info = this.getConferenceInfo();
        if (info != null) {
            info.setChairman(chairman);
            if (chairman) {
                info.setChairmanUserId(this.getMyUserId());
                info.setChairmanDeviceId(UserSession.getInstance().getDeviceId());
            }

        }
    }

    public ConferenceStateInfo getConferenceStateInfo() {
        return conference != null ? conference.getConferenceStateInfo() : null;
    }

    /**
     * Only an enableCloudRecord value of 1 counts; no state info reads as false.
     */
    public boolean isCloudRecording() {
        ConferenceStateInfo stateInfo = this.getConferenceStateInfo();
        return stateInfo == null ? false : stateInfo.getEnableCloudRecord() == 1;
    }

    public Conference getConference() {
        return this.conference;
    }

    public boolean hasShareCanvas(String conbId) {
        return shareCanvases.containsKey(conbId);
    }

    /**
     * Writes "1" or "0" into the business-state map that the state info returns, then publishes
     * the same flag to the messaging channel. With no state info or map, it returns null and
     * publishes nothing.
     */
    public Map<String, String> setImEnable(boolean isEnable) {
        ConferenceStateInfo stateInfo = this.getConferenceStateInfo();
        if (stateInfo == null || stateInfo.getBusinessStates() == null) {
            Logger.i(TAG, "setImEnable conferenceStateInfo==null:" + stateInfo);
            return null;
        }
        stateInfo.getBusinessStates().put("im_enable", isEnable ? "1" : "0");
        this.setImAttribute(isEnable);
        return stateInfo.getBusinessStates();
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public boolean isMicEnabled() {
        ConfUserInfo userInfo = getSelfUserInfo();
        return userInfo == null ? false : userInfo.isEnableMic();
    }

    public void setSpecialUserId(String specialUserId) {
        this.specialUserId = specialUserId;
    }

    public Long getConferenceEndTime() {
        ConferenceInfo conferenceInfo = this.getConferenceInfo();
        if (conferenceInfo == null) {
            Logger.e(TAG, "ConferenceInfo is null");
            return null;
        }
        return conferenceInfo.getEndTime();
    }

    /**
     * True for the chairman whatever the open-share setting is.
     */
    public boolean isSharing() {
        return this.isSelfChairman() || this.isShareOpen();
    }

    public void setMediaState(int mediaState) {
        ConfUserInfo userInfo = getSelfUserInfo();
        if (userInfo != null) {
            userInfo.setMediaState(mediaState);
        }
    }

    /**
     * Walks the sorted list and returns the first user who is not self, whose state is not 2 and
     * whose role is not 2. It returns null when no user passes.
     */
    public ConfUserInfo getFirstAvailableUser() {
        List<ConfUserInfo> userInfos = ConferenceDataManager.getInstance().getSortedUsers();
        ConfUserInfo firstUserInfo = null;

        for (ConfUserInfo user : userInfos) {
            if (Objects.equals(ConferenceDataManager.getInstance().getLocalCombinedId(),
                    user.getCombinedId()) || user.getState() == 2 || user.getRole() == 2) {
                continue;
            }
            firstUserInfo = user;
            break;
        }
        return firstUserInfo;
    }

    /**
     * && binds before ||, so this is paused webinar, or sharing enabled while no chairman is set.
     */
    public boolean isInteractionPaused() {
        return this.isWebinarPaused() || this.isShareEnabled() && !this.hasChairman();
    }

    /**
     * Stores into hostMediaMode when the local role is audience and into nonHostMediaMode
     * otherwise. getMediaMode reads by the same test, so a role change switches which stored value
     * is reported.
     */
    public void setMediaMode(int mediaMode) {
        if (getInstance().isAudience()) {
            hostMediaMode = mediaMode;
        } else {
            nonHostMediaMode = mediaMode;
        }
    }

    public List<String> getHandsUpUsers() {
        if (conference == null || conference.getUserOperator() == null) {
            return new ArrayList<>();
        }
        return conference.getUserOperator().getHandsUpUser();
    }

    /**
     * False when no chairman id is set.
     */
    public boolean isSelfChairman() {
        String chairmanCombinedId = this.getChairmanCombinedId();
        return chairmanCombinedId != null ? chairmanCombinedId.equals(ConferenceDataManager.getInstance().getLocalCombinedId()) : false;
    }

    public void setPendingRefresh(boolean pending) {
        pendingRefresh = pending;
    }

    public String getImEnable() {
        ConferenceStateInfo stateInfo = this.getConferenceStateInfo();
        return stateInfo != null && stateInfo.getBusinessStates() != null ? stateInfo.getBusinessStates().get("im_enable") : null;
    }

    public boolean isChairmanCombinedId(String conbId) {
        return TextUtils.equals(conbId, this.getChairmanCombinedId());
    }

    /**
     * Keyed by the conference id in ConferenceInfo, not by the conferenceId field. The inner map
     * is created before the combined id is checked, so an empty id still leaves an empty map
     * behind. A null name is ignored instead of clearing an entry.
     */
    public void cacheUserName(String combinedId, String changeName) {
        if (this.getConferenceInfo() == null) {
            return;
        }
        String conferenceId = this.getConferenceInfo().getConferenceId();
        if (TextUtils.isEmpty(conferenceId)) {
            Logger.i(TAG, "cache changeName conferenceId is null");
            return;
        }
        Map<String, String> cache = nameCache.get(conferenceId);
        if (cache == null) {
            cache = new ConcurrentHashMap<>();
            nameCache.put(conferenceId, cache);
        }
        if (TextUtils.isEmpty(combinedId)) {
            Logger.i(TAG, "cache changeName combinedId is null");
            return;
        }
        if (changeName != null) {
            cache.put(combinedId, changeName);
        }

    }

    /**
     * Created lazily with the app context and kept across calls. leaveConference releases and
     * drops it, while clearConferenceData only detaches its listeners.
     */
    public MessageFragment getMessageFragment() {
        if (messageFragment == null) {
            messageFragment = new MessageView(ConferenceJoinManager.getInstance().getAppContext());
        }
        return messageFragment;
    }

    /**
     * The chairman must both be named in the state info and be known to the user operator.
     */
    public boolean isChairmanPresent() {
        String chairmanCombinedId = this.getChairmanCombinedId();
        if (TextUtils.isEmpty(chairmanCombinedId)) {
            return false;
        }
        ConfUserInfo chairmanUserInfo = this.getUserInfo(chairmanCombinedId);
        return chairmanUserInfo != null;
    }

    public void setMixedAudio(boolean mixedAudio) {
        this.mixedAudio = mixedAudio;
    }

    /**
     * Any value other than "0" counts as enabled, including null when no state is known.
     */
    public boolean isImEnabled() {
        return !"0".equals(this.getImEnable());
    }

    public void setRemoteRenderMode(String conbId, int mode) {
        Conference conference = this.getConference();
        if (conference == null) {
            Logger.e(TAG, "current conference is null");
            return;
        }
        MediaVideoOperator videoOperator = conference.getVideoOperator();
        if (videoOperator == null) {
            Logger.e(TAG, "video operator is null");
            return;
        }

        videoOperator.setRemoteRenderMode(conbId, mode);
    }

    /**
     * Prefers the chairman code, then the attendee code. Otherwise it returns the audience code
     * even if that is empty or null. "" comes back only when there is no conference info.
     */
    public String getJoinCode() {
        ConferenceInfo info = ConferenceDataManager.getInstance().getConferenceInfo();
        String code = "";
        if (info == null) {
            Logger.i(TAG, "getJoinCode conferenceInfo == null");
            return code;
        }

        if (!TextUtils.isEmpty(info.getChairmanCode())) {
            Logger.i(TAG, "getJoinCode getChairmanCode");
            code = info.getChairmanCode();
        } else if (!TextUtils.isEmpty(info.getAttendeeCode())) {
            Logger.i(TAG, "getJoinCode getAttendeeCode");
            code = info.getAttendeeCode();
        } else {
            Logger.i(TAG, "getJoinCode getAudienceCode");
            code = info.getAudienceCode();
        }
        return code;
    }

    public boolean hasSpeakerUsers() {
        return !audioUserIds.isEmpty() || !videoUserIds.isEmpty();
    }

    /**
     * Keeps at most one remote video subscribed, the target. The target is unmuted, bound and
     * given the stream type only if it is not self, has its camera on and passes isMediaEnabled.
     * Every other id in remoteStreamUids is then muted and released. Example: with {A,B} and an
     * eligible C, the set ends as {C}. With an ineligible C, it ends empty.
     */
    public void setRemoteVideoStreamType(String conbId, int streamType) {
        Logger.i(TAG, "setRemoteVideoStreamType streamType is " + streamType);

        Conference conference = this.getConference();
        if (conference == null) {
            Logger.e(TAG, "current conference is null");
            return;
        }
        if (TextUtils.isEmpty(conbId)) {
            Logger.e(TAG, "combinedId is null");
            return;
        }
        MediaVideoOperator videoOperator = conference.getVideoOperator();
        if (videoOperator == null) {
            Logger.e(TAG, "video operator is null");
            return;
        }
        boolean addFlag = false;
        String myself = this.getLocalCombinedId();
        if (!TextUtils.isEmpty(myself)) {
            if (!TextUtils.equals(conbId, myself)) {
                ConfUserInfo userInfo = ConferenceDataManager.getInstance().getUserInfo(conbId);
                if (userInfo != null && userInfo.isEnableCamera() && ConferenceDataManager.getInstance().isMediaEnabled(userInfo)) {
                    muteRemoteVideo(videoOperator, conbId, false);
                    videoOperator.setRemoteVideoStreamType(conbId, streamType);
                    // Taking the target out first keeps the loop below from muting it right after
                    // it was unmuted.
                    remoteStreamUids.remove(conbId);
                    addFlag = true;
                }
            }
            // Self never stays in the set, since the local view is not a remote stream.
            remoteStreamUids.remove(myself);
        }
        if (!remoteStreamUids.isEmpty()) {
            for (String uid : remoteStreamUids) {
                muteRemoteVideo(videoOperator, uid, true);
            }
            remoteStreamUids.clear();
        }

        if (addFlag) {
            remoteStreamUids.add(conbId);
        }
    }

    /**
     * Video must be set before audio, because setAudioOption appends audio-only users to the video
     * option. Both steps cut videoUserIds and audioUserIds in place. The stream id comes from
     * ConferenceJoinManager's conference id.
     */
    public LiveCdnViewParam buildCdnPushParam() {
        LiveCdnViewParam msTranscoding = new LiveCdnViewParam();
        msTranscoding.setStreamId(ConferenceJoinManager.getInstance().getConferenceId());
        msTranscoding.setTaskMode(0);
        setVideoOption(msTranscoding);
        setAudioOption(msTranscoding);
        Logger.i("ConferenceDataManager::CdnPush", "getLiveTranscoding video list:%s audio list:%s param:%s",
                videoUserIds, audioUserIds, msTranscoding);
        return msTranscoding;
    }

    public boolean hasLocalRecordUsers() {
        return !localRecordUserIds.isEmpty();
    }

    /**
     * Batch form of setRemoteVideoStreamType. Every eligible id in conbIds stays subscribed with
     * the given stream type, and every previously subscribed id not in that group is muted and
     * released. Example: subscribed {A,B} and conbIds [B,C], both eligible, leave {B,C} with A
     * muted. The caller's list loses the local id.
     */
    public void setRemoteVideoStreamTypes(List<String> conbIds, int streamType) {
        Logger.i(TAG, "setRemoteVideoStreamType streamType is " + streamType);
        Conference conference = this.getConference();
        if (conference == null || conference.getVideoOperator() == null) {
            Logger.e(TAG, "current conference is null:%s", conference);
            return;
        }
        if (conbIds == null) {
            Logger.e(TAG, "combinedIds is null");
            return;
        }
        MediaVideoOperator videoOperator = conference.getVideoOperator();
        List<String> temp = new ArrayList<>();
        String myself = this.getLocalCombinedId();
        if (!TextUtils.isEmpty(myself)) {
            conbIds.remove(myself);
            remoteStreamUids.remove(myself);
        }

        for (String conbId : conbIds) {
            if (TextUtils.isEmpty(conbId)) {
                continue;
            }
            ConfUserInfo userInfo = ConferenceDataManager.getInstance().getUserInfo(conbId);
            if (userInfo != null && userInfo.isEnableCamera() && ConferenceDataManager.getInstance().isMediaEnabled(userInfo)) {
                remoteStreamUids.remove(conbId);
                muteRemoteVideo(videoOperator, conbId, false);
                videoOperator.setRemoteVideoStreamType(conbId, streamType);
                temp.add(conbId);
            }
        }

        if (!remoteStreamUids.isEmpty()) {
            for (String uid : remoteStreamUids) {
                muteRemoteVideo(videoOperator, uid, true);
            }
            remoteStreamUids.clear();
        }

        remoteStreamUids.addAll(temp);
    }

    public String getLockedUserCombinedId() {
        ConferenceStateInfo stateInfo = this.getConferenceStateInfo();
        return stateInfo != null ? stateInfo.getLockedUserCombinedId() : null;
    }

    /**
     * Type -1 marks a personal room. Without the conference info or its type, the result falls
     * back to whether CallStateManager reports a call in progress.
     */
    public boolean isPersonalRoom() {
        ConferenceInfo info = getConferenceInfo();
        if (info == null || info.getType() == null) {
            Logger.e(TAG, "Conference info is null:" + info);
            return CallStateManager.getInstance().isInCall();
        }
        return info.getType() == -1;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    /**
     * Falls back to 16 when no conference is set.
     */
    public int getMaxMediaNumber() {
        ConferenceInfo conferenceInfo = this.getConferenceInfo();
        return conferenceInfo != null ? conferenceInfo.getMaxMediaNumber() : 16;
    }

    /**
     * Type -2 is the same value setTemporaryType and updateOngoingConference write.
     */
    public boolean isTemporaryConference() {
        ConferenceInfo info = getConferenceInfo();
        if (info == null || info.getType() == null) {
            Logger.e(TAG, "Conference info is null:" + info);
            return false;
        }
        return info.getType() == -2;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getSpecialUserId() {
        return specialUserId;
    }

    public boolean isMixedAudio() {
        return mixedAudio;
    }

    public void setAutoRenderMode(boolean autoRenderMode) {
        this.autoRenderMode = autoRenderMode;
    }

    /**
     * Counts users who are not the chairman, whose role is not 2, and whose media state is 1.
     * Example: chairman H plus A (role 0, media 1) and B (role 2, media 1) gives 1.
     */
    public int countActiveUsers() {
        List<ConfUserInfo> userList = this.getUserList();
        int count = 0;
        String chairmanId = this.getChairmanCombinedId();
        for (ConfUserInfo confUserInfo : userList) {
            if ((TextUtils.isEmpty(chairmanId) || !TextUtils.equals(chairmanId, confUserInfo.getCombinedId()))
                    && confUserInfo.getRole() != 2
                    && confUserInfo.getMediaState() == 1) {
                ++count;
            }
        }
        return count;
    }

    public boolean isAudience() {
        ConfUserInfo info = this.getSelfUserInfo();
        return info != null && info.getRole() == 2;
    }

    public void setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public int getMediaMode() {
        return getInstance().isAudience() ? hostMediaMode : nonHostMediaMode;
    }

    /**
     * False whenever there is no conference info, even if the id matches.
     */
    public boolean isLocalUser(String conbId) {
        if (getConferenceInfo() == null) {
            return false;
        }
        return !TextUtils.isEmpty(conbId) && TextUtils.equals(conbId,
                ConferenceDataManager.getInstance().getLocalCombinedId());
    }

    public void setRenderFlag(boolean renderFlag) {
        this.renderFlag = renderFlag;
    }

    public String getCachedName(String conbId) {
        if (this.getConferenceInfo() != null) {
            Map<String, String> cache = nameCache.get(this.getConferenceInfo().getConferenceId());
            if (cache != null) {
                return cache.get(conbId);
            }
        }
        return null;
    }

    /**
     * Any role other than 2 is a presenter. Role 2 is one only with mediaRole 1, and no self
     * record gives false.
     */
    public boolean isPresenter() {
        ConfUserInfo userInfo = this.getSelfUserInfo();
        return userInfo != null && userInfo.getRole() != 2 ? true :
                userInfo != null && userInfo.getMediaRole() == 1;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public HwVideoCanvas getAttendeeCanvas(String conbId) {
        return TextUtils.isEmpty(conbId) ? null : attendeeCanvases.get(conbId);
    }

    public boolean isCustomMediaProvider() {
        return getConferenceInfo() != null && getConferenceInfo().getMediaProvider() == 1;
    }

    public void setLocalUserInfoProvider(LocalUserInfoProvider localUserInfoProvider) {
        this.localUserInfoProvider = localUserInfoProvider;
    }

    public String getPasscodeValue() {
        return this.passcode;
    }

    public boolean isAutoRenderMode() {
        return autoRenderMode;
    }

    /**
     * Same update as setImEnable but for webinar_pause, and nothing is published to the messaging
     * channel.
     */
    public Map<String, String> setWebinarPauseState(boolean isPaused) {
        ConferenceStateInfo stateInfo = this.getConferenceStateInfo();
        if (stateInfo == null || stateInfo.getBusinessStates() == null) {
            Logger.i(TAG, "setImEnable conferenceStateInfo==null:" + stateInfo);
            return null;
        }
        stateInfo.getBusinessStates().put("webinar_pause", isPaused ? "1" : "0");
        return stateInfo.getBusinessStates();
    }

    /**
     * When the user id is still unknown, "#" is passed in its place. A cached value that begins
     * with '#' is rebuilt on every call, so it is replaced once the conference info supplies the
     * real user id.
     */
    public String getLocalCombinedId() {
        if (localCombinedId == null || localCombinedId.charAt(0) == '#') {
            String userId = this.getMyUserId();
            localCombinedId = CombinedIdUtil.getCombinedId(userId == null ? "#" : userId,
                    UserSession.getInstance().getDeviceId());
        }

        return localCombinedId;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    /**
     * The TreeMap keeps one user per combined id, the later duplicate replacing the earlier,
     * before the compareUsers sort runs under a collator for the default locale.
     */
    public List<ConfUserInfo> sortConfUsers(List<ConfUserInfo> users) {
        Map<String, ConfUserInfo> sortedUsers = new TreeMap<>();
        for (ConfUserInfo confUserInfo : users) {
            sortedUsers.put(confUserInfo.getCombinedId(), confUserInfo);
        }
        final Collator collator = Collator.getInstance(Locale.getDefault());
        String chairmanCombinedId = getChairmanCombinedId();

        List<ConfUserInfo> result = new ArrayList<>(sortedUsers.values());
        Collections.sort(result,
                (first, second) -> compareUsersForSort(collator, chairmanCombinedId, first,
                        second));
        return result;
    }

    /**
     * Reads the cache for confId but still returns null while no conference is set.
     */
    public String getCachedSelfName(String confId) {
        Map<String, String> cache = nameCache.get(confId);
        ConferenceInfo conferenceInfo = getConferenceInfo();
        if (cache == null || conferenceInfo == null) {
            return null;
        }

        String combinedId = this.getLocalCombinedId();

        return cache.get(combinedId);
    }

    public boolean hasSiteId() {
        return conference != null && conference.getConferenceInfo() != null
                && !TextUtils.isEmpty(conference.getConferenceInfo().getSiteId());
    }

    public boolean isRenderFlag() {
        return renderFlag;
    }

    /**
     * Null until a conference is set.
     */
    public String getMyUserId() {
        return this.getConferenceInfo() != null ? this.getConferenceInfo().getMyUserId() : null;
    }

    public boolean hasAttendeeCanvas(String conbId) {
        return attendeeCanvases.get(conbId) != null;
    }

    /**
     * Sends the current topic, agenda and one participant per user as a type -2 ongoing conference
     * lasting 60. The call is asynchronous; success and failure are only logged.
     */
    public void updateOngoingConference() {
        ConferenceService confService = ConferenceJoinManager.getInstance().getConfService2();
        OngoingConfInfo ongoing = new OngoingConfInfo();
        ongoing.setType(-2);
        ongoing.setDuration(60);

        if (this.getConferenceInfo() != null) {
            ongoing.setTopic(this.getConferenceInfo().getTopic());
            ongoing.setAgenda(this.getConferenceInfo().getAgenda());
        }
        List<Participant> participants = new ArrayList<>();
        List<ConfUserInfo> userInfos = this.getUserList();
        if (userInfos != null) {
            for (ConfUserInfo u : userInfos) {
                participants.add(new Participant(u.getUserId(), u.getSiteId(), u.getDisplayName()));
            }
        }
        ongoing.setParticipants(participants);
        confService.updateOngoingConference(ConferenceJoinManager.getInstance().getConferenceId(), ongoing,
                new ConfUpdateCallback() {
                    @Override
                    public void onUpdateFailed(ApiException error) {
                        Logger.e(TAG, "onUpdateFailed:" + error);
                    }

                    @Override
                    public void onUpdateSuccess(ConferenceInformation conferenceInformation) {
                        Logger.d(TAG, "onUpdateSuccess:" + conferenceInformation);
                    }
                });
    }

    public String getConferenceIdValue() {
        return this.conferenceId;
    }

    /**
     * A media type of 0 means video.
     */
    public boolean isVideoConference() {
        ConferenceInfo info = getConferenceInfo();
        if (info == null) {
            Logger.e(TAG, "isVideoConference conference info is null");
            return false;
        }
        return info.getMediaType().intValue() == 0;
    }

    /**
     * Returns true when conbId ends up added. It returns false for an empty id, an id already
     * present, or a full list when trim is false. With trim, one audio-only user is evicted
     * through trimAudioUsers. Example: with eight entries, addAudioUser(X, true) evicts a muted
     * candidate and appends X.
     */
    public boolean addAudioUser(String conbId, boolean trim) {
        if (TextUtils.isEmpty(conbId)) {
            return false;
        }
        boolean isContains = audioUserIds.contains(conbId);
        if (isContains) {
            return false;
        }

        if (audioUserIds.size() < 8) {
            audioUserIds.add(conbId);
            return true;
        }

        if (!trim) {
            return false;
        }

        trimAudioUsers(conbId);
        return true;
    }

    /**
     * Self comes first when ConfState reports the local user as primary. Otherwise the first share
     * canvas key is used, or null when no share exists.
     */
    public String getPrimaryVideoUser() {
        if (ConfState.getInstance().isSelfPrimary()) {
            return getLocalCombinedId();
        }
        return shareCanvases.isEmpty() ? null : shareCanvases.entrySet().iterator().next().getKey();
    }

    /**
     * Type 3 is also the value isAudienceCode checks.
     */
    public boolean isWebinarConference() {
        ConferenceInfo info = getConferenceInfo();
        if (info == null || info.getType() == null) {
            Logger.e(TAG, "isWebinarConference conference info is null:" + info);
            return false;
        }
        return info.getType() == 3;
    }

    /**
     * With update, conbId takes the front slot, and the old front is dropped only when there were
     * two or more entries: [S,C] gives [X,C] and [C] gives [X,C]. Without update, the camera slot
     * is replaced: [S,C] gives [S,X] and [C] gives [X]. That path needs at least one entry, since
     * set on an empty list throws.
     */
    public void setVideoUser(String conbId, boolean update) {
        int pos = 1;
        if (update) {
            if (videoUserIds.size() > 1) {
                videoUserIds.remove(0);
            }
            videoUserIds.add(0, conbId);
        } else {
            if (videoUserIds.size() <= 1) {
                pos = 0;
            }

            videoUserIds.set(pos, conbId);
        }
        // Keeps the list at the two slots setVideoUsers lays out.
        if (videoUserIds.size() > 2) {
            videoUserIds.removeAll(videoUserIds.subList(2, videoUserIds.size()));
        }
    }

    /**
     * Returns the earliest-added share, matching the key getPrimaryVideoUser reports.
     */
    public HwVideoCanvas getShareCanvas() {
        if (shareCanvases.isEmpty()) {
            return null;
        }

        Map.Entry<String, HwVideoCanvas> entry = shareCanvases.entrySet().iterator().next();
        return entry.getValue();
    }

    public boolean hasChairman() {
        return !TextUtils.isEmpty(getChairmanCombinedId());
    }

    public void setTemporaryType() {
        ConferenceInfo info = getConferenceInfo();
        if (info != null) {
            info.setType(-2);
        }
    }

    /**
     * The user lookup only chooses the log message. The canvas is stored in every case and
     * replaces any earlier one for that id.
     */
    public void addAttendeeCanvas(String conbId, HwVideoCanvas videoCanvas) {
        boolean matched = this.isLocalUser(conbId);
        ConfUserInfo userInfo = getUserInfo(conbId);
        if (userInfo != null) {
            if (matched) {
                Logger.i(TAG, "add localView media:" + userInfo.getMediaUid());
            } else {
                Logger.i(TAG, "add attendeeView media:" + userInfo.getMediaUid());
            }
        } else {
            Logger.e(TAG, "addAttendee userInfo is null");
        }
        attendeeCanvases.put(conbId, videoCanvas);
    }

    public LinkedHashMap<String, HwVideoCanvas> getShareCanvases() {
        return shareCanvases;
    }

    public boolean isWebinarPaused() {
        ConferenceStateInfo stateInfo = this.getConferenceStateInfo();
        if (stateInfo == null) {
            return false;
        }
        Map<String, String> stateMap = stateInfo.getBusinessStates();
        if (stateMap == null) {
            return false;
        }
        if (!stateMap.containsKey("webinar_pause")) {
            return false;
        }
        return "1".equals(stateMap.get("webinar_pause"));
    }

    /**
     * A localRecordState of 1 adds the id once; any other value removes it.
     */
    public void updateLocalRecordState(ConfUserInfo stateInfo) {
        if (stateInfo.getLocalRecordState() == 1) {
            if (!localRecordUserIds.contains(stateInfo.getCombinedId())) {
                localRecordUserIds.add(stateInfo.getCombinedId());
            }
        } else {
            localRecordUserIds.remove(stateInfo.getCombinedId());
        }
    }

    public List<ConfUserInfo> getSortedUsers() {
        List<ConfUserInfo> userInfos = this.getUserList();
        return this.sortConfUsers(userInfos);
    }

    /**
     * A waiting-room state of 0 counts as started; no state info counts as not started.
     */
    public boolean isWebinarStarted() {
        ConferenceStateInfo stateInfo = this.getConferenceStateInfo();
        if (stateInfo == null) {
            Logger.e(TAG, "isWebinarStart conference info is null:");
            return false;
        }
        return stateInfo.getWaitingRoomState() == 0;
    }

    /**
     * Copies the listed fields into the ConfUserInfo held by the user operator, so every holder of
     * that object sees the change; fields not copied keep their old values. The new display name
     * goes into the nickname. It returns false only when the user is unknown, and true both after
     * copying and for a null argument.
     */
    public boolean updateUser(ConfUserInfo newInfo) {
        if (newInfo == null) {
            Logger.e(TAG, "updateUser null");
            return true;
        }
        ConfUserInfo originalInfo = this.getUserInfo(newInfo.getCombinedId());
        if (originalInfo == null) {
            return false;
        }
        originalInfo.setEnableCamera(newInfo.isEnableCamera());
        originalInfo.setEnableMic(newInfo.isEnableMic());
        originalInfo.setRemarkName(newInfo.getRemarkName());
        originalInfo.setLocked(newInfo.isLocked());
        originalInfo.setNickName(newInfo.getDisplayName());
        originalInfo.setRaiseHanded(newInfo.isRaiseHanded());
        originalInfo.setShareState(newInfo.getShareState());
        originalInfo.setState(newInfo.getState());
        originalInfo.setRtcJoined(newInfo.isRtcJoined());
        originalInfo.setRole(newInfo.getRole());
        originalInfo.setExtensions(newInfo.getExtensions());
        originalInfo.setShareMediaUid(newInfo.getShareMediaUid());
        return true;
    }

    public String getChairmanCombinedId() {
        ConferenceStateInfo stateInfo = this.getConferenceStateInfo();
        return stateInfo != null ? stateInfo.getChairmanCombinedId() : null;
    }

    /**
     * Removes only when the combined id yields a non-empty user id part.
     */
    public void removeAttendeeUserInfo(String combinedId) {
        if (!TextUtils.isEmpty(CombinedIdUtil.getUserIdFromCombinedId(combinedId))
                && this.getConferenceInfo() != null
                && this.getConferenceInfo().getAttendeeUserInfoMap() != null) {
            this.getConferenceInfo().getAttendeeUserInfoMap().remove(combinedId);
        }
    }

    /**
     * Only canvases with a positive width are touched, and the mode is set both on the canvas and
     * on the SDK view. For an audience with a share and auto mode on, a landscape canvas gets 1
     * and others get 2, and the loop returns after that first canvas, leaving the rest unchanged.
     * Otherwise each canvas gets 1 when VideoRatioUtils reports a wide ratio and 2 when it does
     * not.
     */
    public void updateRenderModes() {
        for (Map.Entry<String, HwVideoCanvas> entry : attendeeCanvases.entrySet()) {
            HwVideoCanvas canvas = entry.getValue();
            if (canvas.getWidth() > 0) {
                if (this.isAudience() && this.hasShareCanvases() && this.isAutoRenderMode()) {
                    if (canvas.getWidth() > canvas.getHeight()) {
                        canvas.setRenderMode(1);
                        this.setRemoteRenderMode(entry.getKey(), 1);
                        return;
                    }

                    canvas.setRenderMode(2);
                    this.setRemoteRenderMode(entry.getKey(), 2);
                    return;
                }
                if (VideoRatioUtils.isWideRatio(canvas.getWidth(), canvas.getHeight(),
                        ConferenceJoinManager.getInstance().getAppContext())) {
                    canvas.setRenderMode(1);
                    this.setRemoteRenderMode(entry.getKey(), 1);
                } else {
                    canvas.setRenderMode(2);
                    this.setRemoteRenderMode(entry.getKey(), 2);
                }
            }
        }
    }

    public void addShareCanvas(String conbId, HwVideoCanvas videoCanvas) {
        shareCanvases.put(conbId, videoCanvas);
    }

    public MessageBean getMessage() {
        return this.message;
    }

    public int getTerminalCount() {
        return conference == null || conference.getUserOperator() == null ? 0 : conference.getUserOperator().getMeetingTerminalCount();
    }

    public Set<String> getUserDeviceIds(String combinedId) {
        if (TextUtils.isEmpty(combinedId)) {
            return null;
        }
        Conference conferece = this.getConference();
        ConfUserOperator setUserOperator = conferece != null ? conferece.getUserOperator() : null;
        return setUserOperator != null ? setUserOperator.getUserDevices(combinedId) : null;
    }

    public ConfUserInfo getSelfUserInfo() {
        return this.getUserInfo(this.getLocalCombinedId());
    }

    public ConfUserInfo getUserInfo(String combinedId) {
        if (TextUtils.isEmpty(combinedId)) {
            return null;
        }
        Conference conferece = this.getConference();
        ConfUserOperator setUserOperator = conferece != null ? conferece.getUserOperator() : null;
        return setUserOperator != null ? setUserOperator.getUserInfo(combinedId) : null;
    }

    public void clearUserLists() {
        videoUserIds.clear();
        audioUserIds.clear();
    }

    /**
     * Returns "" instead of null for an unknown user.
     */
    public String getDisplayName(String combinedId) {
        ConfUserInfo userInfo = this.getUserInfo(combinedId);
        return userInfo != null ? userInfo.getDisplayName() : "";
    }

    /**
     * Views are released before leave while the video and share operators are still reachable. The
     * data is cleared afterwards, and the message view is released and dropped.
     */
    public void leaveConference(boolean isDismiss) {
        if (conference != null) {
            releaseAllVideos();
            conference.leave(isDismiss);
        }

        clearConferenceData();
        ConfState.getInstance().reset();
        if (messageFragment != null) {
            messageFragment.release();
            messageFragment = null;
        }
    }

    /**
     * Restores per-conference fields to their defaults. The detail cache, the user info provider,
     * the stream URL and the share-stopped flag are left as they are, and the message view only
     * loses its listeners.
     */
    public void clearConferenceData() {
        Logger.i(TAG, "Clear ConferenceDataManager");
        // Must run before conference is set to null, because clearNameCache finds the conference
        // id through the conference info.
        clearNameCache();
        conference = null;
        if (attendeeCanvases != null) {
            attendeeCanvases.clear();
        }

        conferenceId = null;
        specialUserId = null;
        remoteStreamUids.clear();
        if (shareCanvases != null) {
            shareCanvases.clear();
        }

        pendingRefresh = false;
        localCombinedId = null;
        sessionId = null;
        passcode = null;
        nonHostMediaMode = 2;
        hostMediaMode = 1;
        localRecordUserIds.clear();
        message = null;
        timestamp = null;
        shareEnabled = false;
        renderFlag = false;
        videoUserIds.clear();
        audioUserIds.clear();
        autoRenderMode = true;
        if (messageFragment != null) {
            messageFragment.setListener(null);
            messageFragment.setMessageListener(null);
            messageFragment.setInputListener(null);
        }

        ConfRuntime.getInstance().setListener(null);
        ConfRuntime.getInstance().clear();
        mixedAudio = false;
    }

    public LocalUserInfoProvider getLocalUserInfoProvider() {
        if (localUserInfoProvider != null) {
            return localUserInfoProvider;
        }
        Logger.e(TAG, "LocalUserInfoProvider is null");
        return null;
    }

    /**
     * Muting always mutes the share stream and releases the share view. Unmuting with a share
     * canvas only binds the view. Unmuting without one calls muteRemoteShareStream(false), and
     * releases the view only when that call returns non-zero.
     */
    public void setRemoteShareMuted(boolean isMuted) {
        Logger.i(TAG, "muteRemoteShareStream muted:" + isMuted);

        Conference conference = this.getConference();
        if (conference == null) {
            Logger.e(TAG, "current conference is null");
            return;
        }
        MediaShareOperator mediaShareOperator = conference.getShareOperator();
        if (mediaShareOperator == null) {
            Logger.e(TAG, "video operator is null");
            return;
        }

        HwVideoCanvas shareCanvas = this.getShareCanvas();
        if (isMuted || shareCanvas == null) {
            int ret = mediaShareOperator.muteRemoteShareStream(isMuted);
            if (ret != 0 || isMuted) {
                mediaShareOperator.releaseShareView();
            }

        } else {
            mediaShareOperator.setupShareView(shareCanvas);
        }
    }

    public void clearShareCanvases() {
        shareCanvases.clear();
    }

    public Integer getWaitingRoomState2() {
        if (this.getConferenceStateInfo() != null) {
            return this.getConferenceStateInfo().getWaitingRoomState();
        }
        return null;
    }

    /**
     * Unmuting binds the canvas first, when one is known, so frames have a view. Muting releases
     * the view after the mute call. The result code is only logged.
     */
    public void muteRemoteVideo(MediaVideoOperator videoOperator, String conbId, boolean muted) {
        if (videoOperator == null) {
            Logger.e(TAG, "video operator is null");
            return;
        }
        HwVideoCanvas canvas = this.findAttendeeCanvas(conbId);
        if (!muted && canvas != null) {
            videoOperator.setupRemoteVideo(conbId, canvas);
        }
        int ret = videoOperator.muteRemoteVideoStream(conbId, muted);
        if (muted) {
            videoOperator.releaseRemoteVideo(conbId);
        }

        Logger.i(TAG, "muteRemoteVideoStream mute: " + muted + " result " + ret);
    }

    /**
     * Rebuilds the audio list in priority order: chairman, video users, role-0 users with the mic
     * on (in user-list order), then as room allows role-2 speakers, muted role-0 users and muted
     * role-2 users. Example: chairman H, video [S,H], A role 0 mic on, B role 0 muted, C role 2
     * speaking and D role 2 muted give [H,S,A,C,B,D].
     */
    public void refreshAudioUsers() {
        audioUserIds.clear();
        String chairmanCombinedId = this.getChairmanCombinedId();
        if (!TextUtils.isEmpty(chairmanCombinedId) && !audioUserIds.contains(chairmanCombinedId)) {
            audioUserIds.add(chairmanCombinedId);
        }
        for (String conbId : videoUserIds) {
            if (!audioUserIds.contains(conbId)) {
                audioUserIds.add(conbId);
            }
        }

        List<String> mutedAttendees = new ArrayList<>(8);
        List<String> mutedSpeakers = new ArrayList<>(8);
        List<String> activeSpeakers = new ArrayList<>(8);
        List<ConfUserInfo> users = this.getUserList();
        for (ConfUserInfo user : users) {
            String combinedId = user.getCombinedId();
            if (user.getRole() == 0) {
                if (audioUserIds.contains(combinedId)) {
                    continue;
                }

            }
            if (user.getRole() == 0) {
                if (!audioUserIds.contains(combinedId)) {
                    if (user.isEnableMic()) {
                        audioUserIds.add(combinedId);
                    } else {
                        if ((mutedAttendees.size() < 8 && !mutedAttendees.contains(combinedId))) {
                            mutedAttendees.add(combinedId);
                        }

                    }
                }
            }

            // Role-2 users with media state 0 are never added; the others wait in the two
            // candidate lists.
            if (user.getRole() == 2) {
                if (user.getMediaState() == 0) {
                    continue;
                }

                if (audioUserIds.contains(combinedId)) {
                    continue;
                }

                if (user.isEnableMic()) {

                    if ((activeSpeakers.size() < 8 && !activeSpeakers.contains(combinedId))) {
                        activeSpeakers.add(combinedId);
                    }
                } else {

                    if (mutedSpeakers.size() < 8 && !mutedSpeakers.contains(combinedId)) {
                        mutedSpeakers.add(combinedId);
                    }
                }
            }
            // Stops scanning once eight are chosen. Each candidate list also holds at most eight,
            // so the fills below never take more than is left.
            if (audioUserIds.size() >= 8) {
                break;
            }
        }

        // Each fill adds up to 8 minus the current size. Example: six chosen and three speakers
        // waiting adds only two.
        int activeSpeakerCount = activeSpeakers.size();
        if (audioUserIds.size() < 8 && activeSpeakerCount > 0) {
            activeSpeakerCount = Math.min(activeSpeakerCount, 8 - audioUserIds.size());
            audioUserIds.addAll(activeSpeakers.subList(0, activeSpeakerCount));
        }
        int mutedAttendeeCount = mutedAttendees.size();
        if (audioUserIds.size() < 8 && mutedAttendeeCount > 0) {
            mutedAttendeeCount = Math.min(mutedAttendeeCount, 8 - audioUserIds.size());
            audioUserIds.addAll(mutedAttendees.subList(0, mutedAttendeeCount));
        }
        int mutedSpeakerCount = mutedSpeakers.size();
        if (audioUserIds.size() < 8 && mutedSpeakerCount > 0) {
            mutedSpeakerCount = Math.min(mutedSpeakerCount, 8 - audioUserIds.size());
            audioUserIds.addAll(mutedSpeakers.subList(0, mutedSpeakerCount));
        }
    }

    public List<ConfUserInfo> getWaitingRoomUsers() {
        Conference conferece = this.getConference();
        ConfUserOperator setUserOperator = conferece != null ? conferece.getUserOperator() : null;
        return setUserOperator != null ? setUserOperator.getWaitingRoomUsers() : new ArrayList<>();
    }

    /**
     * Mutes and releases every subscribed remote stream except self, then leaves the set empty.
     */
    public void refreshRemoteVideo() {
        MediaVideoOperator videoOperator = this.getVideoOperatorForMute();
        if (videoOperator == null) {
            return;
        }

        String myId = this.getLocalCombinedId();
        if (!TextUtils.isEmpty(myId)) {
            remoteStreamUids.remove(myId);
        }

        for (String uid : remoteStreamUids) {
            this.muteRemoteVideo(videoOperator, uid, true);
        }

        remoteStreamUids.clear();
    }

    /**
     * Yields [primary, locked user or chairman], skipping empty parts. Example: share S with
     * chairman H gives [S,H]. Without a share it gives [H], so H becomes the full-frame camera.
     */
    public void refreshVideoUsers() {
        videoUserIds.clear();
        String primaryVideoUser = this.getPrimaryVideoUser();
        if (!TextUtils.isEmpty(primaryVideoUser)) {
            videoUserIds.add(primaryVideoUser);
        }
        String specialCombinedId = this.getLockedUserCombinedId();
        if (TextUtils.isEmpty(specialCombinedId)) {
            specialCombinedId = getChairmanCombinedId();
        }
        if (!TextUtils.isEmpty(specialCombinedId)) {
            videoUserIds.add(specialCombinedId);
        }
    }

    public boolean hasNormalUser() {
        List<ConfUserInfo> userInfos = getUserList();
        if (userInfos == null || userInfos.isEmpty()) {
            return false;
        }
        for (ConfUserInfo userInfo : userInfos) {
            if (userInfo.getRole() == 0) {
                return true;
            }
        }
        return false;
    }

    public void removeLocalRecordUser(ConfUserInfo stateInfo) {
        localRecordUserIds.remove(stateInfo.getCombinedId());
    }

    public boolean hasImState() {
        return this.getImEnable() != null;
    }

    public void releaseShareView() {
        Conference conference = this.getConference();
        if (conference == null) {
            Logger.e(TAG, "current conference is null");
            return;
        }
        MediaShareOperator mediaShareOperator = conference.getShareOperator();
        if (mediaShareOperator == null) {
            Logger.e(TAG, "video operator is null");
            return;
        }

        mediaShareOperator.releaseShareView();
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public boolean isSelfMediaOn() {
        ConfUserInfo userInfo = getSelfUserInfo();
        return userInfo == null ? false : userInfo.getMediaState() == 1;
    }

    public void removeAttendeeCanvas(String conbId) {
        attendeeCanvases.remove(conbId);
    }

    /**
     * Created on first use so one id is reused for the whole conference.
     */
    public String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    /**
     * Null and role 2 are never counted. Self is checked through its own record via isSelfMediaOn;
     * other users need a media state of 1.
     */
    public boolean isMediaEnabled(ConfUserInfo info) {
        if (info == null) {
            return false;
        }
        if (info.getRole() == 2) {
            return false;
        }
        if (this.isLocalUser(info.getCombinedId())) {
            return isSelfMediaOn();
        }
        return info.getMediaState() == 1;
    }

    public boolean removeAudioUser(String conbId) {
        return audioUserIds.remove(conbId);
    }

    /**
     * When the user list is empty, that same list is returned instead of a new one.
     */
    public List<ConfUserInfo> getAttendeeUsers() {
        List<ConfUserInfo> userInfos = this.getUserList();
        if (userInfos == null || userInfos.isEmpty()) {
            return userInfos;
        }
        List<ConfUserInfo> attendees = new ArrayList<>();
        for (ConfUserInfo userInfo : userInfos) {
            if (!(userInfo.getRole() != 0)) {
                attendees.add(userInfo);
            }
        }
        return attendees;
    }

    public boolean isUserMediaOn(String combinedId) {
        return isMediaEnabled(getUserInfo(combinedId));
    }

    /**
     * For role 2 or 3, a user in the front share slot of a two-slot list is dropped. For role 1 or
     * 3, a user in the last slot is replaced by the locked user, else self, else the chairman.
     * Example: [S,C] with adjustVideoUsers(C,1) and no locked user gives [S,self]. The method
     * returns true once the last slot matched, even if no replacement id existed.
     */
    public boolean adjustVideoUsers(String conbId, int role) {
        boolean changed = false;
        if ((role == 2 || role == 3)
                && videoUserIds.size() > 1 && conbId.equals(videoUserIds.get(0))) {
            videoUserIds.remove(0);
            changed = true;
        }
        if (role == 1 || role == 3) {
            int index = videoUserIds.size();
            if (index > 0 && conbId.equals(videoUserIds.get(index - 1))) {
                String conbIdStr = getLockedUserCombinedId();
                if (TextUtils.isEmpty(conbIdStr)) {
                    conbIdStr = getLocalCombinedId();
                }
                if (TextUtils.isEmpty(conbIdStr)) {
                    conbIdStr = getChairmanCombinedId();
                }
                if (!TextUtils.isEmpty(conbIdStr)) {
                    videoUserIds.set(index - 1, conbIdStr);
                }
                return true;
            }
        }

        return changed;
    }

    public HwVideoCanvas findAttendeeCanvas(String conbId) {
        return attendeeCanvases.get(conbId);
    }

    public boolean hasShareCanvases() {
        return !shareCanvases.isEmpty();
    }

    /**
     * Drops only the current conference's names, and does nothing without conference info.
     */
    public void clearNameCache() {
        if (this.getConferenceInfo() != null && this.getConferenceInfo().getConferenceId() != null
                && nameCache != null) {
            nameCache.remove(this.getConferenceInfo().getConferenceId());
        }
    }

    public Map<String, HwVideoCanvas> getAttendeeCanvases() {
        return attendeeCanvases;
    }

    public boolean removeShareCanvas(String conbId) {
        HwVideoCanvas videoCanvas = shareCanvases.remove(conbId);
        if (videoCanvas != null) {
            Logger.i(TAG, "removeShareView media:%s", conbId);
            return true;
        }
        return false;
    }

    public int getAudienceNum() {
        ConferenceStateInfo info = getConferenceStateInfo();
        return info == null ? 0 : info.getAudienceNum();
    }

    /**
     * Only an openShare value of 1 counts.
     */
    public boolean isShareOpen() {
        ConferenceInfo info = this.getConferenceInfo();
        return info != null && info.getOpenShare() != null && info.getOpenShare() == 1;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    /**
     * Keeps users who pass isMediaEnabled, optionally leaving out self.
     */
    public List<ConfUserInfo> getOnlineUsers(boolean excludeSelf) {
        List<ConfUserInfo> result = new ArrayList<>();
        List<ConfUserInfo> users = getUserList();
        for (ConfUserInfo user : users) {
            boolean isAdd = isMediaEnabled(user);
            if (isAdd && excludeSelf) {
                isAdd = !isLocalUser(user.getCombinedId());
            }
            if (isAdd) {
                result.add(user);
            }
        }
        return result;
    }

    public boolean isAnnotating() {
        ConferenceStateInfo stateInfo = this.getConferenceStateInfo();
        return stateInfo != null && stateInfo.isAnnotating();
    }

    /**
     * ConferenceInfo gets the user and device ids split out of the combined id, and the state info
     * gets the whole id. getChairmanCombinedId reads the state info, while getChairmanId reads
     * ConferenceInfo.
     */
    public void setChairmanCombinedId(String combinedId) {
        ConferenceInfo info = this.getConferenceInfo();
        if (info != null) {
            String userId = CombinedIdUtil.getUserIdFromCombinedId(combinedId);
            String deviceId = CombinedIdUtil.getDeviceIdFromCombinedId(combinedId);
            info.setChairmanUserId(userId);
            info.setChairmanDeviceId(deviceId);

        }
        ConferenceStateInfo stateInfo = this.getConferenceStateInfo();
        if (stateInfo != null) {
            stateInfo.setChairmanCombinedId(combinedId);
        }
    }

    public String getChairmanId() {
        ConferenceInfo conferenceInfo = this.getConferenceInfo();
        return conferenceInfo != null ? conferenceInfo.getChairmanCombinedId() : null;
    }

    /**
     * Only a webinar, type 3, has an audience code to match.
     */
    public boolean isAudienceCode(String conferenceCode) {
        ConferenceInfo info = this.getConferenceInfo();
        return info != null && info.getType() != null && info.getType() == 3
                && TextUtils.equals(conferenceCode, info.getAudienceCode());
    }

    public void setChairmanNickname(String nickname) {
        ConferenceInfo info = this.getConferenceInfo();
        if (info != null) {
            info.setChairmanNickname(nickname);

        }
    }

    /**
     * A cached detail is delivered at once on the caller's thread, and a fresh fetch always
     * follows in the background. The callback can therefore run twice, once from cache and once
     * more only if the picture changed, or just once, from the fetch.
     */
    public void loadConfDetail(String conferenceId, ConfDetailCallback callback) {
        ConfDetailResponse.ConfDetailBean cachedDetail;
        synchronized (confDetailCache) {
            cachedDetail = confDetailCache.get(conferenceId);
        }

        if (cachedDetail != null && cachedDetail.getConferenceData() != null && callback != null) {
            callback.onConfDetailLoaded(cachedDetail.getConferenceData());
        }

        TaskExecutor2.getInstance().execute(() -> {
            fetchConferenceDetails(conferenceId, callback, cachedDetail);
        });
    }

    public boolean hasLockedUser() {
        return !TextUtils.isEmpty(this.getLockedUserCombinedId());
    }

    /**
     * Copies the lock, mic-mute, camera and allow-camera flags into ConfState, and the raised hand
     * from the self record. It fills an empty chairman nickname with the local display name when
     * the local user is chairman. It reads this.conference directly, so a conference must already
     * be set.
     */
    public void applyConferenceState(ConferenceStateInfo conferenceStateInfo) {
        if (conferenceStateInfo == null) {
            Logger.e(TAG, "set conference conferenceStateInfo is null");
            return;
        }
        ConfState.getInstance().setLock(conferenceStateInfo.isLock());

        // Example: a media type of 1 disables the camera even when the conference camera is not
        // muted.
        boolean isVideo = conferenceStateInfo.getMediaType().intValue() == 0;
        ConfState.getInstance().setConfMicMuted(conferenceStateInfo.isConfMicMute());
        boolean isVideoOpen = isVideo && !conferenceStateInfo.isConfCameraMute();
        ConfState.getInstance().setCameraDisabled(!isVideoOpen);
        ConfState.getInstance().setAllowOpenCamera(conferenceStateInfo.isAllowOpenCamera());
        ConfUserInfo selfUserInfo = getSelfUserInfo();
        ConferenceInfo info = conference.getConferenceInfo();
        if (selfUserInfo != null && info != null) {
            ConfState.getInstance().setRaiseHanded(selfUserInfo.isRaiseHanded());
            if (TextUtils.isEmpty(info.getChairmanNickname()) && info.isChairman()) {
                info.setChairmanNickname(selfUserInfo.getDisplayName());
            }
        }
    }

    public String getSiteId() {
        return this.getConferenceInfo() != null ? this.getConferenceInfo().getSiteId() : null;
    }

    public boolean isAudioUser(String conbId) {
        return audioUserIds.contains(conbId);
    }

    /**
     * Passing null only clears the handle; the rest of the state is cleared by
     * clearConferenceData.
     */
    public void setConference(Conference conference) {
        Logger.i(TAG, "set conference" + (conference == null ? ", conference is null" : ""));
        this.conference = conference;
        if (conference == null) {
            return;
        }
        applyConferenceState(conference.getConferenceStateInfo());
    }

    public List<String> getUserIds() {
        List<String> presenterId = new ArrayList<>();
        List<ConfUserInfo> userInfos = this.getUserList();
        for (ConfUserInfo confUserInfo : userInfos) {
            presenterId.add(confUserInfo.getUserId());
        }
        return presenterId;
    }

    public boolean canStartWebinar() {
        return this.isWebinarStarted() && !this.isWebinarPaused();
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns a new empty list when there is no conference or user operator.
     */
    public List<ConfUserInfo> getUserList() {
        Conference conferece = this.getConference();
        ConfUserOperator setUserOperator = conferece != null ? conferece.getUserOperator() : null;
        return setUserOperator != null ? setUserOperator.getUserList() : new ArrayList<>();
    }

    /**
     * Names the camera slot: the only entry when there is one, the second when there are two. An
     * empty list compares against "".
     */
    public boolean isSecondVideoUser(String conbId) {
        String chairmamId = videoUserIds.size() == 1 ? videoUserIds.get(0) : "";
        chairmamId = videoUserIds.size() > 1 ? videoUserIds.get(1) : chairmamId;
        return Objects.equals(conbId, chairmamId);
    }

    /**
     * A profile width of 360 or less picks 360x640; for example, 480 picks 720x1280. Without a
     * video profile, ConfState is left unchanged.
     */
    public void updateEncoderConfig() {
        ConferenceService confService = ConferenceJoinManager.getInstance().getConfService2();
        ConfProfileInfo confProfileInfo = confService.getProfile();
        if (confProfileInfo != null && confProfileInfo.getConferenceVideo() != null) {
            int width = confProfileInfo.getConferenceVideo().getWidth();
            HwVideoEncoderConfig.VideoDimensions encoderConfig = width <= 360
                    ? HwVideoEncoderConfig.VD_360X640 : HwVideoEncoderConfig.VD_720X1280;
            ConfState.getInstance().setVideoDimensions(encoderConfig);
        }
    }

    public boolean hasAudioCdnPush(String conbId) {
        return audioUserIds.contains(conbId);
    }

    public boolean hasVideoCdnPush(String conbId) {
        return videoUserIds.contains(conbId);
    }

    /**
     * A webinar before its start.
     */
    public boolean isPreparation() {
        return isWebinarConference() && !isWebinarStarted();
    }

    /**
     * A conference that is also pushed to a live stream for its audience.
     */
    public boolean isAttendeeConference() {
        // True whenever a stream URL is set, and clearConferenceData does not reset streamUrl.
        return !TextUtils.isEmpty(streamUrl);
    }

    public boolean canStartAttendee() {
        return !isWebinarPaused();
    }

    public void setShareStopped(boolean shareStopped) {
        this.shareStopped = shareStopped;
    }

    public boolean isShareStopped() {
        return shareStopped;
    }

    /**
     * The in-meeting page leaves its preview.
     */
    public void exitPreview() {
        // Does nothing while the in-meeting view is absent.
        InMeetingManager manager = InMeetingManager.getInstance();
        if (manager.getInMeetingView() != null) {
            manager.setViewPreview(false);
        }
    }

    /**
     * The users already in the conference get their audio once the local user joined.
     */
    public void onConferenceJoined() {
        // Rebuilds from whatever videoUserIds holds at that moment, so the video list should
        // already be current.
        refreshAudioUsers();
    }
}
