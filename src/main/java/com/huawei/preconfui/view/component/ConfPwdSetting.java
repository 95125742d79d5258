/*
 * Lays out the password page top to bottom: password switch, password field, open-password switch,
 * meeting-id line, guest-password row and confirm button. User actions on the switches, field, row
 * and button go to the one PwdSettingListener, while the public views let the presenter fill the
 * page in, using setCheckedQuietly for switches it sets itself.
 */
package com.huawei.preconfui.view.component;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.huawei.preconfui.R;

/**
 * The password page: the conference's guest password, its switch, and the cloud meeting room's password.
 */
public class ConfPwdSetting extends ConfPage {
    public final Switch pwdSwitch;

    public final EditText pwdInput;

    public final Switch openPwd;

    public final TextView confIdInfo;

    public final TextView guestPwd;

    private PwdSettingListener listener;

    /**
     * What the password page asks of its presenter.
     */
    public interface PwdSettingListener {
        void onConfPwdSwitchCheckedChanged(boolean isChecked);

        void onOpenPwdSwitchCheckedChanged(boolean isChecked);

        void onGuestPwdInput(String modifyPwd);

        void onClickConfPwdSettingBtn(String pwd, boolean pwdOn);

        void showGuestPwdSetting();

        void updateOldGuestPwd(String guestPwd);
    }

    public ConfPwdSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener field is read when the switch fires, so setListener has to run before the
        // user can toggle it.
        pwdSwitch = addSwitch(R.string.preconfui_pwd_switch, R.id.preconfui_pwd_switch,
            (button, checked) -> listener.onConfPwdSwitchCheckedChanged(checked));
        pwdInput = addEdit(R.string.preconfui_pwd_hint, R.id.preconfui_pwd_input);
        pwdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing counts: text set by code while the field lacks focus is not sent
                // back to the presenter as guest input.
                if (pwdInput.hasFocus()) {
                    listener.onGuestPwdInput(s.toString());
                }
            }
        });
        openPwd = addSwitch(R.string.preconfui_pwd_open, R.id.preconfui_pwd_open,
            (button, checked) -> listener.onOpenPwdSwitchCheckedChanged(checked));
        confIdInfo = addValue(R.id.preconfui_pwd_conf_id);
        // Tapping this row asks the presenter to open its guest-password setting.
        guestPwd = addRow(R.string.preconfui_guest_pas_setting, R.id.preconfui_pwd_guest,
            () -> listener.showGuestPwdSetting());
        // Confirm sends the field's text as it is at that moment together with the password
        // switch's checked state.
        addButton(R.string.preconfui_dialog_confirm_btn_str, R.id.preconfui_pwd_confirm,
            () -> listener.onClickConfPwdSettingBtn(pwdInput.getText().toString(), pwdSwitch.isChecked()));
    }

    /**
     * Replaces any earlier listener; the lambdas above read this field at event time, so the new
     * one takes effect at once.
     */
    public void setListener(PwdSettingListener listener) {
        this.listener = listener;
    }
}
