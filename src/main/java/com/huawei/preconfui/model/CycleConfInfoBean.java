/*
 * Keeps a recurrence rule as plain get/set properties: a start and an end Date, a
 * CycleFrequencyEnum, a repeat interval and a list of day indexes. Each getter hands back the
 * stored object itself, so the Dates and the list are shared with whoever set them, and a change
 * made through another reference shows up here.
 */
package com.huawei.preconfui.model;

import java.util.Date;
import java.util.List;

/**
 * The rule of a recurring conference.
 */
public class CycleConfInfoBean {
    private Date startTime;
    /**
     * Null until set.
     */
    private com.huawei.preconfui.model.enumbean.CycleFrequencyEnum frequencyEnum;
    /**
     * An int with no range check here; CycleFrequencyEnum's maximum (30 for DAY, 12 for WEEK and
     * MONTH) is not applied by this class.
     */
    private int repeatFrequency;
    private List<Integer> subDateIndex;
    private Date endTime;

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public com.huawei.preconfui.model.enumbean.CycleFrequencyEnum getFrequencyEnum() {
        return frequencyEnum;
    }

    public void setFrequencyEnum(com.huawei.preconfui.model.enumbean.CycleFrequencyEnum frequencyEnum) {
        this.frequencyEnum = frequencyEnum;
    }

    public int getRepeatFrequency() {
        return repeatFrequency;
    }

    public void setRepeatFrequency(int repeatFrequency) {
        this.repeatFrequency = repeatFrequency;
    }

    public List<Integer> getSubDateIndex() {
        return subDateIndex;
    }

    public void setSubDateIndex(List<Integer> subDateIndex) {
        this.subDateIndex = subDateIndex;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
