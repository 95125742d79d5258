/*
 * Extends the comment list for a meeting live. Messages that are sent, or restored from a cache,
 * are added under the signed-in account's name, and a sent one is also handed to the listener to
 * run as danmaku. The page sets the meeting's state here: info, channel id, live status and
 * comment mode. Whether sending is allowed is tracked from the comment hint, and the listener is
 * told when updated meeting info is marked for notice.
 */
package com.huawei.works.videolive.widget;

import android.content.Context;

import com.huawei.works.videolive.R;
import com.huawei.works.videolive.common.entity.MessageBean;

import java.util.List;

/**
 * The comment tab of a meeting live: the meeting's chat, sent by the signed-in account and shown as danmaku.
 */
public class LiveMeetCommentView extends LiveCommentView {
    /**
     * Callbacks to the page. Of these, this class itself calls only openDanMu and meetLiveStart.
     */
    public interface MeetCommentListener {
        void meetLiveEnd();

        void enableSendMsg(boolean isEnable);

        void meetLiveStart();

        void openDanMu(String userName, String content);

        void tipNewMsg(boolean tip);
    }

    private final String account;
    private String meetInfo;
    private String channelId;
    private int liveStatus;
    private int commentMode;
    /**
     * Stays true until setCommentViewHint(true) marks comments as ended; callers read it through
     * getCurrentEnableStatus.
     */
    private boolean sendEnabled = true;
    private MeetCommentListener meetListener;

    public LiveMeetCommentView(Context context, String meetInfo, String account, int liveStatus) {
        super(context, null);
        this.meetInfo = meetInfo;
        this.account = account;
        this.liveStatus = liveStatus;
    }

    public void setMeetLiveCommentListener(MeetCommentListener listener) {
        meetListener = listener;
    }

    public void joinChannel(String channelId) {
        this.channelId = channelId;
    }

    /** Sends a chat text: it is listed and runs as danmaku. */
    public void sendChatText(String text) {
        MessageBean message = new MessageBean();
        message.name = account;
        message.content = text;
        addMessage(message);
        // The message is listed whether or not a listener is set; only the danmaku depends on one.
        if (meetListener != null) {
            meetListener.openDanMu(account, text);
        }
    }

    public boolean getCurrentEnableStatus() {
        return sendEnabled;
    }

    @Override
    public void setCommentViewHint(boolean isEnd) {
        super.setCommentViewHint(isEnd);
        sendEnabled = !isEnd;
    }

    public void setCommentMode(int mode) {
        commentMode = mode;
    }

    /**
     * Each cached text becomes a message credited to this account, added in list order; an empty
     * list adds nothing.
     */
    public void setCommentCache(List<String> comments) {
        for (String comment : comments) {
            MessageBean message = new MessageBean();
            message.name = account;
            message.content = comment;
            addMessage(message);
        }
    }

    public void setLiveStatus(int status) {
        liveStatus = status;
    }

    public void setMeetInfo(String info) {
        meetInfo = info;
    }

    /**
     * The info is stored either way; only notify together with a set listener fires meetLiveStart.
     */
    public void updateMeetInfo(boolean notify, String info) {
        meetInfo = info;
        if (notify && meetListener != null) {
            meetListener.meetLiveStart();
        }
    }

    @Override
    public void release() {
        // After the parent's release the channel id is cleared and stays null until joinChannel is
        // called again.
        super.release();
        channelId = null;
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.live_tab_meet_comment);
    }
}
