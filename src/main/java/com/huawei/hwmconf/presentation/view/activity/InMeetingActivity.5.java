package com.huawei.hwmconf.presentation.view.activity;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.cloudlink.permission.R;
import com.huawei.hwmbiz.setting.api.impl.UsgConfigImpl;
import com.huawei.hwmchat.view.widget.BulletScreenLayout;
import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmconf.presentation.adapter.VideoPageAdapter;
import com.huawei.hwmconf.presentation.model.CallInfoModel;
import com.huawei.hwmconf.presentation.util.CheckNickNameUtil;
import com.huawei.hwmconf.presentation.util.InMeetingUtils;
import com.huawei.hwmconf.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.hwmconf.presentation.view.component.AudioCall;
import com.huawei.hwmconf.presentation.view.component.BottomChatTips;
import com.huawei.hwmconf.presentation.view.component.BottomTips;
import com.huawei.hwmconf.presentation.view.component.ConfQos;
import com.huawei.hwmconf.presentation.view.component.ConfTips;
import com.huawei.hwmconf.presentation.view.component.ConfToolbar;
import com.huawei.hwmconf.presentation.view.component.subtitles.SubtitlesComponent;
import com.huawei.hwmconf.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmconf.sdk.model.dataconf.entity.DataQosInfo;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import java.util.List;

import unnamed.EditDialogBuilder;
import unnamed.InMeetingView;
import unnamed.SimplePromptDialog;

