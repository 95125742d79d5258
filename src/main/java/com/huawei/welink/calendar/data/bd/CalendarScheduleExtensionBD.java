package com.huawei.welink.calendar.data.bd;

import com.huawei.welink.calendar.data.cloud.ItemLayoutType;
import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarScheduleData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ParseUtils;

/**
 * A schedule as one row of a day's list: the schedule, the day it is shown on and what the list works out for
 * it (meeting link and type, conflict, layout type). A basic event (holiday, lunar day, work or rest day) carries
 * eventBasic instead; a team calendar schedule carries teamSchedule.
 */
public class CalendarScheduleExtensionBD {
    private final CalendarScheduleBD bd;
    private final Date showDate;

    public String url;
    public int meetingType;
    public boolean isConflicted;
    public TravelBean travelBean;
    public EventBasic eventBasic;
    public ItemLayoutType itemLayoutType;
    public Date calendarEndDate;
    public ResponseTeamCalendarScheduleData teamSchedule;
    private String itemCategoryName;

    /**
     * A holiday, lunar day, work or rest day, or another subscribed entry of a day.
     */
    public static class EventBasic {
        public String title;
        public String content;
        private final int clz;

        public EventBasic(String title, String content, int clz) {
            this.title = title;
            this.content = content;
            this.clz = clz;
        }

        public int getClz() {
            return clz;
        }
    }

    public CalendarScheduleExtensionBD(CalendarScheduleBD bd, Date showDate) {
        this.bd = bd;
        this.showDate = showDate;
        this.calendarEndDate = new Date(ParseUtils.parseLong(bd.getEnd()) * 1000L);
    }

    public CalendarScheduleBD getBd() {
        return bd;
    }

    public String getSubject() {
        return bd.getSubject();
    }

    public Date getShowDate() {
        return showDate;
    }

    public boolean isAllDayEvent() {
        return "1".equals(bd.getIsAllDayEvent());
    }

    public String getCurrentStartTime() {
        return bd.getStart();
    }

    public String getCurrentEndTime() {
        return bd.getEnd();
    }

    /**
     * @return the start time ("HH:mm") shown on the row's day, "00:00" when it began on an earlier day
     */
    public String getDisplayStart() {
        long start = ParseUtils.parseLong(bd.getStart()) * 1000L;
        return start < dayStart() ? "00:00" : hhmm(start);
    }

    /**
     * @return the end time ("HH:mm") shown on the row's day, "23:59" when it ends on a later day
     */
    public String getDisplayEnd() {
        long end = ParseUtils.parseLong(bd.getEnd()) * 1000L;
        return end >= dayStart() + 86400000L ? "23:59" : hhmm(end);
    }

    public String getItemCategoryName() {
        return itemCategoryName;
    }

    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    private long dayStart() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(showDate);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String hhmm(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(millis));
    }
}
