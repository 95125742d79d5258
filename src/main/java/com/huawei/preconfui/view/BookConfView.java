/*
 * Defines the conference booking screen contract. Setters push texts, switch states and area or
 * page visibility into the view. Getters such as getConfSubject, getLocation, getTimeText,
 * getRemarks and the weekday and cycle-day lists read the form back. Pickers, popups and dialogs
 * return choices through ConfirmCallback, PopWindowListener, VmrSelectListener and the two nested
 * listeners. It extends AttendeeView, so the attendee and BaseView2 methods come with it. Pairs
 * such as setIsOpenPwdState and getIsOpenPwdState write and read the same value.
 */
package com.huawei.preconfui.view;

import android.app.Activity;
import android.view.View;

import com.huawei.it.w3m.core.eventbus.MeetingRoom;
import com.huawei.preconfui.model.AttendeeBaseInfo;
import com.huawei.preconfui.model.ConfMediaType;
import com.huawei.preconfui.model.MeetingIdType;
import com.huawei.preconfui.model.RoomNotifyConfig;
import com.huawei.preconfui.model.VmrInfo;
import com.huawei.preconfui.model.enumbean.CycleFrequencyEnum;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowListener;

import java.util.Date;
import java.util.List;

import unnamed.CycleChooser;
import unnamed.CycleSelector;
import unnamed.ConfirmCallback;
import unnamed.VmrSelector;

