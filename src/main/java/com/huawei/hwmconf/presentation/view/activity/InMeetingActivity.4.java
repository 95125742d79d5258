package com.huawei.hwmconf.presentation.view.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmcommonui.ui.popup.dialog.base.DialogUsageType;
import com.huawei.hwmcommonui.ui.popup.dialog.base.BottomController;
import com.huawei.hwmcommonui.ui.popup.dialog.base.SelectorItemHelper;
import com.huawei.hwmcommonui.ui.popup.popupwindows.CustomPopupWindow;
import com.huawei.hwmcommonui.ui.popup.popupwindows.SelectAllController;
import com.huawei.hwmconf.presentation.ConfUI;
import com.huawei.hwmconf.presentation.model.BubbleUsageType;
import com.huawei.hwmconf.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.hwmconf.presentation.view.component.AudioCall;
import com.huawei.hwmconf.presentation.view.component.ConfQos;
import com.huawei.hwmconf.presentation.view.component.ConfTips;
import com.huawei.hwmconf.presentation.view.component.ConfToolbar;
import com.huawei.hwmconf.presentation.view.component.OverlayFrame;
import com.huawei.hwmconf.presentation.view.component.subtitles.SubtitlesComponent;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.ralrerel.hccommonui.R;

import java.util.List;

import unnamed.InMeetingTopDialog;
import unnamed.InMeetingView2;
import unnamed.PopupDialogItemCallBack;
import unnamed.PopupDialogStyle;
import unnamed.PopupDialogLayout;

