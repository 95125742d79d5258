package com.huawei.works.videolive.view.pc;

import com.huawei.works.videolive.common.entity.RedPacketBean;
import com.huawei.works.videolive.widget.LivePullCallback;
import com.huawei.works.videolive.widget.pull.LivePullView;

/**
 * The live page's state kept on its player: the page's listener on the player takes the viewer's input through
 * these calls.
 */
public abstract class LiveStateHolder implements LivePullCallback {
    private LivePullView player;

    public void attach(LivePullView player) {
        this.player = player;
    }

    /** Subtitles switched on (in a language) or off. */
    public void switchSubtitles(boolean open, String language) {
        if (player != null) {
            player.startSubtitles(open ? language : null, language);
        }
    }

    /** Sends a comment. */
    public void sendComment(String text) {
        if (player != null) {
            player.sendComment(text);
        }
    }

    /** The text being typed. */
    public void onInputTextChanged(CharSequence text, int start, int count) {
        if (player != null) {
            player.setInputText(text);
        }
    }

    /** The landscape input was closed. */
    public void onLandscapeInputClosed() {
        if (player != null) {
            player.setInputText("");
        }
    }

    /** The danmaku switch of the landscape input. */
    public void onDanmuSwitched(boolean checked) {
        if (player != null) {
            player.setDanmuOpen(checked);
        }
    }

    /** Whether comments of a live type may be sent. */
    public void setCommentEnabled(int liveType, boolean enabled) {
        if (player != null) {
            player.setSendEnabled(enabled);
        }
    }

    /** @return whether the live is playing */
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** @return whether the danmaku is on */
    public boolean isDanmuOpen() {
        return player != null && player.isDanmuOpen();
    }

    /** Asks to co-host. */
    public void applyInteractive() {
        if (player != null) {
            player.applyInteractive();
        }
    }

    /** Comments sent anonymously or not. */
    public void setAnonymous(boolean anonymous) {
        if (player != null) {
            player.setAnonymous(anonymous);
        }
    }

    /** A red packet was opened. */
    public void markRedPacketOpened(RedPacketBean redPacket) {
        redPacket.opened = true;
    }
}
