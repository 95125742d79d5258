/*
 * Builds the meeting booking form from ConfPage's helpers as a sequence of rows: a subject field,
 * value rows, an inflated waiting-room block, a recurrence switch, further rows and the book
 * button. The public final views are how callers fill in or read values, so the page keeps no
 * booking state of its own. Every tap goes to the single Listener given to setListener. The click
 * lambdas read that field at tap time, so setListener has to run before the user can touch the
 * page.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.huawei.preconfui.R;
import com.huawei.preconfui.view.component.ConfPage;

/**
 * The booking page: subject, start, duration, media, time zone, attendees, the waiting-room row and its switch,
 * recurrence, remarks and the book button.
 */
public class ConfBook extends ConfPage {
    public final EditText subject;

    public final TextView time;

    public final TextView duration;

    public final TextView type;

    public final TextView timeZone;

    public final TextView attendees;

    public final Switch cycle;

    public final TextView cycleText;

    public final TextView remarks;

    public final TextView confId;

    public final TextView rooms;

    public final TextView participants;

    public final Button bookButton;

    public final LinearLayout waitingRoom;

    /**
     * Set by setListener and read on every tap. It is null until then, and a tap while it is null
     * throws NullPointerException inside the click lambda.
     */
    private Listener listener;

    /**
     * What the booking page asks of its presenter.
     */
    public interface Listener {
        void onEnableWaitingRoomSwitchClicked();

        void onEnableWaitingRoomSwitchCheckedChanged(boolean isChecked);

        /**
         * Called from the book button, the last view the constructor adds.
         */
        void onClickBookConf();

        void onClickConfStartTime();

        void onClickConfDuration();

        void onConfDurationChanged(int duration);

        void onClickConfType();

        void onClickConfIdType();

        void onClickSelectMeetingId();

        void onClickVmrResource();

        void onFixedIdSwitchCheckedChanged(boolean isChecked);

        void onVmrIdSwitchCheckedChanged(boolean isChecked);

        void setUseVmrResourceSwitchCheckedChanged(boolean isChecked);

        void onClickSelectMeetingRoom();

        void onRemoveMeetingRoom(int position);

        void onClickTimeZoneFromBook();

        void onClickEnterAttendeePage();

        /**
         * open is the recurrence switch's new checked state, as given by its change listener.
         */
        void onCycleSwitchChanged(boolean open);

        void onClickCycleSetting();

        void onClickRemarks(CharSequence sequence);

        void onClickAdvancedSetting();

        void onClickConvenerPage();

        void onClickNotifySetting();

        void onClickOfflineNotifySetting();

        void onClickParticipantNumber();

        void onClickSpaceGuide();

        void onOneRoomSwitchChanged(boolean value);

        void onLeave();
    }

    public ConfBook(Context context) {
        this(context, null);
    }

    public ConfBook(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows are added one at a time in this order. Each addRow whose return value is dropped is
        // followed by an addValue, whose view is kept in a field for callers to fill.
        subject = addEdit(R.string.preconfui_book_subject_hint, R.id.preconfui_book_subject);
        addRow(R.string.preconfui_book_start, R.id.preconfui_book_time_row, () -> listener.onClickConfStartTime());
        time = addValue(R.id.preconfui_book_time);
        addRow(R.string.preconfui_book_duration, R.id.preconfui_book_duration_row, () -> listener.onClickConfDuration());
        duration = addValue(R.id.preconfui_book_duration);
        addRow(R.string.preconfui_book_type, R.id.preconfui_book_type_row, () -> listener.onClickConfType());
        type = addValue(R.id.preconfui_book_type);
        addRow(R.string.preconfui_book_time_zone, R.id.preconfui_book_time_zone_row,
            () -> listener.onClickTimeZoneFromBook());
        timeZone = addValue(R.id.preconfui_book_time_zone);
        addRow(R.string.preconfui_book_conf_id, R.id.preconfui_book_conf_id_row, () -> listener.onClickConfIdType());
        confId = addValue(R.id.preconfui_book_conf_id);
        addRow(R.string.preconfui_book_attendees, R.id.preconfui_book_attendees_row,
            () -> listener.onClickEnterAttendeePage());
        attendees = addValue(R.id.preconfui_book_attendees);
        addRow(R.string.preconfui_book_rooms, R.id.preconfui_book_rooms_row, () -> listener.onClickSelectMeetingRoom());
        rooms = addValue(R.id.preconfui_book_rooms);
        // Here addRow's own return value is kept as the participants view, unlike the rows above,
        // which pair with addValue.
        participants = addRow(R.string.preconfui_book_participants, R.id.preconfui_book_participants,
            () -> listener.onClickParticipantNumber());
        // The waiting-room block is inflated from the conference UI module's layout into its own
        // LinearLayout and attached to this page after the participants row.
        waitingRoom = new LinearLayout(context);
        inflate(context, com.huawei.hwmmobileconfui.R.layout.hwmconf_conf_book_waiting_room, waitingRoom);
        addView(waitingRoom);
        // The row click and the switch change are handled by ConfBook$7 and ConfBook$8, each of
        // which is given this page.
        waitingRoom.findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_book_waiting_room_row)
            .setOnClickListener(new ConfBook$7(this));
        ((Switch) waitingRoom.findViewById(com.huawei.hwmmobileconfui.R.id.hwmconf_book_waiting_room_switch))
            .setOnCheckedChangeListener(new ConfBook$8(this));
        cycle = addSwitch(R.string.preconfui_book_cycle, R.id.preconfui_book_cycle,
            (button, checked) -> listener.onCycleSwitchChanged(checked));
        cycleText = addRow(R.string.preconfui_book_cycle_setting, R.id.preconfui_book_cycle_text,
            () -> listener.onClickCycleSetting());
        // The remarks row always hands the listener an empty sequence, not the current remarks
        // text.
        remarks = addRow(R.string.preconfui_book_remarks, R.id.preconfui_book_remarks,
            () -> listener.onClickRemarks(""));
        addRow(R.string.preconfui_book_notify, R.id.preconfui_book_notify_row, () -> listener.onClickNotifySetting());
        addRow(R.string.preconfui_book_advanced, R.id.preconfui_book_advanced_row,
            () -> listener.onClickAdvancedSetting());
        bookButton = addButton(R.string.preconfui_book_btn, R.id.preconfui_book_btn, () -> listener.onClickBookConf());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Returns the page's listener, or null if setListener has not run.
     */
    static Listener getListener(ConfBook confBook) {
        return confBook.listener;
    }
}