/*
 * This file holds one section of InMeetingActivity: private helpers that pass
 * visibility and state changes to the toolbar, call, QoS, overlay and subtitle
 * components, and that open the alert, checkbox, top, bubble and popup dialogs.
 * The members below are declared elsewhere in the class and used here:
 *
 * void confirmAlertDialog(String title, boolean flag, BottomController.OnDialogButtonClick listener)
 * void confirmAlertDialog(String title, int value, BottomController.OnDialogButtonClick listener)
 * void confirmAlertDialog(String title, String message, boolean flag, int value, BottomController.OnDialogButtonClick listener)
 * void showConfExceptionEndDialog(SDKERR sdkErr)
 * void addAutoDismissDialogOnDestroy(Dialog dialog)
 */
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView2 {

    private static final String TAG = null;

    private OverlayFrame mOverlayFrame;
    private CustomPopupWindow popupWindow;
    private ConfToolbar mConfToolbar;
    private SubtitlesComponent mSubtitlesComponent;
    private ConfTips tipsLayout;
    private AudioCall mAudioCallPage;
    private ConfQos mConfQos;
    PopupDialogLayout popupLayout;
    private InMeetingTopDialog inMeetingTopDialog;

    /**
     * Only the audio call page gets this visibility; the toolbar and the QoS panel are left as
     * they are. Does nothing when the page is null.
     */
    private void doSetQosImgVisibility(int visibility) {
        // When the redirect result reports isSupport, the method returns at once and no component
        // is touched. Every method below starts with the same check, passing its own key string
        // and its arguments boxed in an Object array.
        if (RedirectProxy.redirect("lambda$setQosImgVisibility$6(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setQosImgVisibility(visibility);
        }
    }

    private void doSetQosVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setQosVisibility$5(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfQos != null) {
            // Position is reset only on the way to VISIBLE, and before setVisibility, so the panel
            // appears already placed. A hidden panel keeps its last position.
            if (visibility == View.VISIBLE) {
                mConfQos.resetPosition();
                // Runs after resetPosition, so the right-to-left start position is the last one
                // applied.
                mConfQos.setRTLInitialPos();
            }
            mConfQos.setVisibility(visibility);
        }
    }

    private void doSetRecordingView() {
        if (RedirectProxy.redirect("lambda$setRecordingView$28()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            tipsLayout.setRecordingView();
        }
    }

    /**
     * The toolbar and the audio call page each get the same flag so both buttons stay in step.
     * Either may be null without stopping the other.
     */
    private void doSetShareBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setShareBtnEnable$67(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setShareBtnEnable(enable);
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setShareBtnEnable(enable);
        }
    }

    private void doSetShareBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setShareBtnVisibility$69(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setShareBtnVisibility(visibility);
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setShareBtnVisibility(visibility);
        }
    }

    private void doSetShareLockStatus(boolean isShareLock) {
        if (RedirectProxy.redirect("lambda$setShareLockStatus$90(boolean)", new Object[]{new Boolean(isShareLock)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setShareLockStatus(isShareLock);
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setShareLockStatus(isShareLock);
        }
    }

    private void doSetSpeakerBtnEnable(boolean enable) {
        if (RedirectProxy.redirect("lambda$setSpeakerBtnEnable$9(boolean)", new Object[]{new Boolean(enable)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setSpeakerBtnEnable(enable);
        }
    }

    /**
     * The menu visibility is always applied. The area visibility depends on whether the toolbar is
     * showing.
     */
    private void doSetSpeakerBtnVisibility(int menuVisibility, int areaVisibility) {
        Object[] runArgs = new Object[]{new Integer(menuVisibility), new Integer(areaVisibility)};
        if (RedirectProxy.redirect("lambda$setSpeakerBtnVisibility$8(int,int)", runArgs, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setSpeakerMenuVisibility(menuVisibility);
            // While the toolbar is shown, the area takes the argument as given, VISIBLE included.
            if (mConfToolbar.isToolbarShow()) {
                mConfToolbar.setSpeakerAreaVisibility(areaVisibility);
            } else {
                // While the toolbar is hidden the speaker area may only be hidden, not shown
                if (areaVisibility != View.VISIBLE) {
                    mConfToolbar.setSpeakerAreaVisibility(areaVisibility);
                }
            }
        }
    }

    private void doSetSubtitleComponentVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setSubtitleComponentVisibility$125(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mSubtitlesComponent != null) {
            mSubtitlesComponent.setVisibility(visibility);
        }
    }

    /**
     * The switch-start flag is true only for VISIBLE. INVISIBLE and GONE both clear it, and it is
     * always set together with the visibility.
     */
    private void doSetSwitchRoleOverlayViewVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setSwitchRoleOverlayViewVisibility$106(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mOverlayFrame != null) {
            mOverlayFrame.setVisibility(visibility);
            mOverlayFrame.setIsSwitchStart(visibility == View.VISIBLE);
        }
    }

    private void doSetTipsLayoutVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setTipsLayoutVisibility$31(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (tipsLayout != null) {
            tipsLayout.setVisibility(visibility);
        }
    }

    private void doSetToolbarMenuVisibility(int menuVisibility, int volumeMenuVisibility) {
        if (RedirectProxy.redirect("lambda$setToolbarMenuVisibility$123(int,int)", new Object[]{new Integer(menuVisibility), new Integer(volumeMenuVisibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.setToolbarMenuVisibility(menuVisibility, volumeMenuVisibility);
        }
    }

    /**
     * Any value other than VISIBLE (INVISIBLE or GONE) takes the hide path. isSwitchRegister is
     * used only there.
     */
    private void doSetToolbarVisibility(int visibility, boolean isSwitchRegister) {
        if (RedirectProxy.redirect("lambda$setToolbarVisibility$7(int,boolean)", new Object[]{new Integer(visibility), new Boolean(isSwitchRegister)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            if (visibility == View.VISIBLE) {
                mConfToolbar.showToolbar();
                // Raised after showing so the toolbar is drawn above its sibling views.
                mConfToolbar.bringToFront();
            } else {
                mConfToolbar.hideToolbar(isSwitchRegister);
            }
            // Runs after the toolbar change and receives the same shown or hidden state, so the
            // tips layout follows the toolbar.
            tipsLayout.updateTipsLayout(visibility == View.VISIBLE);
        }
    }

    private void doSetTopBarVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setTopBarVisibility$122(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.showConfTopBar(visibility);
        }
    }

    private void doSetTransVideoBtnVisibility(int visibility) {
        if (RedirectProxy.redirect("lambda$setTransVideoBtnVisibility$77(int)", new Object[]{new Integer(visibility)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mAudioCallPage != null) {
            mAudioCallPage.setTransVideoBtnVisibility(visibility);
        }
    }

    private void doSetVoteBtnVisibility(boolean show) {
        if (RedirectProxy.redirect("lambda$setVoteBtnVisibility$121(boolean)", new Object[]{new Boolean(show)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            // false maps to GONE rather than INVISIBLE, so the hidden button gives up its space.
            mConfToolbar.setVoteBtnVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The three overloads forward unchanged to the confirmAlertDialog with the matching parameter
     * list.
     */
    private void doShowAlertDialog(String title, boolean isComplexScene,
                                   BottomController.OnDialogButtonClick listener) {
        if (RedirectProxy.redirect("lambda$showAlertDialog$37(java.lang.String,boolean,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{title, new Boolean(isComplexScene), listener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        confirmAlertDialog(title, isComplexScene, listener);
    }

    private void doShowAlertDialog(String title, int messageId,
                                   BottomController.OnDialogButtonClick listener) {
        if (RedirectProxy.redirect("lambda$showAlertDialog$38(java.lang.String,int,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{title, new Integer(messageId), listener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        confirmAlertDialog(title, messageId, listener);
    }

    /**
     * content is passed on as the dialog title and messageContent as its message.
     */
    private void doShowAlertDialog(String content, String messageContent, boolean isComplexScene,
                                   int alertDialogTypeId, BottomController.OnDialogButtonClick listener) {
        if (RedirectProxy.redirect("lambda$showAlertDialog$39(java.lang.String,java.lang.String,boolean,int,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{content, messageContent, new Boolean(isComplexScene), new Integer(alertDialogTypeId), listener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        confirmAlertDialog(content, messageContent, isComplexScene, alertDialogTypeId, listener);
    }

    /**
     * A null or empty desc shows nothing and leaves the toolbar as it is, because
     * TextUtils.isEmpty is true for both.
     */
    private void doShowBubbleTips(String desc, BubbleUsageType type) {
        if (RedirectProxy.redirect("lambda$showBubbleTips$104(java.lang.String,com.huawei.hwmconf.presentation.model.BubbleUsageType)", new Object[]{desc, type}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null && !TextUtils.isEmpty(desc)) {
            // The toolbar is shown, with 10000 passed, before the bubble is added, so the bubble
            // never appears over a hidden toolbar.
            mConfToolbar.showToolbar(10000);
            mConfToolbar.showBubbleTips(desc, type);
        }
    }

    private void doShowCheckboxDialog(String title, String message, String promptMessage, int positiveButtonId, boolean isChecked, BottomController.OnDialogButtonClick confirmedListener, BottomController.OnDialogButtonClick canceledListener) {
        if (RedirectProxy.redirect("lambda$showCheckboxDialog$118(java.lang.String,java.lang.String,java.lang.String,int,boolean,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick,com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams$OnDialogButtonClick)", new Object[]{title, message, promptMessage, new Integer(positiveButtonId), new Boolean(isChecked), confirmedListener, canceledListener}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        ConfUI.getInstance();
        // This activity is passed last as the host for the checkbox dialog.
        ConfUI.getiBaseDailogHandle().showCheckBoxDialog(title, message, promptMessage, positiveButtonId, isChecked, confirmedListener, canceledListener, this);
    }

    private void doShowConfEndConfirmDialog(SDKERR reason) {
        if (RedirectProxy.redirect("lambda$showConfEndConfirmDialog$40(com.huawei.hwmsdk.enums.SDKERR)", new Object[]{reason}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        showConfExceptionEndDialog(reason);
    }

    /**
     * Fills the top dialog from dialogParams. If a top dialog is already showing, it is refilled
     * rather than replaced.
     */
    private void doShowInMeetingTopDialog(SelectorItemHelper dialogParams) {
        if (RedirectProxy.redirect("lambda$showInMeetingTopDialog$41(com.huawei.hwmcommonui.ui.popup.dialog.base.DialogParams)", new Object[]{dialogParams}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // A dialog already on screen is reused and refilled instead of opening a second one
        if (inMeetingTopDialog != null && inMeetingTopDialog.isShowing()) {
            inMeetingTopDialog.resetContent();
        } else {
            inMeetingTopDialog = new InMeetingTopDialog(this);
        }

        inMeetingTopDialog.setTitle(dialogParams.getTitle());
        inMeetingTopDialog.setContent(dialogParams.getContent());
        inMeetingTopDialog.setSubContent(dialogParams.getSubContent());
        if (dialogParams.getButtons() != null) {
            // Buttons are added only when the list holds at least two. The first gets the left
            // style and the second the right. With one button none are added, and entries past the
            // second are ignored.
            if (dialogParams.getButtons().size() >= 2) {
                inMeetingTopDialog.addButton(
                        dialogParams.getButtons().get(0).getText(),
                        R.style.hwmconf_InMeetingTopDialogLeftBtn,
                        dialogParams.getButtons().get(0).getTextColor(),
                        dialogParams.getButtons().get(0).getClickListener());
                inMeetingTopDialog.addButton(
                        dialogParams.getButtons().get(1).getText(),
                        R.style.hwmconf_InMeetingTopDialogRightBtn,
                        dialogParams.getButtons().get(1).getTextColor(),
                        dialogParams.getButtons().get(1).getClickListener());
            }
        }
        // Extra info is set only for BREAKOUT_RECEIVE_ALL_MSG_TIPS.
        if (dialogParams.getUsageType() == DialogUsageType.BREAKOUT_RECEIVE_ALL_MSG_TIPS) {
            inMeetingTopDialog.setExtraInfo(dialogParams.getExtraInfo());
        }
        // The dismiss listener and usage type are set on every call, so a reused dialog takes the
        // latest values.
        inMeetingTopDialog.setOnDismissListener(dialogParams.getOnDismissListener());
        inMeetingTopDialog.setUsageType(dialogParams.getUsageType());
        // Shown and registered for auto-dismiss only when not already on screen, so a refilled
        // dialog is not registered twice.
        if (!inMeetingTopDialog.isShowing()) {
            inMeetingTopDialog.show();
            addAutoDismissDialogOnDestroy(inMeetingTopDialog);
        }
    }

    private void doShowMorePopupWindow(List datas, SelectAllController callBack, View view) {
        if (RedirectProxy.redirect("lambda$showMorePopupWindow$46(java.util.List,com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack,android.view.View)", new Object[]{datas, callBack, view}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // Nothing opens once the activity is finishing.
        if (!isFinishing()) {
            // A new window is built on each call and replaces the one held in popupWindow.
            popupWindow = new CustomPopupWindow(this);
            // Anchored below view with zero offsets and aligned to its END edge. A touch outside
            // the window dismisses it.
            popupWindow.setItems(datas).setOutsideTouchable(true)
                    .setItemCallBack(callBack)
                    .showAsDropDown(view,
                            0, 0, Gravity.END);
        }
    }

    private void doShowMoreRedPoint(boolean show) {
        if (RedirectProxy.redirect("lambda$showMoreRedPoint$97(boolean)", new Object[]{new Boolean(show)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.showMoreRedPoint(show);
        }
    }

    /**
     * Toggles the toolbar, except while the QoS panel is visible. In that case the call only logs
     * and returns.
     */
    private void doShowOrHideToolbar() {
        if (RedirectProxy.redirect("lambda$showOrHideToolbar$20()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfQos != null && mConfQos.getVisibility() == View.VISIBLE) {
            com.huawei.hwmlogger.HCLog.info(TAG, "onCloseQosLayout");
            return;
        }
        if (mConfToolbar != null) {
            com.huawei.hwmlogger.HCLog.info(TAG, "showOrHideToolbar");
            mConfToolbar.showOrHideToolbar();
        }
    }

    private void doShowParticipantInviteBubble() {
        if (RedirectProxy.redirect("lambda$showParticipantInviteBubble$22()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // The invite bubble is set up first and the toolbar is shown after it.
        if (mConfToolbar != null) {
            mConfToolbar.showParticipantInviteBubbleTips();
            mConfToolbar.showToolbar();
        }
    }

    /**
     * Runs when the popup layout closes. It shows the toolbar again and drops the reference, so
     * popupLayout is null whenever no layout is open.
     */
    private void onPopupLayoutDismiss() {
        if (RedirectProxy.redirect("lambda$showPopupLayout$98()", new Object[0], this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        if (mConfToolbar != null) {
            mConfToolbar.showToolbar();
        }
        popupLayout = null;
    }

    private void doShowPopupLayout(List dataList, PopupDialogItemCallBack callBack,
                                   PopupDialogStyle style,
                                   int dialogType) {
        if (RedirectProxy.redirect("lambda$showPopupLayout$99(java.util.List,com.huawei.hwmcommonui.ui.popup.dialog.popuplayout.PopupDialogItemCallBack,com.huawei.hwmcommonui.ui.popup.dialog.popuplayout.PopupDialogStyle,int)", new Object[]{dataList, callBack, style, new Integer(dialogType)}, this, RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect).isSupport) {
            return;
        }
        // This is a toggle, not a hide, so the toolbar state after it depends on its state before.
        // The dismiss callback always ends with the toolbar shown.
        if (mConfToolbar != null) {
            mConfToolbar.showOrHideToolbar();
        }
        // A new layout is built on each call and replaces popupLayout. Title, colours, sizes and
        // the cancel button all come from style.
        popupLayout = new PopupDialogLayout(this,
                com.huawei.hwmmobileconfui.R.style.hwmconf_popupLayout_dialog,
                dataList);
        // Dialog type 2 opens from the right side, every other type from the bottom
        popupLayout.setItemCallBack(callBack)
                .setOnDismissCallback(() -> onPopupLayoutDismiss())
                .setTitle(style.getTitle())
                .setTitleColor(style.getTitleColor())
                .setTitleSize(style.getTitleSize())
                .setBackground(style.getBackground())
                .setItemTextColor(style.getItemTextColor())
                .setItemTextSize(style.getItemTextSize())
                .setShowCancel(style.isShowCancel())
                .setCancelText(style.getCancelText())
                .setCancelTextColor(style.getCancelTextColor())
                .setCancelTextSize(style.getCancelTextSize())
                .setCanceledOnTouchOutside(style.isCanceledOnTouchOutside())
                .show(dialogType == 2 ? Gravity.RIGHT : Gravity.BOTTOM);
    }
}
