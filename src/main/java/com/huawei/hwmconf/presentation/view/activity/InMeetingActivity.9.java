package com.huawei.hwmconf.presentation.view.activity;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmconf.presentation.interactor.InMeetingHelperImpl;
import com.huawei.hwmconf.presentation.presenter.InMeetingPresenter;
import com.huawei.hwmconf.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.hwmconf.presentation.view.component.AudioCall;
import com.huawei.hwmconf.presentation.view.component.BottomChatTips;
import com.huawei.hwmconf.presentation.view.component.BottomTips;
import com.huawei.hwmconf.presentation.view.component.ConfIncoming;
import com.huawei.hwmconf.presentation.view.component.ConfQos;
import com.huawei.hwmconf.presentation.view.component.ConfTips;
import com.huawei.hwmconf.presentation.view.component.ConfToolbar;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import unnamed.InMeetingView;
import unnamed.PopupDialogLayout;

@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView {

    private static final String TAG = null;


    private OrientationEventListener mOrientationEventListener;
    private ConfToolbar mConfToolbar;
    private ConfTips tipsLayout;
    private BottomTips mBottomTips;
    private BottomChatTips mBottomChatTips;
    private ConfQos mConfQos;
    private ConfIncoming mIncomingPage;
    private AudioCall mAudioCallPage;
    private InMeetingPresenter mInMeetingPresenter;
    PopupDialogLayout popupLayout;


    @Override
    public void setSubtitleComponentVisibility(int visibility) {
        // When the redirect reports isSupport, the method returns before its own body runs. Every
        // method below starts with the same check on its own signature string, so that string must
        // match the method's real signature.
        if (RedirectProxy.redirect("setSubtitleComponentVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // runOnUiThread runs the work at once when already on the UI thread and posts it
        // otherwise, so the apply call may happen after this method returns.
        runOnUiThread(() -> applySubtitleComponentVisibility(visibility));
    }

    @Override
    public void setToolbarVisibility(int visibility) {
        if (RedirectProxy.redirect("setToolbarVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Unlike its siblings, this does not switch to the UI thread. The two-argument overload
        // runs on the caller's thread.
        setToolbarVisibility(visibility, true);
    }

    @Override
    public void setToolbarMenuVisibility(int minVisible, int moreVisible) {
        if (RedirectProxy.redirect("setToolbarMenuVisibility(int,int)", new Object[]{new Integer(minVisible), new Integer(moreVisible)},
                this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> {
            applyToolbarMenuVisibility(minVisible, moreVisible);
        });
    }

    @Override
    public void setTopBarVisibility(int visibility) {
        if (RedirectProxy.redirect("setTopBarVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyTopBarVisibility(visibility));
    }

    @Override
    public void setTipsLayoutVisibility(int visibility) {
        if (RedirectProxy.redirect("setTipsLayoutVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyTipsLayoutVisibility(visibility));
    }

    /**
     * Runs on the caller's thread with no UI-thread hop. It does nothing if tipsLayout has not
     * been assigned yet.
     */
    public void setVideoPlayerTipViewVisibility(int visibility) {
        if (RedirectProxy.redirect("setVideoPlayerTipViewVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            tipsLayout.setVideoPlayerTipViewVisibility(visibility);
        }
    }

    @Override
    public void setRotateScreenVisibility(int visibility) {
        if (RedirectProxy.redirect("setRotateScreenVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Also runs on the caller's thread. It is skipped while the toolbar is unset, so early
        // calls are dropped, not queued.
        if (mConfToolbar != null) {
            mConfToolbar.setRotateScreenVisibility(visibility);
        }
    }

    @Override
    public void setSwitchRoleOverlayViewVisibility(int visibility) {
        if (RedirectProxy.redirect("setSwitchRoleOverlayViewVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applySwitchRoleOverlayViewVisibility(visibility));
    }

    @Override
    public void setPopupDialogHidden() {
        if (RedirectProxy.redirect("setPopupDialogHidden()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Runs on the caller's thread. It does nothing when no popup layout exists.
        if (popupLayout != null) {
            popupLayout.dismiss();
        }
    }

    @Override
    public void setPresenter() {
        if (RedirectProxy.redirect("setPresenter()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Precondition: mConfQos, mConfToolbar, mAudioCallPage, mIncomingPage, mBottomTips and
        // mBottomChatTips must already be assigned. None of them is null-checked here, so calling
        // this earlier throws NullPointerException.
        mInMeetingPresenter = new InMeetingPresenter(this, new InMeetingHelperImpl(this));
        mConfQos.setListener(mInMeetingPresenter);
        mConfToolbar.setListener(mInMeetingPresenter);
        mAudioCallPage.setListener(mInMeetingPresenter);
        mIncomingPage.setListener(mInMeetingPresenter);
        mBottomTips.setListener(mInMeetingPresenter);
        mBottomChatTips.setListener(mInMeetingPresenter);

        // Creating the listener does not start it. OrientationEventListener delivers no events
        // until enable() is called on it.
        mOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_UI) {
            {
                RedirectProxy.redirect("InMeetingActivity$5(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity,android.content.Context,int)",
                        new Object[]{InMeetingActivity.this, InMeetingActivity.this, new Integer(SensorManager.SENSOR_DELAY_UI)}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$5$PatchRedirect);
            }

            @Override
            public void onOrientationChanged(int orientation) {
                if (RedirectProxy.redirect("onOrientationChanged(int)", new Object[]{new Integer(orientation)}, this,
                        RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$5$PatchRedirect).isSupport) {
                    return;
                }
                // Events are forwarded only when a presenter exists, which also covers the field
                // being cleared later.
                if (mInMeetingPresenter != null) {
                    mInMeetingPresenter.handleOrientationChanged(orientation);
                }
            }

            @CallSuper
            public void hotfixCallSuper__onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
            }
        };
    }

    @Override
    public void setIsDoingTransToConf(boolean isDoingTrans) {
        if (RedirectProxy.redirect("setIsDoingTransToConf(boolean)", new Object[]{new Boolean(isDoingTrans)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Before setPresenter() has run, the flag is dropped and not stored anywhere.
        if (this.mInMeetingPresenter != null) {
            this.mInMeetingPresenter.setIsDoingTransToConf(isDoingTrans);
        }
    }

    @Override
    public void setHarmonyContinuationVisibility(int visibility) {
        if (RedirectProxy.redirect("setHarmonyContinuationVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyHarmonyContinuationVisibility(visibility));
    }

    @Override
    public void setVoteBtnVisibility(boolean isVisibility) {
        if (RedirectProxy.redirect("setVoteBtnVisibility(boolean)", new Object[]{new Boolean(isVisibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyVoteBtnVisibility(isVisibility));
    }

    @Override
    public void setMessageNum(int msgNum) {
        if (RedirectProxy.redirect("setMessageNum(int)", new Object[]{new Integer(msgNum)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The same count goes to the popup and the toolbar so both show it. Each target is skipped
        // on its own when it is null.
        if (popupLayout != null) {
            popupLayout.setMessageNum(msgNum);
        }
        if (mConfToolbar != null) {
            mConfToolbar.setMessageNum(msgNum);
        }
    }

    @Override
    public void setQosVisibility(int visibility) {
        if (RedirectProxy.redirect("setQosVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyQosVisibility(visibility));
    }

    @Override
    public void setQosImgVisibility(int uplink) {
        if (RedirectProxy.redirect("setQosImgVisibility(int)", new Object[]{new Integer(uplink)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The value named uplink is passed unchanged to the apply method.
        runOnUiThread(() -> applyQosImgVisibility(uplink));
    }

    @Override
    public void setIncomingPageVisibility(int visibility) {
        if (RedirectProxy.redirect("setIncomingPageVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyIncomingPageVisibility(visibility));
    }

    @Override
    public void setP2PConfPageVisibility(int visibility) {
        if (RedirectProxy.redirect("setP2PConfPageVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyP2PConfPageVisibility(visibility));
    }

    @Override
    public void setP2PConfPage(Bitmap bitmap, String displayName, boolean isHasVideo) {
        if (RedirectProxy.redirect("setP2PConfPage(android.graphics.Bitmap,java.lang.String,boolean)",
                new Object[]{bitmap, displayName, new Boolean(isHasVideo)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The bitmap is captured by reference, not copied. Changes the caller makes to it before
        // the posted work runs will show up in what is applied.
        runOnUiThread(() -> applyP2PConfPage(bitmap, displayName, isHasVideo));
    }

    @Override
    public void setP2PConfIncomingPageVisibility(int visibility) {
        if (RedirectProxy.redirect("setP2PConfIncomingPageVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyP2PConfIncomingPageVisibility(visibility));
    }

    @Override
    public void setP2PConfIncomingPage(Bitmap bitmap, String displayName, boolean isVideo) {
        if (RedirectProxy.redirect("setP2PConfIncomingPage(android.graphics.Bitmap,java.lang.String,boolean)",
                new Object[]{bitmap, displayName, new Boolean(isVideo)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The bitmap is captured by reference here as well. The name and video flag are passed
        // through unchanged.
        runOnUiThread(() -> applyP2PConfIncomingPage(bitmap, displayName, isVideo));
    }

    @Override
    public void setIncomingPage(String dispalyName, String telphone, boolean mute, boolean isVideo, boolean hasTelAudio) {
        if (RedirectProxy.redirect("setIncomingPage(java.lang.String,java.lang.String,boolean,boolean,boolean)",
                new Object[]{dispalyName, telphone, new Boolean(mute), new Boolean(isVideo), new Boolean(hasTelAudio)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // All five values are captured as they are at call time and applied together in one
        // UI-thread pass.
        runOnUiThread(() -> applyIncomingPage(dispalyName, telphone, mute, isVideo, hasTelAudio));
    }

    @Override
    public void setInterpretingTipVisibility(int visibility) {
        if (RedirectProxy.redirect("setInterpretingTipVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyInterpretingTipVisibility(visibility));
    }

    @Override
    public void setInterpretingTip(String msg, @DrawableRes int icon) {
        if (RedirectProxy.redirect("setInterpretingTip(java.lang.String,int)", new Object[]{msg, new Integer(icon)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The icon must be a drawable resource id, as the @DrawableRes annotation requires.
        runOnUiThread(() -> applyInterpretingTip(msg, icon));
    }

    @Override
    public void setParticipantBtnVisibility(int visibility, boolean isHasUnreadMsg) {
        if (RedirectProxy.redirect("setParticipantBtnVisibility(int,boolean)",
                new Object[]{new Integer(visibility), new Boolean(isHasUnreadMsg)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The apply method takes the unread flag first and the visibility second, which is the
        // reverse of this method's parameter order.
        runOnUiThread(() -> applyParticipantBtnVisibility(isHasUnreadMsg, visibility));
    }

    @Override
    public void setParticipantBtnImg(int resId) {
        if (RedirectProxy.redirect("setParticipantBtnImg(int)", new Object[]{new Integer(resId)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyParticipantBtnImg(resId));
    }

    @Override
    public void setParticipantBtnText(String text) {
        if (RedirectProxy.redirect("setParticipantBtnText(java.lang.String)", new Object[]{text}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyParticipantBtnText(text));
    }

    @Override
    public void setLeaveBtnText(String text) {
        if (RedirectProxy.redirect("setLeaveBtnText(java.lang.String)", new Object[]{text}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyLeaveBtnText(text));
    }


    @Override
    public void setInviteBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("setInviteBtnVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyInviteBtnVisibility(visibility));
    }

    @Override
    public void setTransVideoBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("setTransVideoBtnVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyTransVideoBtnVisibility(visibility));
    }

    @Override
    public void setLeaveBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("setLeaveBtnEnable(boolean)", new Object[]{new Boolean(enable)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyLeaveBtnEnable(enable));
    }

    @Override
    public void setPageIndexVisibility(int visibility) {
        if (RedirectProxy.redirect("setPageIndexVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyPageIndexVisibility(visibility));
    }

    @Override
    public void setRecordingView() {
        if (RedirectProxy.redirect("setRecordingView()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The method reference runs applyRecordingView on the UI thread with no arguments.
        runOnUiThread(this::applyRecordingView);
    }

    @Override
    public void setMicBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("setMicBtnEnable(boolean)", new Object[]{new Boolean(enable)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyMicBtnEnable(enable));
    }

    @Override
    public void setGuestPasswordShowOrHide(boolean isShow) {
        if (RedirectProxy.redirect("setGuestPasswordShowOrHide(boolean)", new Object[]{new Boolean(isShow)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyGuestPasswordShowOrHide(isShow));
    }

    @Override
    public void setShareLockStatus(boolean isLocked) {
        if (RedirectProxy.redirect("setShareLockStatus(boolean)", new Object[]{new Boolean(isLocked)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyShareLockStatus(isLocked));
    }

    @Override
    public void setShareBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("setShareBtnEnable(boolean)", new Object[]{new Boolean(enable)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyShareBtnEnable(enable));
    }

    @Override
    public void setShareBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("setShareBtnVisibility(int)", new Object[]{new Integer(visibility)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applyShareBtnVisibility(visibility));
    }

    @Override
    public void setSpeakerBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("setSpeakerBtnEnable(boolean)", new Object[]{new Boolean(enable)}, this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        runOnUiThread(() -> applySpeakerBtnEnable(enable));
    }

    @Override
    public void setSpeakerBtnVisibility(int visibility, int speakerOffDrawableMirror) {
        if (RedirectProxy.redirect("setSpeakerBtnVisibility(int,int)", new Object[]{new Integer(visibility), new Integer(speakerOffDrawableMirror)},
                this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // If the device manager reports getSpeakState() as false, the caller's values are ignored
        // and both arguments become View.GONE, so the button stays hidden whatever the presenter
        // asked for.
        if (!NativeSDK.getDeviceMgrApi().getSpeakState()) {
            HCLog.c(TAG, "getSpeakState is mute");
            // This is logged so the forced hiding can be traced. The presenter is not told that
            // its values were replaced.
            visibility = View.GONE;
            speakerOffDrawableMirror = View.GONE;
        }

        // These copies are needed because both parameters may be reassigned above, and a lambda
        // can only capture effectively final locals.
        int finalVisibility = visibility;
        int finalSpeakerOffDrawableMirror = speakerOffDrawableMirror;
        runOnUiThread(() -> applySpeakerBtnVisibility(finalVisibility, finalSpeakerOffDrawableMirror));
    }

}
