/*
 * Carries a booking's recurrence in string form, unlike CycleConfInfoBean, which keeps Date and
 * enum values: both dates are Strings and the cycle is a name such as "Day", "Week" or "Month".
 */
package com.huawei.preconfui.model;

/**
 * The recurrence of a booking: cycle "Day", "Week" or "Month", interval, days (point), end date, reminder days.
 */
public class CycleParamsBean {
    private String startDate;
    private String endDate;
    /**
     * Not checked here; CycleFrequencyEnum.getType returns null for any text other than those
     * three names.
     */
    private String cycle;
    private int interval;
    /**
     * Stored and returned as the same array reference, and as boxed Integers its elements can be
     * null, unlike the int fields.
     */
    private Integer[] point;
    private int preRemindDays;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public Integer[] getPoint() {
        return point;
    }

    public void setPoint(Integer[] point) {
        this.point = point;
    }

    public int getPreRemindDays() {
        return preRemindDays;
    }

    public void setPreRemindDays(int preRemindDays) {
        this.preRemindDays = preRemindDays;
    }
}
