/*
 * One add-attendee request: the attendees to add, the conference handle they go to and an extra
 * string, fixed at construction.
 */
package com.huawei.tup.confctrl;

public class ConfctrlAddAttendee {
    public final ConfctrlAddAttendeeInfo info;

    public final int confHandle;

    public final String extra;

    public ConfctrlAddAttendee(ConfctrlAddAttendeeInfo info, int confHandle, String extra) {
        this.info = info;
        this.confHandle = confHandle;
        this.extra = extra;
    }
}
