/*
 * Immutable set of notification switches: every field is final and set once by the nine-argument
 * constructor, and each getter returns one field. For each of the four channels a show flag and an
 * on flag are kept apart, so a channel can be on yet not shown, or shown but off; nothing here
 * ties the two together.
 */
package com.huawei.preconfui.model;

/**
 * How the attendees of a conference are told of it: for mail, SMS, calendar and public notice, whether the channel
 * is offered and whether it is on.
 */
public class RoomNotifyConfig {
    private final boolean showMail;

    private final boolean mailOn;

    private final boolean showSms;

    private final boolean smsOn;

    private final boolean showEmailCalendar;

    private final boolean emailCalendarOn;

    private final boolean showPublic;

    private final boolean publicOn;

    private final boolean offline;

    /**
     * Arguments are positional booleans in the order show then on, for mail, SMS, email calendar
     * and public, then offline; swapping two still compiles, so callers must keep this order.
     */
    public RoomNotifyConfig(boolean showMail, boolean mailOn, boolean showSms, boolean smsOn,
        boolean showEmailCalendar, boolean emailCalendarOn, boolean showPublic, boolean publicOn, boolean offline) {
        this.showMail = showMail;
        this.mailOn = mailOn;
        this.showSms = showSms;
        this.smsOn = smsOn;
        this.showEmailCalendar = showEmailCalendar;
        this.emailCalendarOn = emailCalendarOn;
        this.showPublic = showPublic;
        this.publicOn = publicOn;
        this.offline = offline;
    }

    public boolean isShowMail() {
        return showMail;
    }

    /**
     * Named for a checked switch but returns mailOn; the SMS, calendar and public getters follow
     * the same pattern.
     */
    public boolean isMailSwitchChecked() {
        return mailOn;
    }

    public boolean isShowSms() {
        return showSms;
    }

    public boolean isSmsSwitchChecked() {
        return smsOn;
    }

    public boolean isShowEmailCalendar() {
        return showEmailCalendar;
    }

    public boolean isEmailCalendarSwitchChecked() {
        return emailCalendarOn;
    }

    public boolean isShowPublic() {
        return showPublic;
    }

    public boolean isPublicSwitchChecked() {
        return publicOn;
    }

    public boolean isOffline() {
        return offline;
    }
}
