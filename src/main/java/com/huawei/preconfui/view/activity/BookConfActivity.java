/*
 * Hosts the conference booking form as several page views stacked in one layout, which the
 * presenter shows and hides by calling the BookConfView methods below. Each page reports user
 * actions to the same BookConfPresenter, which sets texts, switches and visibility back through
 * this class. Many view methods are aliases that drive the same widget, so two names can change
 * one row. The activity keeps its own attendee list and location text and rebuilds the attendee
 * and room rows from them after every change.
 */
package com.huawei.preconfui.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.huawei.it.w3m.core.eventbus.MeetingRoom;
import com.huawei.preconfui.R;
import com.huawei.preconfui.model.AttendeeBaseInfo;
import com.huawei.preconfui.model.ConfAllowJoinUserType;
import com.huawei.preconfui.model.ConfMediaType;
import com.huawei.preconfui.model.MeetingIdType;
import com.huawei.preconfui.model.RoomNotifyConfig;
import com.huawei.preconfui.model.VmrInfo;
import com.huawei.preconfui.model.enumbean.CycleFrequencyEnum;
import com.huawei.preconfui.utils.ConfUtils;
import com.huawei.preconfui.utils.TimeUtils;
import com.huawei.preconfui.view.BookConfView;
import com.huawei.preconfui.view.component.ConfAdvancedSetting;
import com.huawei.preconfui.view.component.ConfAttendee;
import com.huawei.hwmconf.presentation.view.component.ConfBook;
import com.huawei.preconfui.view.component.ConfConvener;
import com.huawei.preconfui.view.component.ConfCycle;
import com.huawei.preconfui.view.component.ConfNotifySetting;
import com.huawei.preconfui.view.component.ConfPwdSetting;
import com.huawei.preconfui.view.component.ConfRemarks;
import com.huawei.preconfui.view.component.ConfTimeZone;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowBuilder;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AnalyticsManager;
import unnamed.BookConfPresenter;
import unnamed.ConfirmCallback;
import unnamed.CycleChooser;
import unnamed.CycleSelector;
import unnamed.DialogBuilder;
import unnamed.GuestPwdDialog;
import unnamed.VmrSelector;

/**
 * The booking screen: its pages (booking, advanced settings, attendees, time zone, password, notifications, remarks,
 * recurrence, convener) are driven by BookConfPresenter through BookConfView.
 */
public class BookConfActivity extends ConfPrepareActivity implements BookConfView {
    /**
     * The main booking form; onBackPressed falls back to it when no other page is visible.
     */
    private ConfBook book;

    private ConfAdvancedSetting advanced;

    private ConfAttendee attendeePage;

    private ConfTimeZone timeZonePage;

    private ConfPwdSetting pwdPage;

    private ConfNotifySetting notifyPage;

    private ConfRemarks remarksPage;

    private ConfCycle cyclePage;

    private ConfConvener convenerPage;

    /**
     * Created in setPresenter and used by initData, onBackPressed and destroy, so those work only
     * after onCreate has built it.
     */
    private BookConfPresenter presenter;

    /**
     * Attendees as shown on screen; every change goes through showAttendees, so the booking row
     * and the attendee page list show the same names.
     */
    private final List<AttendeeBaseInfo> attendees = new ArrayList<>();

    /**
     * Free-text location, never null; showMeetingRoomList puts it before the room names.
     */
    private String location = "";

    private Date startDate;

    @Override
    public int bindLayout() {
        return R.layout.preconfui_activity_book_conf;
    }

    @Override
    public void initView() {
        // Binds each page view from the layout set in onCreate; every later method assumes these
        // fields are non-null.
        book = findViewById(R.id.preconfui_page_book);
        advanced = findViewById(R.id.preconfui_page_advanced);
        attendeePage = findViewById(R.id.preconfui_page_attendee);
        timeZonePage = findViewById(R.id.preconfui_page_time_zone);
        pwdPage = findViewById(R.id.preconfui_page_pwd);
        notifyPage = findViewById(R.id.preconfui_page_notify);
        remarksPage = findViewById(R.id.preconfui_page_remarks);
        cyclePage = findViewById(R.id.preconfui_page_cycle);
        convenerPage = findViewById(R.id.preconfui_page_convener);
    }

    @Override
    public void setPresenter() {
        // BaseActivity.onCreate calls this after initView, so every page field is already bound
        // when the presenter is attached as its listener.
        AnalyticsManager.getInstance().enterModule("welink.conference");
        presenter = new BookConfPresenter(this, this);
        book.setListener(presenter);
        advanced.setListener(presenter);
        attendeePage.setListener(presenter);
        timeZonePage.setListener(presenter);
        pwdPage.setListener(presenter);
        notifyPage.setListener(presenter);
        remarksPage.setListener(presenter);
        cyclePage.setListener(presenter);
        convenerPage.setListener(presenter);
    }

