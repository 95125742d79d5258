/*
 * Shows four notification switches and reports each change as a new RoomNotifyConfig. setConfig
 * sets each switch's checked state and visibility from the config and then stores it. changed()
 * builds a new config that keeps the stored show flags and offline flag and takes the checked
 * states from the switches, stores it and hands it to the listener.
 */
package com.huawei.preconfui.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

import com.huawei.preconfui.R;
import com.huawei.preconfui.model.RoomNotifyConfig;

/**
 * The notification page: mail, SMS, calendar and public notice, each shown when offered.
 */
public class ConfNotifySetting extends ConfPage {
    private final Switch mail;

    private final Switch sms;

    private final Switch calendar;

    private final Switch publicNotice;

    /**
     * The last config shown or reported; null before setConfig and while it runs.
     */
    private RoomNotifyConfig config;

    private NotifySettingListener listener;

    /**
     * What the notification page asks of its presenter.
     */
    public interface NotifySettingListener {
        void onNotifyConfigChanged(RoomNotifyConfig notifyConfig);
    }

    public ConfNotifySetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        mail = addSwitch(R.string.preconfui_notify_mail, R.id.preconfui_notify_mail, (b, c) -> changed());
        sms = addSwitch(R.string.preconfui_notify_sms, R.id.preconfui_notify_sms, (b, c) -> changed());
        calendar = addSwitch(R.string.preconfui_notify_calendar, R.id.preconfui_notify_calendar, (b, c) -> changed());
        publicNotice = addSwitch(R.string.preconfui_notify_public, R.id.preconfui_notify_public, (b, c) -> changed());
    }

    /**
     * Does nothing until both a config and a listener exist.
     */
    private void changed() {
        if (config != null && listener != null) {
            // Arguments go per channel as show flag then checked state, with the offline flag
            // last, e.g. unticking sms keeps isShowSms and passes false for the sms state.
            config = new RoomNotifyConfig(config.isShowMail(), mail.isChecked(), config.isShowSms(), sms.isChecked(),
                config.isShowEmailCalendar(), calendar.isChecked(), config.isShowPublic(), publicNotice.isChecked(),
                config.isOffline());
            listener.onNotifyConfigChanged(config);
        }
    }

    public void setListener(NotifySettingListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the configuration without telling the presenter.
     */
    public void setConfig(RoomNotifyConfig config) {
        // With config null, any change callback that setChecked triggers returns in changed()
        // without reporting; config must not be null.
        this.config = null;
        mail.setChecked(config.isMailSwitchChecked());
        // Hidden switches keep their checked state, and changed() still copies it into the new
        // config.
        mail.setVisibility(config.isShowMail() ? View.VISIBLE : View.GONE);
        sms.setChecked(config.isSmsSwitchChecked());
        sms.setVisibility(config.isShowSms() ? View.VISIBLE : View.GONE);
        calendar.setChecked(config.isEmailCalendarSwitchChecked());
        calendar.setVisibility(config.isShowEmailCalendar() ? View.VISIBLE : View.GONE);
        publicNotice.setChecked(config.isPublicSwitchChecked());
        publicNotice.setVisibility(config.isShowPublic() ? View.VISIBLE : View.GONE);
        // Stored last so later user changes are built on this config.
        this.config = config;
    }
}
