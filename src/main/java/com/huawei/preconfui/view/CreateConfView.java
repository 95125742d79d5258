/*
 * Defines the conference creation screen contract on top of AttendeeView. Setters cover subject,
 * meeting id, VMR, passwords, media type and area visibility, popups and a VMR list offer choices,
 * and getConfSubject and getIsOpenPwdState read state back. Many members repeat BookConfView
 * signatures, but the two interfaces share only AttendeeView, so a signature change in one is not
 * carried to the other.
 */
package com.huawei.preconfui.view;

import android.app.Activity;

import com.huawei.preconfui.model.ConfMediaType;
import com.huawei.preconfui.model.MeetingIdType;
import com.huawei.preconfui.model.VmrInfo;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowListener;

import java.util.List;

import unnamed.ConfirmCallback;
import unnamed.VmrSelector;

public abstract interface CreateConfView
        extends AttendeeView
{
    void leaveConfCreatePage();

    void setScreenOrientation(int paramInt);

    void hideSoftInput();

    void setMeetingTitleText(String paramString);

    /**
     * Has the same parameter list as showPopupList, so the method name alone chooses between them.
     */
    void showSelectionPopup(List<PopWindowItem> paramList, String paramString, PopWindowListener paramPopWindowListener);

    void setMeetingIdAreaVisibility(int paramInt);

    void setIsOpenPwdState(boolean paramBoolean);

    void setUseVmrIdAreaVisibility(int paramInt);

    void setMediaType(ConfMediaType paramConfMediaType);

    void showVmrList(List<VmrInfo> paramList, int paramInt1, int paramInt2, VmrSelector.VmrSelectListener paramVmrSelectListener);

    void setDefaultConfSubject(String paramString);

    void setGuestPwdSettingAreaVisibility(int paramInt);

    void showTipsDialog(String paramString);

    void setConfPwdSettingVisibility(int paramInt);

    void setOpenPwdSwitchChecked(boolean paramBoolean);

    void setEnableWaitingRoomAreaVisibility(int paramInt);

    @Override
    void showMessageDialog(String paramString, ConfirmCallback paramConfirmCallback);

    void setCreateConfPageVisibility(int paramInt);

    @Override
    void showToast(String paramString, int paramInt1, int paramInt2);

    void setPersonalConfIdAreaVisibility(int paramInt);

    void setUseVmrResourceAreaVisibility(int paramInt);

    void setUseVmrResourceSwitchChecked(boolean paramBoolean);

    /**
     * Takes a string, an int and a string, while setMeetingIdText below takes the id with a
     * MeetingIdType instead.
     */
    void setMeetingIdTxt(String paramString1, int paramInt, String paramString2);

    void setGuestPwd(String paramString);

    void setNextBtnVisibility(int paramInt);

    @Override
    Activity getActivity();

    void setPersonalPwd(String paramString);

    void setVmrIdText(String paramString);

    void setCycleText(String paramString);

    void showPopupList(List<PopWindowItem> paramList, String paramString, PopWindowListener paramPopWindowListener);

    void setVmrPwd(String paramString);

    @Override
    void setAttendeePageVisibility(int paramInt, boolean paramBoolean);

    void setConfPwdSwitchAreaVisibility(int paramInt);

    void setConfPwdSwitchChecked(boolean paramBoolean);

    /**
     * This is the read side of setIsOpenPwdState.
     */
    boolean getIsOpenPwdState();

    /**
     * Uses CommonDialog's FirstButtonListener and SecondButtonListener, written fully qualified,
     * instead of the ConfirmCallback the other dialogs take. Each string comes before its
     * listener.
     */
    void showDoubleCallbackDialog(String paramString1, com.huawei.it.w3m.widget.dialog.CommonDialog.FirstButtonListener paramFirstButtonListener, String paramString2, com.huawei.it.w3m.widget.dialog.CommonDialog.SecondButtonListener paramSecondButtonListener);

    void setMeetingIdText(String paramString, MeetingIdType paramMeetingIdType);

    void setInputPwdAreaVisibility(int paramInt);

    void setPersonalConfId(String paramString);

    void resetForm();

    @Override
    void hideLoadingDialog();

    @Override
    void showLoadingDialog();

    String getConfSubject();

    void setCreateConfBtnEnable(boolean paramBoolean);
}
