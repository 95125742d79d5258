/*
 * Audio-call page view. Its operations (menu, buttons, caller details, signal and lock images,
 * presenter listener) all return without changing any view. Only the two constructors do work,
 * passing context and attributes on to FrameLayout.
 */
package com.huawei.hwmconf.presentation.view.component;


public class AudioCall extends android.widget.FrameLayout {
    /**
     * Used when the view is created in code, with no XML attributes.
     */
    public AudioCall(android.content.Context p0) {
        super(p0);
    }
    /**
     * Used when the view is inflated from a layout, so attributes declared there reach
     * FrameLayout.
     */
    public AudioCall(android.content.Context p0, android.util.AttributeSet p1) {
        super(p0, p1);
    }
    public void hideCTDMenu() {
    }
    public void onConfigurationChanged(android.content.res.Configuration p0) {
    }
    public void reloadMenu() {
    }
    public void reloadSpeakerBtn() {
    }
    public void seConfCtdHintVisibility(int p0) {
    }
    public void setAudioCallAvatar(android.graphics.Bitmap p0) {
    }
    /**
     * The int and String setAudioCallDesc overloads both ignore their argument.
     */
    public void setAudioCallDesc(int p0) {
    }
    public void setAudioCallDesc(java.lang.String p0) {
    }
    public void setAudioCallDescVisibility(int p0) {
    }
    public void setAudioCallTitle(java.lang.String p0) {
    }
    public void setConfAudioCallToolBarVisibility(int p0) {
    }
    public void setConfCtdNumberHint(java.lang.String p0) {
    }
    public void setExitBtnVisibility(int p0) {
    }
    public void setInviteBtnVisibility(int p0) {
    }
    public void setLeaveBtnVisibility(int p0) {
    }
    /**
     * The presenter is not stored, so no click on this view reaches it.
     */
    public void setListener(com.huawei.hwmconf.presentation.presenter.InMeetingPresenter p0) {
    }
    public void setMicBtnEnable(boolean p0) {
    }
    public void setParticipantBtnImg(int p0) {
    }
    public void setParticipantBtnText(java.lang.String p0) {
    }
    public void setParticipantBtnVisibility(int p0) {
    }
    public void setQosImgVisibility(int p0) {
    }
    public void setShareBtnEnable(boolean p0) {
    }
    public void setShareBtnVisibility(int p0) {
    }
    public void setShareLockStatus(boolean p0) {
    }
    public void setTransVideoBtnVisibility(int p0) {
    }
    public void showEncryptCallInfo(java.lang.String p0) {
    }
    public void updateLockImage(int p0) {
    }
    public void updateMicBtn(boolean p0) {
    }
    public void updateMicImage(int p0) {
    }
    public void updateShareBtn(boolean p0) {
    }
    public void updateSignalImg(int p0) {
    }
    public void updateSpeakerBtn(com.huawei.hwmsdk.enums.AudioRouteType p0) {
    }
}
