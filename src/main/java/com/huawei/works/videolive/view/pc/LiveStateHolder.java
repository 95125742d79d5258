package com.huawei.works.videolive.view.pc;

import com.huawei.works.videolive.common.entity.RedPacketBean;
import com.huawei.works.videolive.widget.LivePullCallback;
import com.huawei.works.videolive.widget.pull.LivePullView;

/**
 * The live page's state kept on its player: the page's listener on the player takes the viewer's input through
 * these short-named calls.
 */
public abstract class LiveStateHolder implements LivePullCallback {
    private LivePullView player;

    public void attach(LivePullView player) {
        this.player = player;
    }

    /** Subtitles switched on (in a language) or off. */
    public void i2(boolean open, String language) {
        if (player != null) {
            player.startSubtitles(open ? language : null, language);
        }
    }

    /** Sends a comment. */
    public void f2(String text) {
        if (player != null) {
            player.sendComment(text);
        }
    }

    /** The text being typed. */
    public void P1(CharSequence text, int start, int count) {
        if (player != null) {
            player.setInputText(text);
        }
    }

    /** The landscape input was closed. */
    public void j1() {
        if (player != null) {
            player.setInputText("");
        }
    }

    /** The danmaku switch of the landscape input. */
    public void T0(boolean checked) {
        if (player != null) {
            player.setDanmuOpen(checked);
        }
    }

    /** Whether comments of a live type may be sent. */
    public void g2(int liveType, boolean enabled) {
        if (player != null) {
            player.setSendEnabled(enabled);
        }
    }

    /** @return whether the live is playing */
    public boolean s1() {
        return player != null && player.isPlaying();
    }

    /** @return whether the danmaku is on */
    public boolean m1() {
        return player != null && player.isDanmuOpen();
    }

    /** Asks to co-host. */
    public void q2() {
        if (player != null) {
            player.applyInteractive();
        }
    }

    /** Comments sent anonymously or not. */
    public void G2(boolean anonymous) {
        if (player != null) {
            player.setAnonymous(anonymous);
        }
    }

    /** A red packet was opened. */
    public void Z1(RedPacketBean redPacket) {
        redPacket.opened = true;
    }
}
