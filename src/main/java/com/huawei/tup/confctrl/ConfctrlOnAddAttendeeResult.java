/*
 * Wraps the outcome of adding attendees; param and its ret are public and can be reassigned after
 * construction.
 */
package com.huawei.tup.confctrl;

public class ConfctrlOnAddAttendeeResult {
    public Param param;

    public ConfctrlOnAddAttendeeResult(Param param) {
        this.param = param;
    }

    /**
     * The result's parameters: ret is 0 on success.
     */
    public static class Param {
        public int ret;

        public Param(int ret) {
            this.ret = ret;
        }
    }
}
