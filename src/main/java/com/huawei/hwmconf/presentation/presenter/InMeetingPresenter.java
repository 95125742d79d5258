package com.huawei.hwmconf.presentation.presenter;


public class InMeetingPresenter {
    public InMeetingPresenter() {
    }
    public InMeetingPresenter(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0, com.huawei.hwmconf.presentation.interactor.InMeetingHelperImpl p1) {
    }
    public void doRejectInviteShare() {
    }
    public void floatWindowReturnConf() {
    }
    public void handleOrientationChanged(int p0) {
    }
    public void initDataWithIntent(android.content.Intent p0) {
    }
    public void onConfigurationChanged(android.content.res.Configuration p0) {
    }
    public void onDestroy() {
    }
    public void onPageScrollStateChanged(int p0) {
    }
    public void onPageSelected(int p0) {
    }
    public void onResume() {
    }
    public void onStart() {
    }
    public void onStop() {
    }
    public void reloadSpeakerBtn() {
    }
    public void returnContactsData(android.content.Intent p0) {
    }
    public void setCameraAngle(int p0) {
    }
    public void setIsDoingTransToConf(boolean p0) {
    }
    public void setIsNormalFinish(boolean p0) {
    }
    public void startShareScreen(android.content.Intent p0) {
    }
}
