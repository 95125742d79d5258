/*
 * Builds the advanced booking settings as a column of switches and rows through the ConfPage
 * helpers, in the order of the constructor's statements. The public fields hold the controls the
 * presenter fills in: switches for on/off settings and text views for values such as playback,
 * incoming users, join-early time, password, material permission and scope. Each control's
 * callback forwards to the SettingListener with no logic of its own.
 */
package com.huawei.preconfui.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;
import android.widget.TextView;

import com.huawei.preconfui.R;

/**
 * The booking's advanced settings: recording, who may join and when, waiting room, password, materials and scope.
 */
public class ConfAdvancedSetting extends ConfPage {
    public final Switch record;

    public final TextView playback;

    public final TextView incoming;

    public final Switch joinEarly;

    public final TextView joinEarlyTime;

    public final Switch waitingRoom;

    public final TextView pwd;

    public final TextView material;

    public final TextView scope;

    /**
     * Read inside each callback when the event happens, not when the control is built, so
     * setListener must be called before any switch changes or row is clicked, or the callback
     * dereferences null.
     */
    private SettingListener listener;

    /**
     * What the settings page asks of its presenter.
     */
    public interface SettingListener {
        /**
         * Receives the recording switch's new checked state.
         */
        void onRecordSwitchCheckedChanged(boolean isChecked);

        void onClickRecordPlayback();

        void onClickSettingAllowIncomingUser();

        void onAllowJoinEarlyChanged(boolean enable);

        void onClickJoinEarlyTime();

        void onEnableWaitingRoomSwitchCheckedChanged(boolean isChecked);

        void onClickWaitingRoomHelp();

        void onClickConfPwdSetting();

        void onClickMaterialPermission();

        void onClickOpenScope();
    }

    public ConfAdvancedSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The playback and incoming rows' own return values are dropped; their shown values come
        // from the separate views that addValue returns.
        record = addSwitch(R.string.preconfui_setting_record, R.id.preconfui_setting_record,
            (button, checked) -> listener.onRecordSwitchCheckedChanged(checked));
        addRow(R.string.preconfui_setting_playback, R.id.preconfui_setting_playback_row,
            () -> listener.onClickRecordPlayback());
        playback = addValue(R.id.preconfui_setting_playback);
        addRow(R.string.preconfui_allow_incoming_call, R.id.preconfui_setting_incoming_row,
            () -> listener.onClickSettingAllowIncomingUser());
        incoming = addValue(R.id.preconfui_setting_incoming);
        joinEarly = addSwitch(R.string.preconfui_setting_join_early, R.id.preconfui_setting_join_early,
            (button, checked) -> listener.onAllowJoinEarlyChanged(checked));
        // Here the row itself is kept as the value view, unlike playback and incoming.
        joinEarlyTime = addRow(R.string.preconfui_setting_join_early_time, R.id.preconfui_setting_join_early_time,
            () -> listener.onClickJoinEarlyTime());
        waitingRoom = addSwitch(R.string.preconfui_setting_waiting_room, R.id.preconfui_setting_waiting_room,
            (button, checked) -> listener.onEnableWaitingRoomSwitchCheckedChanged(checked));
        addRow(R.string.preconfui_setting_waiting_room_help, R.id.preconfui_setting_waiting_room_help,
            () -> listener.onClickWaitingRoomHelp());
        pwd = addRow(R.string.preconfui_guest_pas_setting, R.id.preconfui_setting_pwd,
            () -> listener.onClickConfPwdSetting());
        material = addRow(R.string.preconfui_setting_material, R.id.preconfui_setting_material,
            () -> listener.onClickMaterialPermission());
        scope = addRow(R.string.preconfui_setting_scope, R.id.preconfui_setting_scope, () -> listener.onClickOpenScope());
    }

    /**
     * Replaces any earlier listener; later events go to the new one only.
     */
    public void setListener(SettingListener listener) {
        this.listener = listener;
    }
}
