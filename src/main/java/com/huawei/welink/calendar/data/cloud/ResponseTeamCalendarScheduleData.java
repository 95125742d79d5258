package com.huawei.welink.calendar.data.cloud;

import java.io.Serializable;

/**
 * A schedule of a team calendar; times are "yyyy-MM-dd HH:mm:ss".
 */
public class ResponseTeamCalendarScheduleData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String category_id;
    public String title_cn;
    public String content_cn;
    public String location_cn;
    public String time_start;
    public String time_end;
}