public interface BookConfView
        extends AttendeeView
{
    void setEndTimeAreaVisibility(int paramInt);

    void setStartDate(Date paramDate);

    void setAttendeeInfo(AttendeeBaseInfo paramAttendeeBaseInfo);

    void setBookConfBtnEnable(boolean paramBoolean);

    void setConfDurationTagVisibility(int paramInt);

    void setFrequencyVisibility(int paramInt);

    void setLocationAreaVisibility(int paramInt);

    void hideSoftInput();

    void setAllDayChecked(boolean paramBoolean);

    void setRecurringSwitchChecked(boolean paramBoolean);

    void setNoteVisibility(int paramInt);

    void setOpenPwdSwitchChecked(boolean paramBoolean);

    void setFixedConfIdSwitchChecked(boolean paramBoolean);

    void setPersonalConfIdAreaVisibility(int paramInt);

    void leaveBookConfActivity();

    void setCycleSwitchChecked(boolean paramBoolean);

    void setRepeatAreaVisibility(int paramInt);

    void setConfDuration(int paramInt);

    void setDefaultConfSubject(String paramString);

    void setCycleAreaVisibility(int paramInt);

    void setTimeAreaVisibility(int paramInt);

    void clearAttendees();

    void setAutoRecordChecked(boolean paramBoolean);

    void setCycleEndText(String paramString);

    void setDurationAreaVisibility(int paramInt);

    void setSelectedWeekdays(List<Integer> paramList);

    void setWaitingRoomVisibility(int paramInt);

    void setPwdText(String paramString);

    void setStartTimeText(String paramString);

    void setStartTimeVisibility(int paramInt);

    void setCycleText(String paramString);

    void setAttendeeHintText(String paramString);

    /**
     * Takes five unnamed booleans in a fixed order, so callers and implementers must agree on the
     * position of each setting. Swapping two of them still compiles.
     */
    void setConfSetting(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, boolean paramBoolean5);

    void setSelectedTimeZone(String paramString);

    void setAttendeeAreaVisibility(int paramInt);

    void setRoomNameText(String paramString);

    void setOptionVisibility(int paramInt);

    void setAdvancedSettingPageVisibility(int paramInt);

    void setConfTypeAreaVisibility(int paramInt);

    void updateCheckedTimeZonePos(int paramInt);

    void setMeetingIdAreaVisibility(int paramInt);

    /**
     * Takes four strings and two callbacks, all by position. The signature does not tie either
     * callback to a particular string, so both sides must keep the same order.
     */
    void showConfirmDialog(String paramString1, String paramString2, String paramString3, String paramString4, ConfirmCallback paramConfirmCallback1, ConfirmCallback paramConfirmCallback2);

    /**
     * Each string is followed by its callback, the same label-then-handler layout as
     * BaseView2.showChoiceDialog without its leading string.
     */
    void showDualChoiceDialog(String paramString1, ConfirmCallback paramConfirmCallback1, String paramString2, ConfirmCallback paramConfirmCallback2);

    String getConfSubject();

    void setEnableRoomSwitchChecked(boolean paramBoolean);

    void setInputPwdAreaVisibility(int paramInt);

    void setTimeZoneText(String paramString);

    /**
     * Sits beside setMeetingIdText, setConfIdInfo and setConfIdText, but this form takes a string,
     * an int and a second string instead of a MeetingIdType.
     */
    void setMeetingIdTxt(String paramString1, int paramInt, String paramString2);

    void setScreenOrientation(int paramInt);

    void setIsOpenPwdState(boolean paramBoolean);

    void setMediaType(ConfMediaType paramConfMediaType);

    void setVmrPwd(String paramString);

    /**
     * Takes a CharSequence, so spanned text can be passed. EditConfView's method of the same name
     * takes a String instead.
     */
    void setDurationText(CharSequence paramCharSequence);

    void setFooterVisibility(int paramInt);

    void resetForm();

    void showSubjectError(String paramString);

    void setRecurringAreaVisibility(int paramInt);

    void setCycleTypeVisibility(int paramInt);

    void setEnableWaitingRoomAreaVisibility(int paramInt);

    void setConfPwdSwitchChecked(boolean paramBoolean);

    void setRecordSwitchChecked(boolean paramBoolean);

    void setCycleFrequency(CycleFrequencyEnum paramCycleFrequencyEnum);

    /**
     * Returns an Activity alongside the inherited getActivity. Nothing here requires the two to
     * return the same object.
     */
    Activity getBookConfActivity();

    void setConfSubject(String paramString);

    void setLocalSettingVisibility(int paramInt);

    void setWeekAreaVisibility(int paramInt);

    void setPersonalPwd(String paramString);

    void setTimeZonePageVisibility(int paramInt);

    void setMeetingTitleText(String paramString);

    void setGuestPwdSettingAreaVisibility(int paramInt);

    void setUseVmrResourceAreaVisibility(int paramInt);

    void showTipsDialog(String paramString);

    /**
     * Sets a boolean and an int of the recurrence state in one call, so the two arrive together.
     */
    void setRecurrenceState(boolean paramBoolean, int paramInt);

    void setMeetingIdText(String paramString, MeetingIdType paramMeetingIdType);

    void setGuestPwd(String paramString);

    void setConfPwdSettingVisibility(int paramInt);

    void setStartDateText(String paramString);

    void setUseVmrIdAreaVisibility(int paramInt);

    void setLoadingVisibility(int paramInt);

    void setConfPwdSwitchAreaVisibility(int paramInt);

    void showRoomNotifyConfig(RoomNotifyConfig paramRoomNotifyConfig);

    void applyRoomNotifyConfig(RoomNotifyConfig paramRoomNotifyConfig);

    /**
     * CycleChoice comes from CycleChooser, while showCycleOption takes a
     * CycleSelector.CycleOption, so the two cycle pickers use separate types.
     */
    void showCycleSelector(CycleChooser.CycleChoice paramCycleChoice, String paramString);

    void setConfSelectedTime(String paramString);

    void showCycleOption(CycleSelector.CycleOption paramCycleOption, int paramInt1, int paramInt2);

    void setSelectedDuration(String paramString);

    void setConfStartTime(String paramString);

    void setRecordAreaVisibility(int paramInt);

    void setVmrIdText(String paramString);

    void setUseVmrResourceSwitchChecked(boolean paramBoolean);

    void setPersonalConfId(String paramString);

    void setNoteAreaVisibility(int paramInt);

    void showPopupList(List<PopWindowItem> paramList, String paramString, PopWindowListener paramPopWindowListener);

    /**
     * The method returns void, so any selection must come back through the
     * VmrSelector.VmrSelectListener passed with the list and two unnamed ints.
     */
    void showVmrList(List<VmrInfo> paramList, int paramInt1, int paramInt2, VmrSelector.VmrSelectListener paramVmrSelectListener);

    void showRoomListPopup(List<PopWindowItem> paramList, PopWindowListener paramPopWindowListener);

    void setMeetingRoomVisibility(int paramInt);

    CharSequence getTimeText();

    void setInputPwdTitle(String paramString);

    void setConfSubjectHint(String paramString);

    /**
     * MeetingRoom is imported from the core eventbus package, unlike the preconfui model types
     * used elsewhere in this interface.
     */
    void showMeetingRoomList(List<MeetingRoom> paramList);

    void showSelectionPopup(List<PopWindowItem> paramList, String paramString, PopWindowListener paramPopWindowListener);

    void setConfTimeVisibility(int paramInt);

    List<Integer> getSelectedWeekdays();

    /**
     * Like hideLoadingDialog and setAttendeePageVisibility(int, boolean) below, this redeclares an
     * inherited method with the same signature and adds no new obligation. Deleting it would leave
     * the inherited declaration in force.
     */
    @Override
    void showLoadingDialog();

    void setBookConfPageVisibility(int paramInt);

    @Override
    void hideLoadingDialog();

    boolean getIsOpenPwdState();

    String getLocation();

    /**
     * Only the two-argument overload is redeclared here, and the one-int form is still inherited
     * from AttendeeView.
     */
    @Override
    void setAttendeePageVisibility(int paramInt, boolean paramBoolean);

    void setConfSettingVisibility(int paramInt);

    void setCycleEndAreaVisibility(int paramInt);

    void setActionButton(int paramInt, View.OnClickListener paramOnClickListener);

    /**
     * Hears the duration chosen, in minutes (0 none).
     */
    interface DurationSelectListener {
        void onDurationSelected(int duration);
    }

    /**
     * Hears the start time chosen, as "yyyy-MM-dd HH:mm".
     */
    interface TimeSelectListener {
        void onTimeSelected(String time);
    }

    /**
     * The single boolean is named isOffline, and this call passes no other booking details to the
     * view.
     */
    void onBookConfSuccess(boolean isOffline);

    void finishSelectAttendee();

    /**
     * Returns a CharSequence to match setRemarks, so formatting set there can be read back if the
     * implementation keeps it.
     */
    CharSequence getRemarks();

    void setRemarks(CharSequence remarks);

    void setRemarksPageVisibility(int visibility);

    /**
     * Kept apart from getSelectedWeekdays. Both return List<Integer>, so mixing up the two
     * compiles silently.
     */
    List<Integer> getSelectedCycleDays();

    void setSelectedCycleDays(List<Integer> days);

    void refreshCycleView();

    void resetCycleSelection();

    void setCyclePageVisibility(int visibility);

    void setCycleSwitchAreaVisibility(int visibility);

    void setCycleConfirmEnable(boolean enable);

    void setCycleFrequencyText(String text);

    void setRepeatIntervalText(String text);

    void setEditingCycleDescription(String text);

    void setPreRemindAreaVisibility(int visibility);

    void setPreRemindText(String text);

    void setAddRoomVisibility(int visibility);

    void setAudienceAreaVisibility(int visibility);

    void setCloudVmrAreaVisibility(int visibility);

    /**
     * Takes the id with a MeetingIdType, the same parameter pair as setMeetingIdText.
     */
    void setConfIdInfo(String confId, MeetingIdType type);

    void setConfIdText(String text);

    void setConfScopeAreaVisibility(int visibility);

    void setConvener(AttendeeBaseInfo convener);

    void setConvenerPageVisibility(int visibility);

    /**
     * Takes a boolean, unlike the setXxxVisibility methods in this interface, which all take an
     * int.
     */
    void setJoinEarlyAreaVisible(boolean visible);

    /**
     * Carries the early-join flag and its minute count in one call, so the two values arrive
     * together.
     */
    void setJoinEarlySetting(boolean allowJoinEarly, int minutes);

    void setLiveAreaVisibility(int visibility);

    void setLocation(String location);

    void setMaterialPermissionAreaVisibility(int visibility);

    void showMaterialPermission(String text);

    void setMaxParticipants(int participants);

    void setOfflineSettingAreaVisibility(int visibility);

    void setOnlineSettingAreaVisibility(int visibility);

    void setOneRoomAreaVisibility(int visibility);

    void setOneRoomChecked(boolean checked);

    void setOneRoomDetailVisibility(int visibility);

    void setOpenScopeText(String text);

    void setParticipantAreaVisibility(int visibility);

    void setPwdAreaVisibility(int visibility);

    void setRecordPlaybackText(String text);

    void setShareAreaVisibility(int visibility);

    void setUseResourcePoolVisibility(int visibility);

    void setVmrResourceText(String text);

    /**
     * Each button text is followed by its own callback by parameter name: cancelText with
     * cancelCallback, then confirmText with confirmCallback.
     */
    void showConfirmCancelDialog(String message, String cancelText, ConfirmCallback cancelCallback, String confirmText,
        ConfirmCallback confirmCallback);

    /**
     * The int is named gravity, and the single button text is paired with the one callback.
     */
    void showCustomDialog(String message, String buttonText, int gravity, ConfirmCallback callback);

    /**
     * Receives the current duration and a limit beside the listener. What the limit bounds is up
     * to the implementation, and the result arrives through
     * DurationSelectListener.onDurationSelected.
     */
    void showDurationPicker(DurationSelectListener listener, int duration, int limit);

    /**
     * Passes currentTime as a String, and the pick comes back as a String through
     * TimeSelectListener, so both ends should use one text format.
     */
    void showStartTimePicker(TimeSelectListener listener, String currentTime);

    /**
     * Takes four strings, then two callbacks named cancel first and confirm second. The current
     * pwd follows fixedText and randomText.
     */
    void showGuestPwdDialog(String title, String fixedText, String randomText, String pwd,
        ConfirmCallback cancelCallback, ConfirmCallback confirmCallback);

    void showPickerList(List<PopWindowItem> items, PopWindowListener listener);

    /**
     * Takes an image resource id as an int rather than a Drawable, plus the click listener for the
     * guide.
     */
    void showSpaceGuide(int imageRes, View.OnClickListener listener);
}
