package com.huawei.preconfui.model;

import java.util.Date;

/**
 * When a recurring conference ends and how many times it takes place.
 */
public class CycleEndTimeAndNumBean {
    private Date endTime;
    private int number;

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
