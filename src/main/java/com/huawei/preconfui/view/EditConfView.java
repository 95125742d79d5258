/*
 * Defines the conference editing screen contract on top of AttendeeView. Setters fill subject,
 * time, time zone, duration, recurrence, rooms, passwords and area visibility. Getters read back
 * subject, location, time text and selected weekdays, and popups, cycle selectors, share options
 * and dialogs report through listeners and ConfirmCallback. It repeats much of BookConfView but
 * declares each member itself, and some shared names differ in parameter type.
 */
package com.huawei.preconfui.view;

import android.text.TextWatcher;
import android.view.View;

import com.huawei.it.w3m.core.eventbus.MeetingRoom;
import com.huawei.preconfui.model.AttendeeBaseInfo;
import com.huawei.preconfui.model.ConfMediaType;
import com.huawei.preconfui.model.RoomNotifyConfig;
import com.huawei.preconfui.model.enumbean.CycleFrequencyEnum;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowListener;

import java.util.Date;
import java.util.List;

import unnamed.CycleChooser;
import unnamed.CycleSelector;
import unnamed.ConfirmCallback;
import unnamed.ShareDialogHelper;

public abstract interface EditConfView
        extends AttendeeView
{
    /**
     * This and setSubjectEditTextWatcher both take a TextWatcher. The interface does not say
     * whether they share or replace one another, so check the implementation before using both.
     */
    void addSubjectWatcher(TextWatcher paramTextWatcher);

    void setAllDayChecked(boolean paramBoolean);

    void setRecurrenceState(boolean paramBoolean, int paramInt);

    void setWaitingRoomVisibility(int paramInt);

    void setMeetingNameText(String paramString);

    void clearAttendees();

    void setLocationAreaVisibility(int paramInt);

    void setSelectedTimeZone(String paramString);

    void setMediaType(ConfMediaType paramConfMediaType);

    void applyRoomNotifyConfig(RoomNotifyConfig paramRoomNotifyConfig);

    void showRoomNotifyConfig(RoomNotifyConfig paramRoomNotifyConfig);

    void setStartTimeVisibility(int paramInt);

    /**
     * Takes two callbacks and no text, so the dialog's wording comes from the implementation.
     */
    void showDualDialog(ConfirmCallback paramConfirmCallback1, ConfirmCallback paramConfirmCallback2);

    void setEditConfPageVisibility(int paramInt);

    void setDateAreaVisibility(int paramInt);

    void setStartTimeText(String paramString);

    void setTimeAreaVisibility(int paramInt);

    void setTimeZonePageVisibility(int paramInt);

    void showRoomListPopup(List<PopWindowItem> paramList, PopWindowListener paramPopWindowListener);

    void showMeetingRoomList(List<MeetingRoom> paramList);

    void setHintText(String paramString);

    CharSequence getTimeText();

    void setRoomNameText(String paramString);

    void setConfDuration(int paramInt);

    void setPwdText(String paramString);

    void setDefaultConfSubject(String paramString);

    void setCycleFrequency(CycleFrequencyEnum paramCycleFrequencyEnum);

    void setInputPwdAreaVisibility(int paramInt);

    void setSubjectEnabled(boolean paramBoolean);

    void setSaveConfBtnEnable(boolean paramBoolean);

    void setEnableWaitingRoomAreaVisibility(int paramInt);

    void setConfStartTime(String paramString);

    void setRecordSwitchChecked(boolean paramBoolean);

    void setConfDurationTagVisibility(int paramInt);

    void setSubjectEditTextWatcher(TextWatcher paramTextWatcher);

    void setSelectedDuration(String paramString);

    /**
     * Is separate from setRoomNameText below, although both take a String.
     */
    void setRoomText(String paramString);

    void setCycleEndText(String paramString);

    void setSelectedWeekdays(List<Integer> paramList);

    void setMeetingIdAreaVisibility(int paramInt);

    void setConfSubject(String paramString);

    void showSubjectError(String paramString);

    /**
     * Takes a String here, while BookConfView's method of the same name takes a CharSequence, so a
     * class implementing both must provide two overloads.
     */
    void setDurationText(String paramString);

    void setTimeZoneText(String paramString);

    void setConfTimeVisibility(int paramInt);

    void setScreenOrientation(int paramInt);

    void setRepeatAreaVisibility(int paramInt);

    void resetForm();

    void setAdvancedSettingPageVisibility(int paramInt);

    void leaveEditConfActivity();

    /**
     * ShareOption comes from ShareDialogHelper and is followed by three strings passed by
     * position.
     */
    void showShareOptions(ShareDialogHelper.ShareOption paramShareOption, String paramString1, String paramString2, String paramString3);

    void setUseVmrIdAreaVisibility(int paramInt);

    void setLocalSettingVisibility(int paramInt);

    void setGuestPwdSettingAreaVisibility(int paramInt);

    /**
     * Takes no argument, unlike showSubjectError, so it cannot target one field.
     */
    void clearErrors();

    void setAllowIncomingUserAreaVisibility(int paramInt);

    void setDurationVisibility(int paramInt);

    void setAttendeeInfo(AttendeeBaseInfo paramAttendeeBaseInfo);

    void setNoteAreaVisibility(int paramInt);

    /**
     * Is a text form beside setSelectedWeekdays, which takes the days as a list of integers.
     */
    void setSelectedWeekdaysText(String paramString);

    void setCycleSwitchChecked(boolean paramBoolean);

    void setCycleText(String paramString);

    void setRecurringSwitchChecked(boolean paramBoolean);

    void setAttendeeAreaVisibility(int paramInt);

    void setAutoRecordChecked(boolean paramBoolean);

    void setAttendeeHintText(String paramString);

    /**
     * Has the same five positional booleans as BookConfView.setConfSetting, and the argument order
     * must match on both sides.
     */
    void setConfSetting(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, boolean paramBoolean5);

    void showCycleSelector(CycleChooser.CycleChoice paramCycleChoice, String paramString);

    void setConfSelectedTime(String paramString);

    /**
     * The two ints are unnamed. CycleOption is CycleSelector's nested type, separate from the
     * CycleChooser.CycleChoice used by showCycleSelector.
     */
    void showCycleOption(CycleSelector.CycleOption paramCycleOption, int paramInt1, int paramInt2);

    /**
     * Returns List<Integer>, the type setSelectedWeekdays accepts, so a list read here can be
     * passed back.
     */
    List<Integer> getSelectedWeekdays();

    void showSelectionPopup(List<PopWindowItem> paramList, String paramString, PopWindowListener paramPopWindowListener);

    void setRecurringAreaVisibility(int paramInt);

    String getConfSubject();

    String getLocation();

    void setConfPwdSwitchAreaVisibility(int paramInt);

    void setPersonalConfIdAreaVisibility(int paramInt);

    void showTipsDialog(String paramString);

    void setActionButton(int paramInt, View.OnClickListener paramOnClickListener);

    /**
     * Takes a java.util.Date, while the start time elsewhere in this interface is passed as text
     * through setStartTimeText and setConfStartTime.
     */
    void setStartDate(Date paramDate);
}
