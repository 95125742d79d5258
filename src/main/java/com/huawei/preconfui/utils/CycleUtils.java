package com.huawei.preconfui.utils;

import com.huawei.preconfui.R;
import com.huawei.preconfui.model.CycleConfInfoBean;
import com.huawei.preconfui.model.CycleEndTimeAndNumBean;
import com.huawei.preconfui.model.enumbean.CycleFrequencyEnum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The dates of a recurring conference: every n days, every n weeks on the chosen weekdays (0 Sunday), or every n
 * months on the chosen days of the month (0 the first); without chosen days, on the start's own day.
 */
public final class CycleUtils {
    /** A recurring conference is booked for at most one year. */
    private static final int MAX_DAYS = 366;

    /** Occurrences of a new recurring conference. */
    private static final int DEFAULT_COUNT = 7;

    private CycleUtils() {
    }

    /**
     * @return the dates from the start up to the end (a year without an end), at most max of them
     */
    private static List<Date> occurrences(CycleConfInfoBean bean, int max) {
        List<Date> result = new ArrayList<>();
        Calendar start = Calendar.getInstance();
        start.setTime(bean.getStartTime());
        Calendar last = (Calendar) start.clone();
        last.add(Calendar.DAY_OF_YEAR, MAX_DAYS);
        if (bean.getEndTime() != null) {
            Calendar end = Calendar.getInstance();
            end.setTime(bean.getEndTime());
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            if (end.before(last)) {
                last = end;
            }
        }
        int interval = Math.max(1, bean.getRepeatFrequency());
        List<Integer> days = bean.getSubDateIndex();
        CycleFrequencyEnum frequency = bean.getFrequencyEnum() == null ? CycleFrequencyEnum.WEEK : bean.getFrequencyEnum();
        Calendar day = (Calendar) start.clone();
        while (!day.after(last) && result.size() < max) {
            if (matches(frequency, interval, days, start, day)) {
                result.add(day.getTime());
            }
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return result;
    }

    private static boolean matches(CycleFrequencyEnum frequency, int interval, List<Integer> days, Calendar start,
        Calendar day) {
        long dayIndex = Math.round((day.getTimeInMillis() - start.getTimeInMillis()) / 86400000.0);
        boolean noDays = days == null || days.isEmpty() || days.contains(null);
        switch (frequency) {
            case DAY:
                return dayIndex % interval == 0;
            case MONTH:
                int months = (day.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH)
                    - start.get(Calendar.MONTH);
                int dayOfMonth = day.get(Calendar.DAY_OF_MONTH) - 1;
                return months % interval == 0 && (noDays ? dayOfMonth == start.get(Calendar.DAY_OF_MONTH) - 1
                    : days.contains(dayOfMonth));
            default:
                long weekIndex = (dayIndex + start.get(Calendar.DAY_OF_WEEK) - 1) / 7;
                int weekday = day.get(Calendar.DAY_OF_WEEK) - 1;
                return weekIndex % interval == 0 && (noDays ? weekday == start.get(Calendar.DAY_OF_WEEK) - 1
                    : days.contains(weekday));
        }
    }

    /**
     * @return the last date on or before the bean's end, and how many dates there are up to it
     */
    public static CycleEndTimeAndNumBean calcEndTime(CycleConfInfoBean bean) {
        List<Date> dates = occurrences(bean, Integer.MAX_VALUE);
        CycleEndTimeAndNumBean result = new CycleEndTimeAndNumBean();
        result.setEndTime(dates.isEmpty() ? bean.getEndTime() : dates.get(dates.size() - 1));
        result.setNumber(dates.size());
        return result;
    }

    /**
     * @return the end of a new recurring conference: its seventh date (or its last within a year)
     */
    public static CycleEndTimeAndNumBean calcDefaultEndTime(CycleConfInfoBean bean) {
        CycleConfInfoBean open = new CycleConfInfoBean();
        open.setStartTime(bean.getStartTime());
        open.setFrequencyEnum(bean.getFrequencyEnum());
        open.setRepeatFrequency(bean.getRepeatFrequency());
        open.setSubDateIndex(bean.getSubDateIndex());
        List<Date> dates = occurrences(open, DEFAULT_COUNT);
        CycleEndTimeAndNumBean result = new CycleEndTimeAndNumBean();
        result.setEndTime(dates.isEmpty() ? bean.getStartTime() : dates.get(dates.size() - 1));
        result.setNumber(dates.size());
        return result;
    }

    private static int unitPlural(CycleFrequencyEnum frequency) {
        if (frequency == CycleFrequencyEnum.DAY) {
            return R.plurals.preconfui_cycle_days;
        }
        return frequency == CycleFrequencyEnum.MONTH ? R.plurals.preconfui_cycle_months : R.plurals.preconfui_cycle_weeks;
    }

    /**
     * @return such as "Every 2 weeks"
     */
    public static String getIntervalText(CycleFrequencyEnum frequency, int interval) {
        return AppContext.get().getString(R.string.preconfui_cycle_every, getIntervalItemText(frequency, interval));
    }

    /**
     * @return such as "2 weeks"
     */
    public static String getIntervalItemText(CycleFrequencyEnum frequency, int interval) {
        return AppContext.get().getResources().getQuantityString(unitPlural(frequency), interval, interval);
    }

    /**
     * @return such as "Every 1 week on Mon, Wed"
     */
    public static String buildCycleDescription(CycleConfInfoBean bean) {
        CycleFrequencyEnum frequency = bean.getFrequencyEnum() == null ? CycleFrequencyEnum.WEEK : bean.getFrequencyEnum();
        String text = getIntervalText(frequency, Math.max(1, bean.getRepeatFrequency()));
        List<Integer> days = bean.getSubDateIndex();
        if (frequency == CycleFrequencyEnum.DAY || days == null || days.isEmpty() || days.contains(null)) {
            return text;
        }
        String[] weekdays = AppContext.get().getResources().getStringArray(R.array.preconfui_weekdays);
        StringBuilder sb = new StringBuilder();
        for (Integer day : days) {
            sb.append(sb.length() == 0 ? "" : ", ").append(frequency == CycleFrequencyEnum.WEEK ? weekdays[day % 7]
                : String.valueOf(day + 1));
        }
        return AppContext.get().getString(R.string.preconfui_cycle_on, text, sb.toString());
    }
}
