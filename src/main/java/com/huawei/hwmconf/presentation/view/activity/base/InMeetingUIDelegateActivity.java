/*
 * Default view operations for the in-meeting screen. Void operations return without changing
 * anything; boolean queries give false; int queries give 0; getLocalVideoHideView, getViewPager,
 * showAlertDialog and showTitleDialog give null. getVideoPagerAdapter is the one member with
 * state: it builds the adapter on its first call and keeps it in partVideoPagerAdapter. The
 * lifecycle comes from InMeetingBaseActivity, so onCreate runs in its order with bindLayout giving
 * 0, and the other hooks stay as that class defines them.
 */
package com.huawei.hwmconf.presentation.view.activity.base;


public abstract class InMeetingUIDelegateActivity extends com.huawei.hwmconf.presentation.view.activity.InMeetingBaseActivity {
    /**
     * Overrides the abstract layout id of InMeetingBaseActivity with 0. onCreate passes this value
     * to setContentView right after callOnCreate, so any layout this page shows comes from an
     * override of this method.
     */
    public int bindLayout() {
        return 0;
    }
    public void changeSpeaker() {
    }
    public void clearVideoPage() {
    }
    public void clickLeaveConf() {
    }
    public void closePopWindow() {
    }
    public void configProximityMonitoring() {
    }
    public void dismissResourceInactivePromptDialog() {
    }
    /**
     * The flag is ignored, and no orientation listener is started or stopped here.
     */
    public void enableOrientationListener(boolean p0) {
    }
    public void endCtd() {
    }
    public void finishOrGoHome() {
    }
    /**
     * Gives 0 whatever the device's current rotation is.
     */
    public int getCurrDisplayRotation() {
        return 0;
    }
    /**
     * Gives page 0 regardless of which gallery page is shown.
     */
    public int getCurrentGalleryVideoPagerNo() {
        return 0;
    }
    /**
     * InMeetingBaseActivity.onCreate does not call this method, and the bundle is ignored here.
     */
    public void initParamsFromIntent(android.os.Bundle p0) {
    }
    /**
     * The page entities and gallery mode are ignored. The adapter cached by getVideoPagerAdapter
     * is not touched.
     */
    public void initViewPager(java.util.List<com.huawei.hwmconf.presentation.model.GalleryVideoPagerEntity> p0, com.huawei.hwmconf.presentation.model.GalleryVideoMode p1) {
    }
    /**
     * Gives false whether or not a popup is open.
     */
    public boolean isMorePopupWindowShow() {
        return false;
    }
    /**
     * Gives false whether or not the toolbar is shown.
     */
    public boolean isToolbarShow() {
        return false;
    }
    public void justFinish() {
    }
    public void maskAnimation(boolean p0) {
    }
    public void moveTaskToBack() {
    }
    /**
     * false at this level, for any device.
     */
    protected boolean needMonitorOrientationSensor() {
        return false;
    }
    /**
     * null at this level, so callers that use the returned FrameLayout must check it first.
     */
    public android.widget.FrameLayout getLocalVideoHideView() {
        return null;
    }
    /**
     * Built lazily on the first call, then the same adapter is returned every time. getViewPager
     * is consulted only on that first call, and it returns null unless overridden. Example: if the
     * first call comes before an override supplies a pager, the cached adapter keeps the null
     * pager for the rest of the page's life.
     */
    public com.huawei.hwmconf.presentation.adapter.VideoPageAdapter getVideoPagerAdapter() {
        if (partVideoPagerAdapter == null) {
            partVideoPagerAdapter = new com.huawei.hwmconf.presentation.adapter.VideoPageAdapter(getViewPager());
        }
        return partVideoPagerAdapter;
    }
    /**
     * null at this level. Its only use in this class is when getVideoPagerAdapter builds the
     * adapter.
     */
    public com.huawei.hwmconf.presentation.view.component.ZoomViewPager getViewPager() {
        return null;
    }
    /**
     * Like the other goRoute methods, this starts no activity and changes no state.
     */
    public void goRouteConfMsgActivity() {
    }
    public void goRouteConfSettingActivity() {
    }
    public void goRouteLanguageChannelActivity() {
    }
    public void goRouteLoginActivity() {
    }
    public void goRouteParticipantActivity() {
    }
    public void goRouteVirtualBackgroundActivity() {
    }
    /**
     * The three arguments are ignored, and no page is opened.
     */
    public void goVotePage(String p0, int p1, String p2) {
    }
    public void hideBubbleTips() {
    }
    public void hideCTDMenu() {
    }
    public void hideInMeetingTopDialog(com.huawei.hwmcommonui.ui.popup.dialog.base.DialogUsageType p0) {
    }
    /**
     * Each hotfixCallSuper__ method returns without reaching the base class.
     * hotfixCallSuper__bindLayout gives 0, like bindLayout.
     */
    public int hotfixCallSuper__bindLayout() {
        return 0;
    }
    /**
     * Does not call InMeetingBaseActivity.destroy, so dialogs registered through
     * addAutoDismissDialogOnDestroy are not dismissed by this call.
     */
    public void hotfixCallSuper__destroy() {
    }
    public void hotfixCallSuper__finish() {
    }
    public void hotfixCallSuper__initData() {
    }
    public void hotfixCallSuper__initParamsFromIntent(android.os.Bundle p0) {
    }
    public void hotfixCallSuper__initView() {
    }
    public void hotfixCallSuper__onConfigurationChanged(android.content.res.Configuration p0) {
    }
    public void hotfixCallSuper__onResume() {
    }
    public void hotfixCallSuper__onStop() {
    }
    public void hotfixCallSuper__setPresenter() {
    }
    /**
     * false at this level.
     */
    protected boolean isStatusBarFontDark() {
        return false;
    }
    public void refreshPageIndex(int p0) {
    }
    public void reloadAudioCallPageMenu() {
    }
    public void reloadSpeakerBtn() {
    }
    public void reloadToolbarMenu() {
    }
    public void removeLocalVideoHideView() {
    }
    /**
     * The visibility value is ignored. The method name is kept as it stands.
     */
    public void seConfCtdHintVisibility(int p0) {
    }
    public void setAttendeeMenuBadgeText(String p0) {
    }
    public void setAudioCallAvatar(android.graphics.Bitmap p0) {
    }
    public void setAudioCallDesc(String p0) {
    }
    public void setAudioCallDesc(int p0) {
    }
    public void setAudioCallDescVisibility(int p0) {
    }
    public void setAudioCallPageVisibility(int p0) {
    }
    public void setAudioCallTitle(String p0) {
    }
    public void setAudioConfDesc(String p0) {
    }
    public void setAudioConfPageVisibility(int p0) {
    }
    public void setAudioConfTitle(String p0) {
    }
    public void setBottomChatShow(boolean p0) {
    }
    /**
     * All six arguments are ignored, and no chat tip is shown.
     */
    public void setBottomChatText(String p0, String p1, boolean p2, boolean p3, boolean p4, boolean p5) {
    }
    /**
     * Neither setBottomTipsParams overload stores the text or the type.
     */
    public void setBottomTipsParams(String p0, int p1) {
    }
    public void setBottomTipsParams(String p0, int p1, int p2) {
    }
    public void setBreakoutBtnVisibility(int p0) {
    }
    public void setBulletScreenLayoutVisibility(int p0) {
    }
    public void setCameraBtnEnable(boolean p0) {
    }
    public void setCameraBtnImage(int p0) {
    }
    public void setCameraBtnVisibility(int p0) {
    }
    public void setChairPasswordShowOrHide(boolean p0) {
    }
    public void setChatBtnEnable(boolean p0) {
    }
    public void setCloudLiveView() {
    }
    public void setCloudLiveVisibility(int p0) {
    }
    public void setConfAudioCallToolBarVisibility(int p0) {
    }
    public void setConfCtdNumberHint(String p0) {
    }
    public void setConfHangUpBtnVisibility(int p0) {
    }
    public void setConfToolbarEnable(boolean p0) {
    }
    public void setCurrentScreenOrientation() {
    }
    public void setDetailPageVisibility(int p0) {
    }
    public void setExitBtnEnable(boolean p0) {
    }
    public void setExitBtnVisibility(int p0) {
    }
    public void setFinishAndRouteOthers(boolean p0) {
    }
    public void setGuestPasswordShowOrHide(boolean p0) {
    }
    public void setHarmonyContinuationVisibility(int p0) {
    }
    public void setIncomingPage(String p0, String p1, boolean p2, boolean p3, boolean p4) {
    }
    public void setIncomingPageVisibility(int p0) {
    }
    public void setInterpretingTip(String p0, int p1) {
    }
    public void setInterpretingTipVisibility(int p0) {
    }
    public void setInviteBtnVisibility(int p0) {
    }
    public void setIsDoingTransToConf(boolean p0) {
    }
    public void setLeaveBtnEnable(boolean p0) {
    }
    public void setLeaveBtnText(String p0) {
    }
    public void setMessageNum(int p0) {
    }
    public void setMicBtnEnable(boolean p0) {
    }
    public void setP2PConfIncomingPage(android.graphics.Bitmap p0, String p1, boolean p2) {
    }
    public void setP2PConfIncomingPageVisibility(int p0) {
    }
    public void setP2PConfPage(android.graphics.Bitmap p0, String p1, boolean p2) {
    }
    public void setP2PConfPageVisibility(int p0) {
    }
    public void setPageIndexVisibility(int p0) {
    }
    public void setParticipantBtnImg(int p0) {
    }
    public void setParticipantBtnText(String p0) {
    }
    public void setParticipantBtnVisibility(int p0, boolean p1) {
    }
    public void setPopupDialogHidden() {
    }
    public void setQosImgVisibility(int p0) {
    }
    public void setQosVisibility(int p0) {
    }
    public void setRecordingView() {
    }
    public void setRotateScreenVisibility(int p0) {
    }
    public void setShareBtnEnable(boolean p0) {
    }
    public void setShareBtnVisibility(int p0) {
    }
    public void setShareLockStatus(boolean p0) {
    }
    public void setSpeakerBtnEnable(boolean p0) {
    }
    public void setSpeakerBtnVisibility(int p0, int p1) {
    }
    public void setSubtitleComponentVisibility(int p0) {
    }
    public void setSwitchRoleOverlayViewVisibility(int p0) {
    }
    public void setTipsLayoutVisibility(int p0) {
    }
    public void setToolbarMenuVisibility(int p0, int p1) {
    }
    /**
     * Both setToolbarVisibility overloads ignore their visibility argument and the boolean flag.
     */
    public void setToolbarVisibility(int p0) {
    }
    public void setToolbarVisibility(int p0, boolean p1) {
    }
    public void setTopBarVisibility(int p0) {
    }
    public void setTransVideoBtnVisibility(int p0) {
    }
    public void setVoteBtnVisibility(boolean p0) {
    }
    /**
     * Returns null, so no dialog is created. Passing the result to addAutoDismissDialogOnDestroy
     * is harmless, because that method drops null.
     */
    public android.app.Dialog showAlertDialog(String p0, String p1, String p2, int p3, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p4) {
        return null;
    }
    /**
     * The void showAlertDialog overloads show nothing, and their click listeners are never called.
     */
    public void showAlertDialog(String p0, String p1, boolean p2, int p3, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p4) {
    }
    public void showAlertDialog(String p0, boolean p1, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p2) {
    }
    public void showAlertDialog(String p0, int p1, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p2) {
    }
    public void showBubbleTips(String p0, com.huawei.hwmconf.presentation.model.BubbleUsageType p1) {
    }
    public void showCheckboxDialog(String p0, String p1, String p2, int p3, boolean p4, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p5, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p6) {
    }
    public void showConfEndConfirmDialog(com.huawei.hwmsdk.enums.SDKERR p0) {
    }
    public void showEncryptCallInfo(String p0) {
    }
    public void showInMeetingTopDialog(com.huawei.hwmcommonui.ui.popup.dialog.base.DialogParams p0) {
    }
    public void showLeavePopupWindow(java.util.List<com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem> p0, String p1, boolean p2, com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack p3) {
    }
    public void showMorePopupWindow(android.view.View p0, java.util.List<com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem> p1, com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack p2) {
    }
    public void showMoreRedPoint(boolean p0) {
    }
    public void showOrHideToolbar() {
    }
    public void showParticipantInviteBubble() {
    }
    public void showPopupLayout(unnamed.PopupDialogStyle p0, java.util.List<com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem> p1, unnamed.PopupDialogItemCallBack p2) {
    }
    public void showPwdEditDialog(String p0, String p1, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p2) {
    }
    public void showPwdEditDialog(String p0, String p1, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p2, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p3) {
    }
    public void showRenameDialog(com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p0, String p1, boolean p2) {
    }
    /**
     * Returns null, the same as showBaseTitleDialog in the base class. Callers must check the
     * result before using it.
     */
    public android.app.Dialog showTitleDialog(String p0, String p1, String p2, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p3, String p4, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p5) {
        return null;
    }
    /**
     * The message, duration and offset are ignored.
     */
    public void showToast(String p0, int p1, int p2) {
    }
    public void startMultiStreamScanRequest(int p0) {
    }
    public void switchAttendeeWaitingBeforeConfOrWaitingRoomToolbar(boolean p0) {
    }
    public void switchOnlyAttendeeWaitingBeforeConf() {
    }
    public void switchOnlyAttendeeWaitingRoom() {
    }
    public void switchViewPage(int p0) {
    }
    public void transCallToConfUI() {
    }
    public void unRegisterProximityMonitoring() {
    }
    public void updateAudienceJoinBtn(boolean p0) {
    }
    public void updateAudienceWatchTips(boolean p0, boolean p1) {
    }
    /**
     * Unlike BottomTips.updateBottomTipsLayout, which changes that view's bottom padding, this
     * changes nothing.
     */
    public void updateBottomTipsLayout(boolean p0, boolean p1) {
    }
    public void updateCallInfo(com.huawei.hwmconf.presentation.model.CallInfoModel p0) {
    }
    public void updateCameraBtn(boolean p0) {
    }
    public void updateChatMenuStatus(boolean p0) {
    }
    public void updateConfInfo(com.huawei.hwmsdk.model.result.MeetingInfo p0) {
    }
    public void updateDataCodecInfo(com.huawei.hwmconf.sdk.model.dataconf.entity.DataQosInfo p0) {
    }
    public void updateDialogCloseStatus(boolean p0) {
    }
    public void updateDialogParamYByHeight(int p0) {
    }
    public void updateHandsBtn(boolean p0) {
    }
    public void updateLockImageVisibility(int p0) {
    }
    public void updateMeetingInfo(com.huawei.hwmsdk.model.result.MeetingInfo p0) {
    }
    public void updateMicBtn(boolean p0) {
    }
    public void updateMicImage(int p0) {
    }
    /**
     * Both stats lists are ignored, so null lists have no effect here.
     */
    public void updateQosView(java.util.List<com.huawei.hwmsdk.model.result.VideoStatsInfo> p0, java.util.List<com.huawei.hwmsdk.model.result.AudioStatsInfo> p1) {
    }
    public void updateResourceInactivePromptStatus(boolean p0) {
    }
    public void updateShareBtn(boolean p0) {
    }
    public void updateSignalImg(int p0) {
    }
    public void updateSpeakerBtn(com.huawei.hwmsdk.enums.AudioRouteType p0) {
    }
    public void updateTipsLayout(boolean p0) {
    }
    public void updateWaitingAudienceSize(int p0) {
    }
    /**
     * Cache for getVideoPagerAdapter. It is null until the first call and never reset in this
     * class.
     */
    private com.huawei.hwmconf.presentation.adapter.VideoPageAdapter partVideoPagerAdapter;
}
