/*
 * The same five team calendar fields as the list entry, made Serializable so a Bundle can carry
 * it.
 */
package com.huawei.welink.calendar.data.cloud;

import java.io.Serializable;

/**
 * A team calendar handed between screens.
 */
public class ResponseTeamCalendarDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String group_id;
    public String color;
    public String title_cn;
    public String title_en;
}