    @Override
    public void initNavigation() {
        setNavigation(createNavigationConfig("", getString(R.string.preconfui_book_title), "",
            getColor(R.color.preconfui_color_333333)).build());
    }

    @Override
    public void initData() {
        // Runs last in onCreate, after the presenter exists and the title bar is set; the
        // presenter is handed the launching intent.
        presenter.initData(getIntent());
    }

    @Override
    public void onBackPressed() {
        // Finds the page that back should act on. The array is scanned in full and the last
        // visible entry wins, so with advanced and notifyPage both visible, notifyPage is passed;
        // with none visible, the main form is passed. The presenter decides what back then does.
        View page = book;
        for (View shown : new View[] {timeZonePage, pwdPage, cyclePage, remarksPage, attendeePage, convenerPage,
            advanced, notifyPage}) {
            if (shown.getVisibility() == View.VISIBLE) {
                page = shown;
            }
        }
        presenter.onBackPressed(page);
    }

    @Override
    public void destroy() {
        // Called from onDestroy through BaseActivity, releasing the presenter when the screen goes
        // away.
        presenter.destroy();
    }

    /**
     * Shared by every visibility setter, so a page or widget changes with one call.
     */
    private static void show(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * Every list, picker and room chooser below goes through here and is shown at the bottom of
     * the whole window.
     */
    private void popup(List<PopWindowItem> items, PopWindowListener listener) {
        new PopWindowBuilder(this).setItems(items).setListener(listener).setFocusable(true).setOutsideTouchable(true)
            .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Joins attendees with ", ", using the account id when the name is null: [name "A"], [name
     * null, id "b1"] gives "A, b1", and an empty list gives "". The separator is skipped only
     * while the builder is still empty.
     */
    private static String names(List<AttendeeBaseInfo> list) {
        StringBuilder sb = new StringBuilder();
        for (AttendeeBaseInfo info : list) {
            sb.append(sb.length() == 0 ? "" : ", ").append(info.getName() != null ? info.getName() : info.getAcountId());
        }
        return sb.toString();
    }

    /**
     * The main form and the attendee page get the same joined text.
     */
    private void showAttendees() {
        book.attendees.setText(names(attendees));
        attendeePage.list.setText(names(attendees));
    }

    // The pages.

    @Override
    public void setBookConfPageVisibility(int visibility) {
        show(book, visibility);
    }

    @Override
    public void setAdvancedSettingPageVisibility(int visibility) {
        show(advanced, visibility);
    }

    @Override
    public void setAttendeePageVisibility(int visibility) {
        show(attendeePage, visibility);
    }

    /**
     * Shows the attendee page in place of the main form, or brings the form back when the page is
     * hidden; editable enables or disables the add button.
     */
    @Override
    public void setAttendeePageVisibility(int visibility, boolean editable) {
        show(attendeePage, visibility);
        attendeePage.addButton.setEnabled(editable);
        show(book, visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTimeZonePageVisibility(int visibility) {
        show(timeZonePage, visibility);
    }

    @Override
    public void setConfPwdSettingVisibility(int visibility) {
        show(pwdPage, visibility);
    }

    @Override
    public void setRemarksPageVisibility(int visibility) {
        show(remarksPage, visibility);
    }

    @Override
    public void setCyclePageVisibility(int visibility) {
        show(cyclePage, visibility);
    }

    @Override
    public void setConvenerPageVisibility(int visibility) {
        show(convenerPage, visibility);
    }

    @Override
    public void showRoomNotifyConfig(RoomNotifyConfig config) {
        notifyPage.setConfig(config);
        show(notifyPage, View.VISIBLE);
        show(book, View.GONE);
    }

    @Override
    public void applyRoomNotifyConfig(RoomNotifyConfig config) {
        notifyPage.setConfig(config);
    }

    @Override
    public void finishSelectAttendee() {
        // Closing the attendee page returns to the main form.
        show(attendeePage, View.GONE);
        show(book, View.VISIBLE);
    }

    @Override
    public void leaveBookConfActivity() {
        presenter.onLeave();
    }

    @Override
    public void onBookConfSuccess(boolean isOffline) {
        // The presenter is told the booking finished before its leave step runs, and the screen is
        // closed last.
        presenter.markBookFinished();
        presenter.onLeave();
        finish();
    }

    @Override
    public Activity getBookConfActivity() {
        return this;
    }

    // The areas of the pages.

    @Override
    public void setConfTypeAreaVisibility(int visibility) {
        // Each area setter hides or shows both the row container and its value view, so the row's
        // label and value change together.
        show(findViewById(R.id.preconfui_book_type_row), visibility);
        show(book.type, visibility);
    }

    @Override
    public void setMeetingIdAreaVisibility(int visibility) {
        show(findViewById(R.id.preconfui_book_conf_id_row), visibility);
        show(book.confId, visibility);
    }

    @Override
    public void setPersonalConfIdAreaVisibility(int visibility) {
        // The personal id, VMR id, VMR resource and cloud VMR areas all share the single meeting
        // id row.
        setMeetingIdAreaVisibility(visibility);
    }

    @Override
    public void setUseVmrIdAreaVisibility(int visibility) {
        setMeetingIdAreaVisibility(visibility);
    }

    @Override
    public void setUseVmrResourceAreaVisibility(int visibility) {
        setMeetingIdAreaVisibility(visibility);
    }

    @Override
    public void setCloudVmrAreaVisibility(int visibility) {
        setMeetingIdAreaVisibility(visibility);
    }

    @Override
    public void setUseResourcePoolVisibility(int visibility) {
        show(book.participants, visibility);
    }

    @Override
    public void setParticipantAreaVisibility(int visibility) {
        show(book.participants, visibility);
    }

    @Override
    public void setTimeAreaVisibility(int visibility) {
        show(findViewById(R.id.preconfui_book_time_row), visibility);
        show(book.time, visibility);
    }

    @Override
    public void setStartTimeVisibility(int visibility) {
        setTimeAreaVisibility(visibility);
    }

    @Override
    public void setConfTimeVisibility(int visibility) {
        setTimeAreaVisibility(visibility);
    }

    @Override
    public void setDurationAreaVisibility(int visibility) {
        show(findViewById(R.id.preconfui_book_duration_row), visibility);
        show(book.duration, visibility);
    }

    @Override
    public void setEndTimeAreaVisibility(int visibility) {
        setDurationAreaVisibility(visibility);
    }

    /**
     * Only the value view changes here; the duration row container keeps its visibility.
     */
    @Override
    public void setConfDurationTagVisibility(int visibility) {
        show(book.duration, visibility);
    }

    @Override
    public void setAttendeeAreaVisibility(int visibility) {
        show(findViewById(R.id.preconfui_book_attendees_row), visibility);
        show(book.attendees, visibility);
    }

    @Override
    public void setLocationAreaVisibility(int visibility) {
        show(findViewById(R.id.preconfui_book_rooms_row), visibility);
        show(book.rooms, visibility);
    }

    @Override
    public void setMeetingRoomVisibility(int visibility) {
        setLocationAreaVisibility(visibility);
    }

    @Override
    public void setAddRoomVisibility(int visibility) {
        // Only the rooms row container changes; book.rooms keeps its own visibility, unlike in
        // setLocationAreaVisibility.
        show(findViewById(R.id.preconfui_book_rooms_row), visibility);
    }

    @Override
    public void setRecurringAreaVisibility(int visibility) {
        // The recurring and cycle-switch setters both drive the main form's cycle switch;
        // setCycleAreaVisibility drives the summary text.
        show(book.cycle, visibility);
    }

    @Override
    public void setCycleSwitchAreaVisibility(int visibility) {
        show(book.cycle, visibility);
    }

    @Override
    public void setCycleAreaVisibility(int visibility) {
        show(book.cycleText, visibility);
    }

    @Override
    public void setRepeatAreaVisibility(int visibility) {
        show(cyclePage.interval, visibility);
    }

    @Override
    public void setCycleTypeVisibility(int visibility) {
        show(cyclePage.frequency, visibility);
    }

    @Override
    public void setFrequencyVisibility(int visibility) {
        show(cyclePage.frequency, visibility);
    }

    @Override
    public void setWeekAreaVisibility(int visibility) {
        show(cyclePage.description, visibility);
    }

    @Override
    public void setCycleEndAreaVisibility(int visibility) {
        show(cyclePage.endDate, visibility);
    }

    @Override
    public void setPreRemindAreaVisibility(int visibility) {
        show(cyclePage.preRemind, visibility);
    }

    @Override
    public void setNoteAreaVisibility(int visibility) {
        show(book.remarks, visibility);
    }

    @Override
    public void setNoteVisibility(int visibility) {
        show(book.remarks, visibility);
    }

    @Override
    public void setOptionVisibility(int visibility) {
        // The option, conference setting and online setting setters all toggle the one advanced
        // row; the local and offline setters below share the notification row.
        show(findViewById(R.id.preconfui_book_advanced_row), visibility);
    }

    @Override
    public void setConfSettingVisibility(int visibility) {
        show(findViewById(R.id.preconfui_book_advanced_row), visibility);
    }

    @Override
    public void setOnlineSettingAreaVisibility(int visibility) {
        show(findViewById(R.id.preconfui_book_advanced_row), visibility);
    }

    @Override
    public void setLocalSettingVisibility(int visibility) {
        show(findViewById(R.id.preconfui_book_notify_row), visibility);
    }

    @Override
    public void setOfflineSettingAreaVisibility(int visibility) {
        show(findViewById(R.id.preconfui_book_notify_row), visibility);
    }

    @Override
    public void setFooterVisibility(int visibility) {
        show(book.bookButton, visibility);
    }

    @Override
    public void setRecordAreaVisibility(int visibility) {
        show(advanced.record, visibility);
    }

    @Override
    public void setWaitingRoomVisibility(int visibility) {
        show(advanced.waitingRoom, visibility);
    }

    @Override
    public void setEnableWaitingRoomAreaVisibility(int visibility) {
        // The waiting room switch appears on both the advanced page and the main form, so both
        // follow the same value.
        show(advanced.waitingRoom, visibility);
        show(book.waitingRoom, visibility);
    }

    @Override
    public void setConfPwdSwitchAreaVisibility(int visibility) {
        show(pwdPage.pwdSwitch, visibility);
    }

    @Override
    public void setInputPwdAreaVisibility(int visibility) {
        show(pwdPage.pwdInput, visibility);
    }

    @Override
    public void setGuestPwdSettingAreaVisibility(int visibility) {
        show(pwdPage.guestPwd, visibility);
    }

    @Override
    public void setPwdAreaVisibility(int visibility) {
        show(advanced.pwd, visibility);
    }

    @Override
    public void setMaterialPermissionAreaVisibility(int visibility) {
        show(advanced.material, visibility);
    }

    @Override
    public void setConfScopeAreaVisibility(int visibility) {
        show(advanced.scope, visibility);
    }

    @Override
    public void setShareAreaVisibility(int visibility) {
        show(advanced.scope, visibility);
    }

    @Override
    public void setLiveAreaVisibility(int visibility) {
        show(advanced.playback, visibility);
    }

    @Override
    public void setAudienceAreaVisibility(int visibility) {
        show(advanced.incoming, visibility);
    }

    @Override
    public void setOneRoomAreaVisibility(int visibility) {
        show(convenerPage.name, visibility);
    }

    @Override
    public void setOneRoomDetailVisibility(int visibility) {
        show(convenerPage, visibility);
    }

    @Override
    public void setJoinEarlyAreaVisible(boolean visible) {
        // Both the join-early switch and its time text follow the flag and are GONE when it is
        // false.
        show(advanced.joinEarly, visible ? View.VISIBLE : View.GONE);
        show(advanced.joinEarlyTime, visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadingVisibility(int visibility) {
        // Any value other than VISIBLE, INVISIBLE included, hides the loading dialog.
        if (visibility == View.VISIBLE) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    // The values.

    @Override
    public void setStartDate(Date date) {
        // Only stored here; the time row text is set through the text setters below.
        startDate = date;
    }

    @Override
    public void setConfSelectedTime(String text) {
        // These four setters all write the one time text that getTimeText returns.
        book.time.setText(text);
    }

    @Override
    public void setStartTimeText(String text) {
        book.time.setText(text);
    }

    @Override
    public void setConfStartTime(String text) {
        book.time.setText(text);
    }

    @Override
    public void setStartDateText(String text) {
        book.time.setText(text);
    }

    @Override
    public CharSequence getTimeText() {
        return book.time.getText();
    }

    @Override
    public void setSelectedDuration(String text) {
        book.duration.setText(text);
    }

    @Override
    public void setDurationText(CharSequence text) {
        book.duration.setText(text);
    }

    @Override
    public void setConfDuration(int minutes) {
        // Minutes are turned into display text by ConfUtils.formatDuration, the same formatter the
        // duration picker uses for its items.
        book.duration.setText(ConfUtils.formatDuration(minutes));
    }

    @Override
    public void setMediaType(ConfMediaType type) {
        // Audio and offline get their own labels; any other type, null included, shows as video.
        book.type.setText(type == ConfMediaType.CONF_MEDIA_AUDIO ? R.string.preconfui_type_audio
            : type == ConfMediaType.CONF_MEDIA_OFFLINE ? R.string.preconfui_type_offline : R.string.preconfui_type_video);
    }

    @Override
    public void setSelectedTimeZone(String text) {
        book.timeZone.setText(text);
    }

    @Override
    public void setTimeZoneText(String text) {
        book.timeZone.setText(text);
    }

    @Override
    public void updateCheckedTimeZonePos(int pos) {
        timeZonePage.setChecked(pos);
    }

    @Override
    public String getConfSubject() {
        // Trimmed, so a subject made only of spaces comes back empty.
        return book.subject.getText().toString().trim();
    }

    @Override
    public void setConfSubject(String subject) {
        book.subject.setText(subject);
    }

    @Override
    public void setDefaultConfSubject(String subject) {
        // Fills the subject only while the field is empty, so text the user typed is kept.
        if (book.subject.getText().length() == 0) {
            book.subject.setText(subject);
        }
    }

    @Override
    public void setConfSubjectHint(String hint) {
        book.subject.setHint(hint);
    }

    @Override
    public void showSubjectError(String error) {
        book.subject.setError(error);
    }

    @Override
    public void setMeetingTitleText(String text) {
        book.participants.setText(text);
    }

    @Override
    public void setMaxParticipants(int participants) {
        book.participants.setText(getString(R.string.preconfui_participant_number, participants));
    }

    @Override
    public void setBookConfBtnEnable(boolean enable) {
        book.bookButton.setEnabled(enable);
    }

    @Override
    public void setActionButton(int textId, View.OnClickListener listener) {
        // Replaces both the label and the click handler, so the presenter can give the one footer
        // button a new role.
        book.bookButton.setText(textId);
        book.bookButton.setOnClickListener(listener);
    }

    @Override
    public void addAttendees(List<AttendeeBaseInfo> list) {
        // Appends without removing duplicates; unlike updateAttendees, a null list is not guarded
        // here.
        attendees.addAll(list);
        showAttendees();
    }

    @Override
    public void updateAttendees(List<AttendeeBaseInfo> list) {
        // Replaces the whole list; null leaves it empty.
        attendees.clear();
        if (list != null) {
            attendees.addAll(list);
        }
        showAttendees();
    }

    @Override
    public void updateAttendeeOnAttendeePage(List<AttendeeBaseInfo> list) {
        updateAttendees(list);
    }

    @Override
    public void setAttendeeInfo(AttendeeBaseInfo info) {
        // Adds one attendee, even if it is already listed.
        attendees.add(info);
        showAttendees();
    }

    @Override
    public void clearAttendees() {
        attendees.clear();
        showAttendees();
    }

    @Override
    public void setAttendeeHintText(String text) {
        book.attendees.setHint(text);
    }

    @Override
    public void setAllowJoinUserType(ConfAllowJoinUserType type) {
        // The anyone and invited-user types get their own labels; every other type shows the
        // company label.
        advanced.incoming.setText(type == ConfAllowJoinUserType.CONF_ALLOW_JOIN_ANYONE ? R.string.preconfui_join_anyone
            : type == ConfAllowJoinUserType.CONF_ALLOW_JOIN_INVITED_USER ? R.string.preconfui_join_invited
                : R.string.preconfui_join_company);
    }

    @Override
    public void setConvener(AttendeeBaseInfo convener) {
        // Shows just the convener label when there is no convener, otherwise the label, a colon
        // and the name.
        convenerPage.name.setText(convener == null ? getString(R.string.preconfui_convener)
            : getString(R.string.preconfui_convener) + ": " + convener.getName());
    }

    @Override
    public void setRecordSwitchChecked(boolean checked) {
        // The record switch and auto-record setters share one switch on the advanced page.
        advanced.setCheckedQuietly(advanced.record, checked);
    }

    @Override
    public void setAutoRecordChecked(boolean checked) {
        advanced.setCheckedQuietly(advanced.record, checked);
    }

    @Override
    public void setRecordPlaybackText(String text) {
        advanced.playback.setText(text);
    }

    @Override
    public void setEnableRoomSwitchChecked(boolean checked) {
        advanced.setCheckedQuietly(advanced.waitingRoom, checked);
    }

    @Override
    public void setJoinEarlySetting(boolean allowJoinEarly, int minutes) {
        advanced.setCheckedQuietly(advanced.joinEarly, allowJoinEarly);
        // Zero minutes reads as joining at the start; any other value is put into the join-early
        // text.
        advanced.joinEarlyTime.setText(minutes == 0 ? getString(R.string.preconfui_join_at_start)
            : getString(R.string.preconfui_join_early, minutes));
    }

    @Override
    public void showMaterialPermission(String text) {
        advanced.material.setText(text);
    }

    @Override
    public void setOpenScopeText(String text) {
        advanced.scope.setText(text);
    }

    @Override
    public void setConfSetting(boolean scope, boolean incoming, boolean pwd, boolean record, boolean joinEarly) {
        // Each flag shows or removes one advanced row; false uses GONE, so the row takes no space.
        show(advanced.scope, scope ? View.VISIBLE : View.GONE);
        show(advanced.incoming, incoming ? View.VISIBLE : View.GONE);
        show(advanced.pwd, pwd ? View.VISIBLE : View.GONE);
        show(advanced.record, record ? View.VISIBLE : View.GONE);
        show(advanced.joinEarly, joinEarly ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCycleSwitchChecked(boolean checked) {
        book.setCheckedQuietly(book.cycle, checked);
    }

    @Override
    public void setRecurringSwitchChecked(boolean checked) {
        book.setCheckedQuietly(book.cycle, checked);
    }

    @Override
    public void setRecurrenceState(boolean checked, int visibility) {
        // Sets the switch and the recurrence summary's visibility in one call, so the two can be
        // kept in step.
        book.setCheckedQuietly(book.cycle, checked);
        show(book.cycleText, visibility);
    }

    @Override
    public void setAllDayChecked(boolean checked) {
        // All day sets 1425 minutes (23 hours 45 minutes, the duration picker's top when no limit
        // is given), otherwise one hour; only the duration text changes.
        setConfDuration(checked ? 1425 : 60);
    }

    @Override
    public void setOpenPwdSwitchChecked(boolean checked) {
        pwdPage.setCheckedQuietly(pwdPage.openPwd, checked);
    }

    @Override
    public void setIsOpenPwdState(boolean open) {
        pwdPage.setCheckedQuietly(pwdPage.openPwd, open);
    }

    @Override
    public boolean getIsOpenPwdState() {
        // Reads the same switch that setOpenPwdSwitchChecked and setIsOpenPwdState set.
        return pwdPage.openPwd.isChecked();
    }

    @Override
    public void setConfPwdSwitchChecked(boolean checked) {
        pwdPage.setCheckedQuietly(pwdPage.pwdSwitch, checked);
    }

    @Override
    public void setFixedConfIdSwitchChecked(boolean checked) {
        // The fixed-id and VMR-resource switches map onto the selected and activated states of the
        // meeting id view, not onto a switch.
        book.confId.setSelected(checked);
    }

    @Override
    public void setUseVmrResourceSwitchChecked(boolean checked) {
        book.confId.setActivated(checked);
    }

    @Override
    public void setOneRoomChecked(boolean checked) {
        // Checked shows the convener name row; unchecked removes it.
        show(convenerPage.name, checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setGuestPwd(String pwd) {
        pwdPage.pwdInput.setText(pwd);
    }

    @Override
    public void setPwdText(String pwd) {
        pwdPage.pwdInput.setText(pwd);
    }

    @Override
    public void setPersonalPwd(String pwd) {
        pwdPage.pwdInput.setText(pwd);
    }

    @Override
    public void setVmrPwd(String text) {
        // The VMR password shows both on the password page and on the advanced page.
        pwdPage.guestPwd.setText(text);
        advanced.pwd.setText(text);
    }

    @Override
    public void setInputPwdTitle(String title) {
        pwdPage.pwdInput.setHint(title);
    }

    @Override
    public void setConfIdText(String text) {
        // All of these id setters write the one meeting id text on the main form, so the last call
        // wins.
        book.confId.setText(text);
    }

    @Override
    public void setPersonalConfId(String confId) {
        book.confId.setText(confId);
    }

    @Override
    public void setVmrIdText(String text) {
        book.confId.setText(text);
    }

    @Override
    public void setVmrResourceText(String text) {
        book.confId.setText(text);
    }

    @Override
    public void setMeetingIdText(String text, MeetingIdType type) {
        book.confId.setText(text);
    }

    @Override
    public void setMeetingIdTxt(String name, int maxParties, String confId) {
        // Builds the name, the max parties in brackets and the id: "Team", 25, "9876" gives "Team
        // (25) 9876".
        book.confId.setText(name + " (" + maxParties + ") " + confId);
    }

    @Override
    public void setConfIdInfo(String confId, MeetingIdType type) {
        // Unlike the other id setters, this writes to the password page, not to the main form.
        pwdPage.confIdInfo.setText(confId);
    }

    @Override
    public void setRoomNameText(String text) {
        book.rooms.setText(text);
    }

    @Override
    public void setLocation(String location) {
        // Null becomes "", so getLocation never returns null and showMeetingRoomList can start its
        // builder from it.
        this.location = location == null ? "" : location;
        book.rooms.setText(this.location);
    }

    @Override
    public String getLocation() {
        return location;
    }

    @Override
    public void showMeetingRoomList(List<MeetingRoom> rooms) {
        // Rebuilds from the stored location each time, then appends room names with ", ": location
        // "HQ" with rooms R1 and R2 gives "HQ, R1, R2", and an empty location gives "R1, R2". The
        // rooms are not stored, so a later call replaces the whole text.
        StringBuilder sb = new StringBuilder(location);
        if (rooms != null) {
            for (MeetingRoom room : rooms) {
                sb.append(sb.length() == 0 ? "" : ", ").append(room.getName());
            }
        }
        book.rooms.setText(sb);
    }

    @Override
    public CharSequence getRemarks() {
        return remarksPage.text.getText();
    }

    @Override
    public void setRemarks(CharSequence remarks) {
        remarksPage.text.setText(remarks);
        // The remarks page holds the text as given; the main form shows a placeholder string
        // instead when the text is null or empty.
        book.remarks.setText(remarks == null || remarks.length() == 0 ? getString(R.string.preconfui_book_remarks)
            : remarks);
    }

    // Recurrence.

    @Override
    public void setCycleText(String text) {
        book.cycleText.setText(text);
    }

    @Override
    public void setCycleEndText(String text) {
        cyclePage.endDate.setText(text);
    }

    @Override
    public void setCycleFrequency(CycleFrequencyEnum frequency) {
        cyclePage.setFrequency(frequency);
    }

    @Override
    public void setCycleFrequencyText(String text) {
        cyclePage.frequency.setText(text);
    }

    @Override
    public void setRepeatIntervalText(String text) {
        cyclePage.interval.setText(text);
    }

    @Override
    public void setEditingCycleDescription(String text) {
        cyclePage.description.setText(text);
    }

    @Override
    public void setPreRemindText(String text) {
        cyclePage.preRemind.setText(text);
    }

    @Override
    public List<Integer> getSelectedWeekdays() {
        // Weekdays and cycle days are the same selection on the cycle page.
        return cyclePage.getSelectedDays();
    }

    @Override
    public List<Integer> getSelectedCycleDays() {
        return cyclePage.getSelectedDays();
    }

    @Override
    public void setSelectedWeekdays(List<Integer> days) {
        cyclePage.setSelectedDays(days);
    }

    @Override
    public void setSelectedCycleDays(List<Integer> days) {
        cyclePage.setSelectedDays(days);
    }

    @Override
    public void refreshCycleView() {
        // Confirm is enabled only while at least one day is selected.
        cyclePage.confirm.setEnabled(!cyclePage.getSelectedDays().isEmpty());
    }

    @Override
    public void resetCycleSelection() {
        // Clears the day selection by passing a new empty list.
        cyclePage.setSelectedDays(new ArrayList<>());
    }

    @Override
    public void setCycleConfirmEnable(boolean enable) {
        // Lets the presenter set the confirm state directly, whatever refreshCycleView computed.
        cyclePage.confirm.setEnabled(enable);
    }

    @Override
    public void showCycleSelector(CycleChooser.CycleChoice choice, String text) {
        // Writes the summary to the main form and opens the cycle page.
        setCycleText(text);
        show(cyclePage, View.VISIBLE);
    }

    @Override
    public void showCycleOption(CycleSelector.CycleOption option, int frequency, int interval) {
        // Only opens the cycle page; its texts come from the recurrence setters above.
        show(cyclePage, View.VISIBLE);
    }

    // Lists, pickers and dialogs.

    @Override
    public void showPopupList(List<PopWindowItem> items, String title, PopWindowListener listener) {
        popup(items, listener);
    }

    @Override
    public void showSelectionPopup(List<PopWindowItem> items, String title, PopWindowListener listener) {
        // All popup variants share popup(), so they look and behave the same.
        popup(items, listener);
    }

    @Override
    public void showPickerList(List<PopWindowItem> items, PopWindowListener listener) {
        popup(items, listener);
    }

    @Override
    public void showRoomListPopup(List<PopWindowItem> items, PopWindowListener listener) {
        popup(items, listener);
    }

    @Override
    public void showVmrList(List<VmrInfo> vmrs, int selected, int idType, VmrSelector.VmrSelectListener listener) {
        // One item per VMR, then a last item for a random id. A VMR is checked when its position
        // equals selected and idType is 0; the random item is checked when idType is 1. The tapped
        // position goes to the listener, so with three VMRs the random item arrives as position 3.
        List<PopWindowItem> items = new ArrayList<>();
        for (VmrInfo vmr : vmrs) {
            // items.size() is read before the add, so it equals the current VMR's index.
            items.add(new PopWindowItem(this, vmr.getConfId(), items.size() == selected && idType == 0));
        }
        items.add(new PopWindowItem(this, getString(R.string.preconfui_random_generate), idType == 1));
        popup(items, (item, position) -> listener.onVmrSelected(position, item.getItemName()));
    }

    /**
     * Durations from 15 minutes in quarter hours, up to the limit (24 hours less 15 minutes without one).
     */
    @Override
    public void showDurationPicker(DurationSelectListener listener, int duration, int limit) {
        // Items and minutes are parallel lists, so a tapped position maps back to its minute
        // count. A limit of 60 gives 15, 30, 45 and 60. The current duration is marked only if it
        // falls on a 15-minute step.
        List<PopWindowItem> items = new ArrayList<>();
        List<Integer> minutes = new ArrayList<>();
        for (int m = 15; m <= (limit > 0 ? limit : 1425); m += 15) {
            items.add(new PopWindowItem(this, ConfUtils.formatDuration(m), m == duration));
            minutes.add(m);
        }
        popup(items, (item, position) -> listener.onDurationSelected(minutes.get(position)));
    }

    /**
     * Start times every half hour over the next day, from the current one.
     */
    @Override
    public void showStartTimePicker(TimeSelectListener listener, String currentTime) {
        Calendar calendar = Calendar.getInstance();
        // Text that cannot be read as "yyyy-MM-dd HH:mm" makes TimeUtils.parseDate return now, so
        // the list then starts at the current moment. The first item is the given time itself, and
        // starting from 09:00 the 48th item is 08:30 the next day. The listener gets the chosen
        // item's text, not a Date.
        calendar.setTime(TimeUtils.parseDate(currentTime, "yyyy-MM-dd HH:mm"));
        List<PopWindowItem> items = new ArrayList<>();
        for (int i = 0; i < 48; i++) {
            items.add(new PopWindowItem(this, TimeUtils.formatDate(calendar.getTime(), "yyyy-MM-dd HH:mm")));
            calendar.add(Calendar.MINUTE, 30);
        }
        popup(items, (item, position) -> listener.onTimeSelected(item.getItemName()));
    }

    @Override
    public void showTipsDialog(String message) {
        // The single button only closes the dialog.
        showSingleButtonDialog(message, (dialog, button, which) -> dialog.dismiss());
    }

    @Override
    public void showConfirmDialog(String title, String message, String cancelText, String confirmText,
        ConfirmCallback cancelCallback, ConfirmCallback confirmCallback) {
        // Buttons are added cancel first, then confirm, and the dialog is shown as soon as it is
        // built.
        new DialogBuilder(this).setTitle(title).setMessage(message).addButton(cancelText, cancelCallback)
            .addButton(confirmText, confirmCallback).build().show();
    }

    @Override
    public void showDualChoiceDialog(String first, ConfirmCallback firstCallback, String second,
        ConfirmCallback secondCallback) {
        // Two buttons and no title or message; the button the user taps decides which callback
        // runs.
        new DialogBuilder(this).addButton(first, firstCallback).addButton(second, secondCallback).build().show();
    }

    @Override
    public void showConfirmCancelDialog(String message, String cancelText, ConfirmCallback cancelCallback,
        String confirmText, ConfirmCallback confirmCallback) {
        new DialogBuilder(this).setMessage(message).addButton(cancelText, cancelCallback)
            .addButton(confirmText, confirmCallback).build().show();
    }

    @Override
    public void showCustomDialog(String message, String buttonText, int gravity, ConfirmCallback callback) {
        // The gravity is applied to the message.
        new DialogBuilder(this).setMessage(message).setMessageGravity(gravity).addButton(buttonText, callback).build()
            .show();
    }

    @Override
    public void showGuestPwdDialog(String title, String fixedText, String randomText, String pwd,
        ConfirmCallback cancelCallback, ConfirmCallback confirmCallback) {
        // Shown at once with the given title, random-option text, password and callbacks.
        new GuestPwdDialog(this, title, randomText, pwd, cancelCallback, confirmCallback).show();
    }

    @Override
    public void showSpaceGuide(int imageRes, View.OnClickListener listener) {
        Dialog dialog = new Dialog(this);
        // The guide is a plain Dialog holding one ImageView of the given resource.
        ImageView image = new ImageView(this);
        image.setImageResource(imageRes);
        // Tapping the image closes the guide before the caller's listener runs.
        image.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
        // The dialog wraps its content to the image's own size.
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    @Override
    public void setScreenOrientation(int orientation) {
        super.setScreenOrientation(orientation);
    }

    @Override
    public void hideSoftInput() {
        // Exposes BaseActivity's keyboard hiding to the presenter; nothing happens when no view
        // has focus.
        super.hideSoftInput();
    }

    @Override
    public void resetForm() {
        // Clears the subject, attendees and remarks; the remarks row falls back to its placeholder
        // through setRemarks.
        book.subject.setText("");
        clearAttendees();
        setRemarks("");
    }

    @Override
    public Dialog createDialog(String message, String confirmTitle, int type, ConfirmCallback callback) {
        // Returns the dialog built by showTypedDialog, so the caller can keep it.
        return showTypedDialog(message, confirmTitle, type, callback);
    }
}
