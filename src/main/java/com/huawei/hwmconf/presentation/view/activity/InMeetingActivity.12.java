package com.huawei.hwmconf.presentation.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmcommonui.ui.popup.dialog.base.BottomController;
import com.huawei.hwmcommonui.ui.popup.dialog.base.SelectorItemHelper;
import com.huawei.hwmcommonui.ui.popup.popupwindows.SelectAllController;
import com.huawei.hwmconf.presentation.model.BubbleUsageType;
import com.huawei.hwmconf.presentation.model.CallInfoModel;
import com.huawei.hwmconf.presentation.view.activity.base.InMeetingUIDelegateActivity;
import com.huawei.hwmconf.sdk.model.dataconf.entity.DataQosInfo;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.MeetingInfo;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.util.List;
import unnamed.InMeetingView2;
import unnamed.PopupDialogItemCallBack;
import unnamed.PopupDialogStyle;

/**
 * Screen opened through the router address on the annotation. Apart from the status bar query,
 * every method here only forwards to code in InMeetingUIDelegateActivity, so UI behaviour is
 * changed there, not in this class.
 */
@CloudlinkRouter("cloudlink://hwmeeting/conf?action=inmeeting")
public class InMeetingActivity extends InMeetingUIDelegateActivity implements InMeetingView2 {

