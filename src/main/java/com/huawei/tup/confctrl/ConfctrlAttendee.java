/*
 * An attendee's number and name, both fixed once constructed.
 */
package com.huawei.tup.confctrl;

public class ConfctrlAttendee {
    public final String number;

    public final String name;

    public ConfctrlAttendee(String number, String name) {
        this.number = number;
        this.name = name;
    }
}
