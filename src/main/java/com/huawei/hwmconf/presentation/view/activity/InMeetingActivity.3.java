package com.huawei.hwmconf.presentation.view.activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmconf.presentation.util.ArUtil;
import com.huawei.hwmconf.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.hwmconf.presentation.view.component.AudioCall;
import com.huawei.hwmconf.presentation.view.component.BottomTips;
import com.huawei.hwmconf.presentation.view.component.ConfIncoming;
import com.huawei.hwmconf.presentation.view.component.ConfTips;
import com.huawei.hwmconf.presentation.view.component.ConfToolbar;
import com.huawei.hwmconf.presentation.view.component.P2PConf;
import com.huawei.hwmconf.presentation.view.component.P2PConfIncoming;
import com.huawei.hwmconf.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import unnamed.InMeetingView2;

@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView2 {

    private ConfToolbar mConfToolbar;

    private ConfIncoming mIncomingPage;

    private P2PConfIncoming mP2PConfIncomingPage;

    private P2PConf mP2PConfPage;

    private AudioCall mAudioCallPage;

    private ConfTips tipsLayout;

    private BottomTips mBottomTips;

    private LinearLayout pageIndexLayout;

    private RelativeLayout mBulletScreenContainer;

    /**
     * Shows or hides the bottom tip for the given content. Only content that checkBottomTipsParams
     * accepts reaches the show or hide animation. Empty or null content hides the tip for that
     * contentType.
     */
    private void runSetBottomTipsParams(String content, int contentType, int gravity) {
        // The key string and the boxed argument array are passed exactly as built here. A change
        // to this method's parameters leaves them describing the old signature unless they are
        // changed together.
        if (RedirectProxy.redirect("lambda$setBottomTipsParams$82(java.lang.String,int,int)", new Object[]{content, new Integer(contentType), new Integer(gravity)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mBottomTips != null) {
            // 等待接受p2p邀请时, 不显示该条旁路字幕
            if (ConfUIConfig.getInstance().isWaitingP2PConf() || ArUtil.isArAssisting()) {
                mBottomTips.hideAnimation(-1);
                return;
            }

            if (mBottomTips.checkBottomTipsParams(content, contentType, gravity)) {
                // TextUtils.isEmpty treats both null and "" as empty, so either one takes the hide
                // path.
                if (TextUtils.isEmpty(content)) {
                    if (mBottomTips != null) {
                        mBottomTips.hideAnimation(contentType);
                    }
                    return;
                }
                // The layout is updated before the show animation starts, so the tip is placed for
                // the current toolbar and subtitle visibility when it appears.
                updateBottomTipsLayout(isToolbarShow(), SubtitlesManager.getInstance().isShowSubtitles());
                if (mBottomTips != null) {
                    mBottomTips.showAnimation(contentType);
                }
            }
        }
    }

    private void runSetCameraBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setCameraBtnEnable$23(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setCameraBtnEnable(enable);
        }
    }

    private void runSetCameraBtnImage(int btnImage) {
        if (RedirectProxy.redirect("lambda$setCameraBtnImage$24(int)", new Object[]{new Integer(btnImage)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setCameraBtnImage(btnImage);
        }
    }

    private void runSetCameraBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setCameraBtnVisibility$10(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setCameraBtnVisibility(visibility);
        }
    }

    private void runSetLeaveBtnText(String text) {
        if (RedirectProxy.redirect("lambda$setLeaveBtnText$75(java.lang.String)", new Object[]{text}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setLeaveBtnText(text);
        }
    }

    private void runSetLeaveBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setLeaveBtnEnable$25(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setLeaveBtnEnable(enable);
        }
    }

    private void runSetConfCtdNumberHint(String name) {
        if (RedirectProxy.redirect("lambda$setConfCtdNumberHint$65(java.lang.String)", new Object[]{name}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setConfCtdNumberHint(name);
        }
    }

    /**
     * The hang-up visibility is applied to the audio call page's leave button. The toolbar is not
     * touched.
     */
    private void runSetConfHangUpBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setConfHangUpBtnVisibility$63(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setLeaveBtnVisibility(visibility);
        }
    }

    private void runSetConfAudioCallToolBarVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setConfAudioCallToolBarVisibility$62(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setConfAudioCallToolBarVisibility(visibility);
        }
    }
    
    /**
     * This changes only the audio call page's mic button. The toolbar mic button follows
     * runSetConfToolbarEnable.
     */
    private void runSetMicBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setMicBtnEnable$91(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setMicBtnEnable(enable);
        }
    }

    private void runSetInviteBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setInviteBtnVisibility$78(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setInviteBtnVisibility(visibility);
        }
    }

    private void runSetChatBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setChatBtnEnable$68(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setChatBtnEnable(enable);
        }
    }

    /**
     * The toolbar and the audio call page are updated independently. If one of them is null, the
     * other still receives the text.
     */
    private void runSetParticipantBtnText(String text) {
        if (RedirectProxy.redirect("lambda$setParticipantBtnText$74(java.lang.String)", new Object[]{text}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setParticipantBtnText(text);
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setParticipantBtnText(text);
        }
    }

    /**
     * Same pattern as the text setter: both participant buttons get the same resId, and a null
     * component is skipped on its own.
     */
    private void runSetParticipantBtnImg(int resId) {
        if (RedirectProxy.redirect("lambda$setParticipantBtnImg$73(int)", new Object[]{new Integer(resId)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setParticipantBtnImg(resId);
        }

        if (mAudioCallPage != null) {
            mAudioCallPage.setParticipantBtnImg(resId);
        }
    }

    /**
     * isOpenCharUi picks exactly one target. When it is true, only the toolbar button changes.
     * When it is false, only the audio call page button changes. The other component keeps its
     * previous visibility.
     */
    private void runSetParticipantBtnVisibility(boolean isOpenCharUi, int visibility) {
        if (RedirectProxy.redirect("lambda$setParticipantBtnVisibility$72(boolean,int)", new Object[]{new Boolean(isOpenCharUi), new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (isOpenCharUi) {
            if (mConfToolbar != null) {
                mConfToolbar.setParticipantBtnVisibility(visibility);
            }
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setParticipantBtnVisibility(visibility);
        }
    }

    private void runSetExitBtnEnable(boolean isExitBtnEnable) {
        if (RedirectProxy.redirect("lambda$setExitBtnEnable$71(boolean)", new Object[]{new Boolean(isExitBtnEnable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setExitBtnEnable(isExitBtnEnable);
        }
    }

    /**
     * Exit visibility is applied to both the audio call page and the toolbar. Exit enable, by
     * contrast, is applied to the toolbar only.
     */
    private void runSetExitBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setExitBtnVisibility$70(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setExitBtnVisibility(visibility);
        }

        if (mConfToolbar != null) {
            mConfToolbar.setExitBtnVisibility(visibility);
        }
    }


    /**
     * Applies one flag to ten toolbar buttons. Chat, leave, guest password and chair password
     * states are not changed here and keep whatever their own setters last set. A button added to
     * the toolbar is not covered until it is added to this list.
     */
    private void runSetConfToolbarEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setConfToolbarEnable$21(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setCameraBtnEnable(enable);
            mConfToolbar.setInviteBtnEnable(enable);
            mConfToolbar.setExitBtnEnable(enable);
            mConfToolbar.setMicBtnEnable(enable);
            mConfToolbar.setMoreBtnEnable(enable);
            mConfToolbar.setParticipantBtnEnable(enable);
            mConfToolbar.setSpeakerBtnEnable(enable);
            mConfToolbar.setHandsBtnEnable(enable);
            mConfToolbar.setAudienceJoinBtnEnable(enable);
            mConfToolbar.setVoteBtnEnable(enable);
        }
    }

    /**
     * The guest and chair password visibilities are separate toolbar flags, and each setter
     * changes only its own.
     */
    private void runSetGuestPasswordShowOrHide(boolean isShow) {
        if (RedirectProxy.redirect("lambda$setGuestPasswordShowOrHide$95(boolean)", new Object[]{new Boolean(isShow)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setGuestPwdShow(isShow);
        }
    }

    private void runSetIncomingPageVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setIncomingPageVisibility$53(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mIncomingPage != null) {
            mIncomingPage.setVisibility(visibility);
        }
    }

    private void runSetP2PConfIncomingPageVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setP2PConfIncomingPageVisibility$54(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mP2PConfIncomingPage != null) {
            mP2PConfIncomingPage.setVisibility(visibility);
        }
    }

    private void runSetBulletScreenLayoutVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setBulletScreenLayoutVisibility$115(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mBulletScreenContainer != null) {
            mBulletScreenContainer.setVisibility(visibility);
        }
    }

    /**
     * Passes all five values straight through. Both this method and the visibility setter below
     * target mIncomingPage, so filling in the page and showing it are separate calls.
     */
    private void runSetIncomingPage(String name, String number, boolean isVideoInvite, boolean isRejoin,
        boolean isOpenInvite) {
        if (RedirectProxy.redirect("lambda$setIncomingPage$55(java.lang.String,java.lang.String,boolean,boolean,boolean)", new Object[]{name, number, new Boolean(isVideoInvite), new Boolean(isRejoin), new Boolean(isOpenInvite)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mIncomingPage != null) {
            mIncomingPage.setIncomingPage(name, number, isVideoInvite, isRejoin, isOpenInvite);
        }
    }

    /**
     * Fills the p2p incoming page. The avatar Bitmap is handed over unchanged, and showing the
     * page is done separately by runSetP2PConfIncomingPageVisibility.
     */
    private void runSetP2PConfIncomingPage(Bitmap avatar, String name, boolean videoInvite) {
        if (RedirectProxy.redirect("lambda$setP2PConfIncomingPage$56(android.graphics.Bitmap,java.lang.String,boolean)", new Object[]{avatar, name, new Boolean(videoInvite)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mP2PConfIncomingPage != null) {
            mP2PConfIncomingPage.setP2PConfIncomingPage(avatar, name, videoInvite);
        }
    }

    /**
     * bringToFront runs whatever visibility is passed, including when the page is being hidden.
     */
    private void runSetP2PConfPageVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setP2PConfPageVisibility$51(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mP2PConfPage != null) {
            mP2PConfPage.setVisibility(visibility);
            // Raised after the visibility change so that, when shown, the p2p page is drawn above
            // its sibling views.
            mP2PConfPage.bringToFront();
        }
    }

    /**
     * Fills the p2p conference page. Its visibility and stacking order are set separately by
     * runSetP2PConfPageVisibility.
     */
    private void runSetP2PConfPage(Bitmap avatar, String name, boolean videoInvite) {
        if (RedirectProxy.redirect("lambda$setP2PConfPage$52(android.graphics.Bitmap,java.lang.String,boolean)", new Object[]{avatar, name, new Boolean(videoInvite)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mP2PConfPage != null) {
            mP2PConfPage.setP2PConfPage(avatar, name, videoInvite);
        }
    }

    private void runSetCloudLiveView() {
        if (RedirectProxy.redirect("lambda$setCloudLiveView$29()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            tipsLayout.setCloudLiveView();
        }
    }

    private void runSetInterpretingTipVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setInterpretingTipVisibility$32(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            tipsLayout.setInterpretingViewVisibility(visibility);
        }
    }

    /**
     * The text and the image are set together, so the tips view never shows a new name with the
     * previous image.
     */
    private void runSetInterpretingTip(String name, int resId) {
        if (RedirectProxy.redirect("lambda$setInterpretingTip$33(java.lang.String,int)", new Object[]{name, new Integer(resId)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            // A null name is turned into "", so setInterpretingTipsText always receives a non-null
            // string.
            tipsLayout.setInterpretingTipsText(TextUtils.isEmpty(name) ? "" : name);
            tipsLayout.setInterpretingTipsImage(resId);
        }
    }

    private void runSetPageIndexVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setPageIndexVisibility$19(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (pageIndexLayout != null) {
            pageIndexLayout.setVisibility(visibility);
        }
    }

    private void runSetChairPasswordShowOrHide(boolean isShow) {
        if (RedirectProxy.redirect("lambda$setChairPasswordShowOrHide$94(boolean)", new Object[]{new Boolean(isShow)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setChairPwdShow(isShow);
        }
    }

    private void runSetDetailPageVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setDetailPageVisibility$4(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setConfDetailVisibility(visibility);
        }
    }

    private void runSetHarmonyContinuationVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setHarmonyContinuationVisibility$30(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setHarmonyContinuationVisibility(visibility);
        }
    }
}
