/*
 * A raw attendee list with a separate count; num is stored as given, not taken from the list.
 */
package com.huawei.tup.confctrl;

import java.util.List;

public class ConfctrlAddAttendeeInfo {
    public final List attendees;

    public final int num;

    public ConfctrlAddAttendeeInfo(List attendees, int num) {
        this.attendees = attendees;
        this.num = num;
    }
}