    /**
     * Each hotfixCallSuper__ method is public and calls super directly. Java binds a super call to
     * the superclass method without virtual dispatch, so these always reach the
     * InMeetingUIDelegateActivity version. They skip any override declared in this class or a
     * subclass. Keep the name suffix and the parameter list exactly equal to the target method so
     * each wrapper stays paired with it.
     */
    @CallSuper
    public void hotfixCallSuper__onStart() {
        super.onStart();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onStop() {
        super.onStop();
    }

    /**
     * The int argument is passed through unchanged; no range check happens at this level.
     */
    @CallSuper
    public void hotfixCallSuper__refreshPageIndex(int i) {
        super.refreshPageIndex(i);
    }

    @CallSuper
    public void hotfixCallSuper__reloadAudioCallPageMenu() {
        super.reloadAudioCallPageMenu();
    }

    @CallSuper
    public void hotfixCallSuper__reloadSpeakerBtn() {
        super.reloadSpeakerBtn();
    }

    @CallSuper
    public void hotfixCallSuper__reloadToolbarMenu() {
        super.reloadToolbarMenu();
    }

    @CallSuper
    public void hotfixCallSuper__removeLocalVideoHideView() {
        super.removeLocalVideoHideView();
    }

    @CallSuper
    public void hotfixCallSuper__restoreView(Bundle bundle) {
        super.restoreView(bundle);
    }

    @CallSuper
    public void hotfixCallSuper__seConfCtdHintVisibility(int i) {
        super.seConfCtdHintVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setAttendeeMenuBadgeText(String str) {
        super.setAttendeeMenuBadgeText(str);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioCallAvatar(Bitmap bitmap) {
        super.setAudioCallAvatar(bitmap);
    }

    /**
     * Overloaded by argument type. The int form binds to the int overload of setAudioCallDesc and
     * the String form binds to the String overload. Changing a parameter type here silently
     * selects the other superclass method.
     */
    @CallSuper
    public void hotfixCallSuper__setAudioCallDesc(int i) {
        super.setAudioCallDesc(i);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioCallDesc(String str) {
        super.setAudioCallDesc(str);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioCallDescVisibility(int i) {
        super.setAudioCallDescVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioCallPageVisibility(int i) {
        super.setAudioCallPageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioCallTitle(String str) {
        super.setAudioCallTitle(str);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioConfDesc(String str) {
        super.setAudioConfDesc(str);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioConfPageVisibility(int i) {
        super.setAudioConfPageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setAudioConfTitle(String str) {
        super.setAudioConfTitle(str);
    }

    @CallSuper
    public void hotfixCallSuper__setBottomChatShow(boolean z) {
        super.setBottomChatShow(z);
    }

    @CallSuper
    public void hotfixCallSuper__setBottomChatText(String str, String str2, boolean z, boolean z2, boolean z3, boolean z4) {
        super.setBottomChatText(str, str2, z, z2, z3, z4);
    }

    /**
     * Two-argument and three-argument forms map one-to-one onto the matching setBottomTipsParams
     * overloads.
     */
    @CallSuper
    public void hotfixCallSuper__setBottomTipsParams(String str, int i) {
        super.setBottomTipsParams(str, i);
    }

    @CallSuper
    public void hotfixCallSuper__setBottomTipsParams(String str, int i, int i2) {
        super.setBottomTipsParams(str, i, i2);
    }

    @CallSuper
    public void hotfixCallSuper__setBreakoutBtnVisibility(int i) {
        super.setBreakoutBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setBulletScreenLayoutVisibility(int i) {
        super.setBulletScreenLayoutVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setCameraBtnEnable(boolean z) {
        super.setCameraBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setCameraBtnImage(int i) {
        super.setCameraBtnImage(i);
    }

    @CallSuper
    public void hotfixCallSuper__setCameraBtnVisibility(int i) {
        super.setCameraBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setChairPasswordShowOrHide(boolean z) {
        super.setChairPasswordShowOrHide(z);
    }

    @CallSuper
    public void hotfixCallSuper__setChatBtnEnable(boolean z) {
        super.setChatBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setCloudLiveView() {
        super.setCloudLiveView();
    }

    @CallSuper
    public void hotfixCallSuper__setCloudLiveVisibility(int i) {
        super.setCloudLiveVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setConfAudioCallToolBarVisibility(int i) {
        super.setConfAudioCallToolBarVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setConfCtdNumberHint(String str) {
        super.setConfCtdNumberHint(str);
    }

    @CallSuper
    public void hotfixCallSuper__setConfHangUpBtnVisibility(int i) {
        super.setConfHangUpBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setConfToolbarEnable(boolean z) {
        super.setConfToolbarEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setCurrentScreenOrientation() {
        super.setCurrentScreenOrientation();
    }

    @CallSuper
    public void hotfixCallSuper__setDetailPageVisibility(int i) {
        super.setDetailPageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setExitBtnEnable(boolean z) {
        super.setExitBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setExitBtnVisibility(int i) {
        super.setExitBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setFinishAndRouteOthers(boolean z) {
        super.setFinishAndRouteOthers(z);
    }

    @CallSuper
    public void hotfixCallSuper__setGuestPasswordShowOrHide(boolean z) {
        super.setGuestPasswordShowOrHide(z);
    }

    @CallSuper
    public void hotfixCallSuper__setHarmonyContinuationVisibility(int i) {
        super.setHarmonyContinuationVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setIncomingPage(String str, String str2, boolean z, boolean z2, boolean z3) {
        super.setIncomingPage(str, str2, z, z2, z3);
    }

    @CallSuper
    public void hotfixCallSuper__setIncomingPageVisibility(int i) {
        super.setIncomingPageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setInterpretingTip(String str, int i) {
        super.setInterpretingTip(str, i);
    }

    @CallSuper
    public void hotfixCallSuper__setInterpretingTipVisibility(int i) {
        super.setInterpretingTipVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setInviteBtnVisibility(int i) {
        super.setInviteBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setIsDoingTransToConf(boolean z) {
        super.setIsDoingTransToConf(z);
    }

    @CallSuper
    public void hotfixCallSuper__setLeaveBtnEnable(boolean z) {
        super.setLeaveBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setLeaveBtnText(String str) {
        super.setLeaveBtnText(str);
    }

    @CallSuper
    public void hotfixCallSuper__setMessageNum(int i) {
        super.setMessageNum(i);
    }

    @CallSuper
    public void hotfixCallSuper__setMicBtnEnable(boolean z) {
        super.setMicBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setP2PConfIncomingPage(Bitmap bitmap, String str, boolean z) {
        super.setP2PConfIncomingPage(bitmap, str, z);
    }

    @CallSuper
    public void hotfixCallSuper__setP2PConfIncomingPageVisibility(int i) {
        super.setP2PConfIncomingPageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setP2PConfPage(Bitmap bitmap, String str, boolean z) {
        super.setP2PConfPage(bitmap, str, z);
    }

    @CallSuper
    public void hotfixCallSuper__setP2PConfPageVisibility(int i) {
        super.setP2PConfPageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setPageIndexVisibility(int i) {
        super.setPageIndexVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setParticipantBtnImg(int i) {
        super.setParticipantBtnImg(i);
    }

    @CallSuper
    public void hotfixCallSuper__setParticipantBtnText(String str) {
        super.setParticipantBtnText(str);
    }

    @CallSuper
    public void hotfixCallSuper__setParticipantBtnVisibility(int i, boolean z) {
        super.setParticipantBtnVisibility(i, z);
    }

    @CallSuper
    public void hotfixCallSuper__setPopupDialogHidden() {
        super.setPopupDialogHidden();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__setPresenter() {
        super.setPresenter();
    }

    @CallSuper
    public void hotfixCallSuper__setQosImgVisibility(int i) {
        super.setQosImgVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setQosVisibility(int i) {
        super.setQosVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setRecordingView() {
        super.setRecordingView();
    }

    @CallSuper
    public void hotfixCallSuper__setRotateScreenVisibility(int i) {
        super.setRotateScreenVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setShareBtnEnable(boolean z) {
        super.setShareBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setShareBtnVisibility(int i) {
        super.setShareBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setShareLockStatus(boolean z) {
        super.setShareLockStatus(z);
    }

    @CallSuper
    public void hotfixCallSuper__setSpeakerBtnEnable(boolean z) {
        super.setSpeakerBtnEnable(z);
    }

    @CallSuper
    public void hotfixCallSuper__setSpeakerBtnVisibility(int i, int i2) {
        super.setSpeakerBtnVisibility(i, i2);
    }

    @CallSuper
    public void hotfixCallSuper__setSubtitleComponentVisibility(int i) {
        super.setSubtitleComponentVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setSwitchRoleOverlayViewVisibility(int i) {
        super.setSwitchRoleOverlayViewVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setTipsLayoutVisibility(int i) {
        super.setTipsLayoutVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setToolbarMenuVisibility(int i, int i2) {
        super.setToolbarMenuVisibility(i, i2);
    }

    /**
     * The one-argument and two-argument forms forward to different setToolbarVisibility overloads.
     */
    @CallSuper
    public void hotfixCallSuper__setToolbarVisibility(int i) {
        super.setToolbarVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setToolbarVisibility(int i, boolean z) {
        super.setToolbarVisibility(i, z);
    }

    @CallSuper
    public void hotfixCallSuper__setTopBarVisibility(int i) {
        super.setTopBarVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setTransVideoBtnVisibility(int i) {
        super.setTransVideoBtnVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__setVoteBtnVisibility(boolean z) {
        super.setVoteBtnVisibility(z);
    }

    /**
     * Of the four showAlertDialog wrappers, only this one returns the Dialog built by the
     * superclass. The other three return void, so their callers get no handle to the dialog.
     */
    @CallSuper
    public Dialog hotfixCallSuper__showAlertDialog(String str, String str2, String str3, int i, BottomController.ButtonClickListener listener) {
        return super.showAlertDialog(str, str2, str3, i, listener);
    }

    @CallSuper
    public void hotfixCallSuper__showAlertDialog(String str, int i, BottomController.ButtonClickListener listener) {
        super.showAlertDialog(str, i, listener);
    }

    @CallSuper
    public void hotfixCallSuper__showAlertDialog(String str, String str2, boolean z, int i, BottomController.ButtonClickListener listener) {
        super.showAlertDialog(str, str2, z, i, listener);
    }

    @CallSuper
    public void hotfixCallSuper__showAlertDialog(String str, boolean z, BottomController.ButtonClickListener listener) {
        super.showAlertDialog(str, z, listener);
    }

    @CallSuper
    public void hotfixCallSuper__showBubbleTips(String str, BubbleUsageType bubbleUsageType) {
        super.showBubbleTips(str, bubbleUsageType);
    }

    @CallSuper
    public void hotfixCallSuper__showCheckboxDialog(String str, String str2, String str3, int i, boolean z, BottomController.ButtonClickListener listener, BottomController.ButtonClickListener listener2) {
        super.showCheckboxDialog(str, str2, str3, i, z, listener, listener2);
    }

    @CallSuper
    public void hotfixCallSuper__showConfEndConfirmDialog(SDKERR sdkerr) {
        super.showConfEndConfirmDialog(sdkerr);
    }

    @CallSuper
    public void hotfixCallSuper__showEncryptCallInfo(String str) {
        super.showEncryptCallInfo(str);
    }

    @CallSuper
    public void hotfixCallSuper__showInMeetingTopDialog(SelectorItemHelper selectorItemHelper) {
        super.showInMeetingTopDialog(selectorItemHelper);
    }

    /**
     * Raw List parameters are passed through as-is, so element types are not checked at this
     * level.
     */
    @CallSuper
    public void hotfixCallSuper__showLeavePopupWindow(List list, String str, boolean z, SelectAllController selectAllController) {
        super.showLeavePopupWindow(list, str, z, selectAllController);
    }

    @CallSuper
    public void hotfixCallSuper__showMorePopupWindow(View view, List list, SelectAllController selectAllController) {
        super.showMorePopupWindow(view, list, selectAllController);
    }

    @CallSuper
    public void hotfixCallSuper__showMoreRedPoint(boolean z) {
        super.showMoreRedPoint(z);
    }

    @CallSuper
    public void hotfixCallSuper__showOrHideToolbar() {
        super.showOrHideToolbar();
    }

    @CallSuper
    public void hotfixCallSuper__showParticipantInviteBubble() {
        super.showParticipantInviteBubble();
    }

    @CallSuper
    public void hotfixCallSuper__showPopupLayout(PopupDialogStyle popupDialogStyle, List list, PopupDialogItemCallBack popupDialogItemCallBack) {
        super.showPopupLayout(popupDialogStyle, list, popupDialogItemCallBack);
    }

    @CallSuper
    public void hotfixCallSuper__showPwdEditDialog(String str, String str2, BottomController.ButtonClickListener listener) {
        super.showPwdEditDialog(str, str2, listener);
    }

    @CallSuper
    public void hotfixCallSuper__showPwdEditDialog(String str, String str2, BottomController.ButtonClickListener listener, BottomController.ButtonClickListener listener2) {
        super.showPwdEditDialog(str, str2, listener, listener2);
    }

    @CallSuper
    public void hotfixCallSuper__showRenameDialog(BottomController.ButtonClickListener listener, String str, boolean z) {
        super.showRenameDialog(listener, str, z);
    }

    /**
     * Returns the Dialog from the superclass so the caller can keep or dismiss it later.
     */
    @CallSuper
    public Dialog hotfixCallSuper__showTitleDialog(String str, String str2, String str3, BottomController.ButtonClickListener listener, String str4, BottomController.ButtonClickListener listener2) {
        return super.showTitleDialog(str, str2, str3, listener, str4, listener2);
    }

    @CallSuper
    public void hotfixCallSuper__showToast(String str, int i, int i2) {
        super.showToast(str, i, i2);
    }

    /**
     * Calls the superclass startActivity even if this class or a subclass overrides startActivity.
     */
    @CallSuper
    public void hotfixCallSuper__startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * The two startActivityForResult wrappers differ only by the optional Bundle. The request code
     * is passed through unchanged in both.
     */
    @CallSuper
    public void hotfixCallSuper__startActivityForResult(Intent intent, int i) {
        super.startActivityForResult(intent, i);
    }

    @CallSuper
    public void hotfixCallSuper__startActivityForResult(Intent intent, int i, Bundle bundle) {
        super.startActivityForResult(intent, i, bundle);
    }

    @CallSuper
    public void hotfixCallSuper__startMultiStreamScanRequest(int i) {
        super.startMultiStreamScanRequest(i);
    }

    @CallSuper
    public void hotfixCallSuper__switchAttendeeWaitingBeforeConfOrWaitingRoomToolbar(boolean z) {
        super.switchAttendeeWaitingBeforeConfOrWaitingRoomToolbar(z);
    }

    @CallSuper
    public void hotfixCallSuper__switchOnlyAttendeeWaitingBeforeConf() {
        super.switchOnlyAttendeeWaitingBeforeConf();
    }

    @CallSuper
    public void hotfixCallSuper__switchOnlyAttendeeWaitingRoom() {
        super.switchOnlyAttendeeWaitingRoom();
    }

    @CallSuper
    public void hotfixCallSuper__switchViewPage(int i) {
        super.switchViewPage(i);
    }

    @CallSuper
    public void hotfixCallSuper__transCallToConfUI() {
        super.transCallToConfUI();
    }

    @CallSuper
    public void hotfixCallSuper__unRegisterProximityMonitoring() {
        super.unRegisterProximityMonitoring();
    }

    @CallSuper
    public void hotfixCallSuper__updateAudienceJoinBtn(boolean z) {
        super.updateAudienceJoinBtn(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateAudienceWatchTips(boolean z, boolean z2) {
        super.updateAudienceWatchTips(z, z2);
    }

    @CallSuper
    public void hotfixCallSuper__updateBottomTipsLayout(boolean z, boolean z2) {
        super.updateBottomTipsLayout(z, z2);
    }

    @CallSuper
    public void hotfixCallSuper__updateCallInfo(CallInfoModel callInfoModel) {
        super.updateCallInfo(callInfoModel);
    }

    @CallSuper
    public void hotfixCallSuper__updateCameraBtn(boolean z) {
        super.updateCameraBtn(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateChatMenuStatus(boolean z) {
        super.updateChatMenuStatus(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateConfInfo(MeetingInfo meetingInfo) {
        super.updateConfInfo(meetingInfo);
    }

    @CallSuper
    public void hotfixCallSuper__updateDataCodecInfo(DataQosInfo dataQosInfo) {
        super.updateDataCodecInfo(dataQosInfo);
    }

    @CallSuper
    public void hotfixCallSuper__updateHandsBtn(boolean z) {
        super.updateHandsBtn(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateLockImageVisibility(int i) {
        super.updateLockImageVisibility(i);
    }

    @CallSuper
    public void hotfixCallSuper__updateMeetingInfo(MeetingInfo meetingInfo) {
        super.updateMeetingInfo(meetingInfo);
    }

    @CallSuper
    public void hotfixCallSuper__updateMicBtn(boolean z) {
        super.updateMicBtn(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateMicImage(int i) {
        super.updateMicImage(i);
    }

    @CallSuper
    public void hotfixCallSuper__updateQosView(List list, List list2) {
        super.updateQosView(list, list2);
    }

    @CallSuper
    public void hotfixCallSuper__updateResourceInactivePromptStatus(boolean z) {
        super.updateResourceInactivePromptStatus(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateShareBtn(boolean z) {
        super.updateShareBtn(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateSignalImg(int i) {
        super.updateSignalImg(i);
    }

    @CallSuper
    public void hotfixCallSuper__updateSpeakerBtn(AudioRouteType audioRouteType) {
        super.updateSpeakerBtn(audioRouteType);
    }

    @CallSuper
    public void hotfixCallSuper__updateTipsLayout(boolean z) {
        super.updateTipsLayout(z);
    }

    @CallSuper
    public void hotfixCallSuper__updateWaitingAudienceSize(int i) {
        super.updateWaitingAudienceSize(i);
    }

    /**
     * Status bar font colour is decided only through the redirect. If the redirect does not report
     * support, the answer is false.
     */
    @Override
    protected boolean isStatusBarFontDark() {
        // The string key must match this method's exact signature text. The empty Object array
        // matches its empty parameter list.
        RedirectProxy.Result result = RedirectProxy.redirect("isStatusBarFontDark()", new Object[0], this,
                RedirectController.com_huawei_hwmconf_presentation_view_activity_InMeetingActivity$PatchRedirect);
        // result.result is only read when isSupport is true. In that case it is cast to Boolean
        // and unboxed.
        return result.isSupport ? ((Boolean) result.result).booleanValue() : false;
    }

    /**
     * Forwards both arguments, in the same order, to _lambda$setToolbarVisibility$7 and adds
     * nothing else.
     */
    public void lambda$made$96(int i, boolean z) {
        _lambda$setToolbarVisibility$7(i, z);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable, checked or not,
        // leaves this method unchanged. The method never returns normally. The RuntimeException
        // return type only lets a caller write "throw rethrow$(e)", so the compiler sees the path
        // end.
        throw (T) thrown;
    }
}
