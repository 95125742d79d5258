/*
 * Declares the callbacks a player reports to its live page. They cover stream address results and
 * readiness, live state, watch count, comments and notices, red packets, interactive controls, the
 * document view, subtitles, scroll gestures and input text changes. Nothing is implemented here;
 * each implementer decides how the page reacts to each call. Several names end in 2 or 3, and an
 * implementer has to match each name exactly.
 */
package com.huawei.works.videolive.widget;

import android.view.View;

import com.huawei.works.videolive.common.entity.Channel;
import com.huawei.works.videolive.common.entity.MessageBean;
import com.huawei.works.videolive.common.entity.NoticeBean;
import com.huawei.works.videolive.common.entity.RedPacketBean;

import java.util.List;

/**
 * What the player view reports to the live page: the stream's state and address, the live's messages, and the
 * viewer's actions on the player's controls.
 */
public interface LivePullCallback {
    void updateWatchCount2(int value);
    boolean requestPermissions2();
    void showInteractiveIcon2(boolean visible);
    void openInteractive2();
    void addInteractiveView2(View view);
    void showInputView2(boolean visible, CharSequence content, boolean comment, boolean referFocus);
    void share2();
    void showNetWorkErrorToast2();
    void tipsCloseMrtc2();
    void showNotWifiNet3(boolean visible);
    void liveUrlResult2(String url, long resultCode, String resultMsg);
    void onSubscribeTimeUp2();
    void floatPlay2();
    void liveStatusCheck2();
    void onLivePrepared2(boolean result);
    void doHttpSubscribe2(boolean doSubscribe);
    void toShowTips2(int tipsType);
    void onRightScroll2(boolean ascendingScroll);
    void onLeftScroll2(boolean ascending);
    void onTextChange(CharSequence s, int start, int lengthAfter);
    void toSendRedPacket();
    void showVolumeBrightView(boolean show);
    void onLiveStateChanged(boolean live);
    void updateNotice(NoticeBean liveNotice);
    void openRedPacket(RedPacketBean redPacket);
    void addMessage(MessageBean message);
    void startPull();
    void showAnoBtn(boolean show, boolean showAno);
    void loginConflict();
    void closePage();
    void changeLanguage(String language);
    void showDocView(boolean show);
    void onFullSwitch(boolean isFullSwitch);
    void backToList();
    void setCommentViewHint(boolean isEnd);
    void addMessages(List<MessageBean> messages);
    void dialogueStart();
    void onDanmuSwitch(boolean isChecked);
    void showInteractiveView(boolean isChecked);
    void initInteractive(Channel channel);
    void pullCompleted();
    void showZimuSetting(boolean isShow);
    void onLockSwitch(boolean isChecked);
}
