package com.huawei.welink.calendar.data.cloud;

/**
 * A team calendar as the team calendar list keeps it.
 */
public class ResponseAddTeamCalendarData {
    public String id;
    public String group_id;
    public String color;
    public String title_cn;
    public String title_en;
}