/**
 * In-meeting screen that passes view updates on to whichever UI components exist. Most components
 * may be null; when one is, its update is dropped without notice.
 */
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView {
    private static final String TAG = null;

    private AudioCall mAudioCallPage;

    private BottomChatTips mBottomChatTips;

    private BottomTips mBottomTips;

    private BulletScreenLayout mBulletScreenLayout;

    private ConfQos mConfQos;

    private ConfToolbar mConfToolbar;

    private EditDialogBuilder mEditDialogBuilder;

    private SimplePromptDialog mSimplePromptDialog;

    private SubtitlesComponent mSubtitlesComponent;

    private VideoPageAdapter mVideoPagerAdapter;

    private ConfTips tipsLayout;

    private View topMask;

    /**
     * Dismisses any open edit dialog first, so mEditDialogBuilder holds at most one dialog. The
     * new one comes from InMeetingUtils.
     */
    private void replacePwdEditDialog(String title, String hint,
                                      ButtonParams.OnDialogButtonClick cancelBtnClickListener) {
        if (mEditDialogBuilder != null) {
            mEditDialogBuilder.dismiss();
            mEditDialogBuilder = null;
        }
        mEditDialogBuilder = InMeetingUtils.createPwdEditDialog(title,
            hint, cancelBtnClickListener, this);
    }

    /**
     * Same one-dialog rule as above. Here the dialog is a masked password prompt with cancel and
     * confirm buttons, shown at once.
     */
    private void buildPwdEditDialog(String title, String hint,
                                    ButtonParams.OnDialogButtonClick cancelBtnClickListener,
                                    ButtonParams.OnDialogButtonClick confirmBtnClickListener) {
        if (mEditDialogBuilder != null) {
            mEditDialogBuilder.dismiss();
            mEditDialogBuilder = null;
        }

        mEditDialogBuilder = new EditDialogBuilder(this);
        mEditDialogBuilder
            .setTitle(title)
            .setHint(hint)
            .setPasswordInput()
            .addButton(Utils.getResContext().getString(R.string.hwmconf_dialog_cancle_btn_str),
                cancelBtnClickListener)
            .addButton(Utils.getResContext().getString(R.string.hwmconf_dialog_confirm_btn_str),
                confirmBtnClickListener)
            .setInputMode(8)
            .show();
    }

    /**
     * The anonymous flag picks which stored nickname list is offered. It is passed again on
     * delete, so the removal hits the same list.
     */
    private void doShowRenameDialog(ButtonParams.OnDialogButtonClick clickListener, boolean anonymous,
        String nickName) {
        if (mEditDialogBuilder != null) {
            mEditDialogBuilder.dismiss();
            mEditDialogBuilder = null;
        }
        mEditDialogBuilder = InMeetingUtils.buildEditDialog(clickListener,
            this);
        mEditDialogBuilder
            .setNickNameList(anonymous ? CheckNickNameUtil.getNickNameListInPreferenceAnonymous()
                : CheckNickNameUtil.getNickNameListInPreference(),
            name -> CheckNickNameUtil.doDeleteNickNameRecord(name,
                anonymous));
        // if nick name is not empty, add to editDialog
        if (!TextUtils.isEmpty(nickName)) {
            mEditDialogBuilder.setText(nickName);
        }
        mEditDialogBuilder.show();
    }

    private void hideVoteBubble() {
        mConfToolbar.hideVoteBubbleTips();
    }

    private void doStartMultiStreamScanRequest(int currentShowType) {
        if (mVideoPagerAdapter != null) {
            mVideoPagerAdapter.startMultiStreamScanRequest(currentShowType);
        }
    }

    private void doSwitchAttendeeWaitingRoomToolbar(boolean isShowToolbar) {
        if (mConfToolbar != null) {
            mConfToolbar.switchAttendeeWaitingRoomToolbar(isShowToolbar);
        }
    }

    /**
     * While the adapter is null nothing happens, not even the orientation request. Other view
     * types leave the requested orientation unchanged.
     */
    private void doSwitchViewPage(int viewType) {
        if (mVideoPagerAdapter != null) {
            // view type 6 is shown in landscape
            if (viewType == 6) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            mVideoPagerAdapter.switchViews(viewType);
        }
    }

    private void doTransCallToConfUI() {
        if (mConfToolbar != null) {
            mConfToolbar.transInviteToParticipantMenu();
        }
    }

    private void doUpdateAudienceWatchTips(boolean visible, boolean canWatched) {
        if (tipsLayout != null) {
            tipsLayout.updateAudienceWatchTips(visible, canWatched);
        }
    }

    /**
     * value is unboxed, so the switch result must be non-null. The continuation control stays GONE
     * unless checkHarmonyContinuation allows it for the current bar state.
     */
    private void checkHarmonyContinuationVisibility(boolean mIsBarsVisible, Integer value) {
        setHarmonyContinuationVisibility(checkHarmonyContinuation(mIsBarsVisible, value.intValue())
            ? View.VISIBLE
            : View.GONE);
    }

    /**
     * tipsLayout is used without a null check and must already be set. The bottom tips get the
     * caller's isLandscape, while the bullet screen and subtitles get the orientation read from
     * the current configuration.
     */
    private void doUpdateBottomTipsLayout(boolean mIsBarsVisible, boolean isLandscape) {
        int orientation = getResources().getConfiguration().orientation;
        tipsLayout.updateTipsLayout(mIsBarsVisible);
        if (mBottomTips != null) {
            mBottomTips.updateBottomTipsLayout(mIsBarsVisible, isLandscape);
        }
        if (mBottomChatTips != null) {
            mBottomChatTips.updateBottomTipsLayout(mIsBarsVisible, isLandscape);
        }
        // The top mask, the switch-camera button and the continuation control follow bar
        // visibility only when the mask exists.
        if (topMask != null) {
            topMask.setVisibility(mIsBarsVisible ? View.VISIBLE : View.GONE);
            setSwitchCameraVisibility(mIsBarsVisible ? View.VISIBLE : View.GONE);
            // The switch value arrives through a subscription, so the continuation visibility may
            // be set after the rest of the layout. An error is only logged and leaves that
            // visibility as it was.
            UsgConfigImpl.getInstance(Utils.getApp()).getHarmonyContinuationSwitch()
                .subscribe(value -> checkHarmonyContinuationVisibility(mIsBarsVisible, value)
                    , throwable -> HCLog.error(TAG, " getHarmonyContinuationSwitch error : "
                        + throwable));
        }
        if (mBulletScreenLayout != null) {
            mBulletScreenLayout.updateBulletScreenLayout(mIsBarsVisible,
                SubtitlesManager.getInstance().isShowSubtitles(), orientation);
        }
        if (mSubtitlesComponent != null) {
            mSubtitlesComponent.updateSubtitlesComponentLayout(mIsBarsVisible, orientation);
        }
    }

    private void doUpdateCallInfo(CallInfoModel callInfo) {
        if (mConfToolbar != null) {
            mConfToolbar.updateCallInfo(callInfo);
        }
    }

    /**
     * The switch-camera button shows only while the camera is on, and only if the toolbar exists.
     */
    private void doUpdateCameraBtn(boolean isChecked) {
        if (mConfToolbar != null) {
            mConfToolbar.updateCameraBtn(isChecked);
            setSwitchCameraVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    private void doUpdateChatMenuStatus(boolean isOpen) {
        if (mConfToolbar != null) {
            mConfToolbar.updateChatMenuStatus(isOpen);
        }
    }

    /**
     * updateConfToolbar and the AI capability handling run even when the toolbar is null.
     */
    private void doUpdateConfInfo(MeetingInfo meetingInfo) {
        updateConfToolbar(meetingInfo);
        if (mConfToolbar != null) {
            mConfToolbar.updateConfInfo(meetingInfo);
        }
        InMeetingUtils.handleAiCapability();
    }

    private void doUpdateDataCodecInfo(DataQosInfo dataQosInfo) {
        if (mConfQos != null) {
            mConfQos.updateDataCodecInfo(dataQosInfo);
        }
    }

    private void doUpdateHandsBtn(boolean isChecked) {
        if (mConfToolbar != null) {
            mConfToolbar.updateHandsBtn(isChecked);
        }
    }

    private void doUpdateLockImageVisibility(int visibility) {
        if (null != mAudioCallPage) {
            mAudioCallPage.updateLockImage(visibility);
        }
        if (mConfToolbar != null) {
            mConfToolbar.updateLockImageVisibility(visibility);
        }
    }

    private void doUpdateMeetingInfo(MeetingInfo meetingInfo) {
        if (mConfToolbar != null && meetingInfo != null) {
            mConfToolbar.updateMeetingInfo(meetingInfo);
        }
    }

    private void doUpdateMicBtn(boolean isClose) {
        if (null != mAudioCallPage) {
            mAudioCallPage.updateMicBtn(isClose);
        }

        if (mConfToolbar != null) {
            mConfToolbar.updateMicBtn(isClose);
        }
    }

    private void doUpdateMicImage(int micEnable) {
        if (mConfToolbar != null) {
            mConfToolbar.updateMicImage(micEnable);
        }
        if (null != mAudioCallPage) {
            mAudioCallPage.updateMicImage(micEnable);
        }
    }

    private void doUpdateQosView(List dataQosInfoList, List audioQosInfoList) {
        if (mConfQos != null) {
            mConfQos.updateQosView(dataQosInfoList, audioQosInfoList);
        }
    }

    /**
     * The prompt dialog is created once and reused. When isQuick is true it is hidden, otherwise
     * it is shown. The isShowing checks stop repeated calls from showing or dismissing it twice.
     */
    private void doUpdateResourceInactivePromptStatus(boolean isQuick) {
        if (mSimplePromptDialog == null) {
            mSimplePromptDialog = new SimplePromptDialog(getActivity(), this);
        }
        if (isQuick) {
            if (mSimplePromptDialog.isShowing()) {
                mSimplePromptDialog.dismiss();
            }
        } else {
            if (!mSimplePromptDialog.isShowing()) {
                mSimplePromptDialog.show();
            }
        }
    }

    private void doUpdateShareBtn(boolean isChecked) {
        if (mConfToolbar != null) {
            mConfToolbar.updateShareBtn(isChecked);
        }
        if (null != mAudioCallPage) {
            mAudioCallPage.updateShareBtn(isChecked);
        }
    }

    private void doUpdateSignalImg(int signal) {
        if (null != mAudioCallPage) {
            mAudioCallPage.updateSignalImg(signal);
        }
        if (mConfToolbar != null) {
            mConfToolbar.updateSignalImg(signal);
        }
    }

    private void doUpdateSpeakerBtn(AudioRouteType type) {
        if (null != mAudioCallPage) {
            mAudioCallPage.updateSpeakerBtn(type);
        }
        if (mConfToolbar != null) {
            mConfToolbar.updateSpeakerBtn(type);
        }
    }
}
