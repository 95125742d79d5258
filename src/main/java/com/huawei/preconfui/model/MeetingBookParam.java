/*
 * Holds a booking draft in public fields with no accessors, so any code holding the object reads
 * and writes them directly and nothing checks their values.
 */
package com.huawei.preconfui.model;

import com.huawei.it.w3m.core.eventbus.MeetingRoom;

import java.util.List;

/**
 * The booking draft kept between visits of the booking screen.
 */
public class MeetingBookParam {
    public String subject;

    public long startTime;

    public int duration;

    public ConfMediaType confType;

    public boolean isCycle;

    public CycleParamsBean cycleParams;

    public String location;

    /**
     * Both lists are plain references, shared with whoever assigned them.
     */
    public List<MeetingRoom> rooms;

    public AttendeeBaseInfo convener;

    public List<AttendeeBaseInfo> attendeesList;

    public String remark;

    public boolean isOneRoom;

    public int timeZone;
}
