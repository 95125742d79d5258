/*
 * Reads and writes schedules through ScheduleDbHelper on the calling thread and delivers each
 * result through a callback posted to the main looper. Each posted callback checks the released
 * flag when it runs. So a result computed before release() or cancelAllTasks() but delivered
 * afterwards is dropped. Nothing resets the flag, so a released manager delivers nothing more.
 * queryEvents remembers the previous day to report the direction of movement. Range and month
 * queries turn stored schedule spans into a set of yyyyMMdd day keys for the grid.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hwmail.eas.bean.EventBean;
import com.huawei.welink.calendar.data.bd.CalendarScheduleBD;
import com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD;
import com.huawei.welink.calendar.data.bd.PersonBD;
import com.huawei.welink.calendar.data.cloud.ResponseAddTeamCalendarData;
import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarScheduleData;
import com.huawei.welink.calendar.ui.view.calendar.CalendarMonthView;
import com.huawei.welink.calendar.util.date.DateTimeUtil;
import com.huawei.welink.calendar.util.date.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * The calendar's queries and answers on the schedules kept in ScheduleDbHelper: a day's list, the days of a
 * range that hold schedules, one schedule, accept / refuse / delete, forward, share and adding a shared
 * schedule. Each answer reaches its callback on the main thread, unless the manager was released or its tasks
 * canceled. Operation results: "0" done, "1" no such schedule; forwarding and sharing answer "&lt;id&gt;_0".
 */
public class CalendarQueryManager {
    /**
     * Bound to the main looper, so callbacks run on the UI thread even when the query ran on a
     * worker thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Volatile, so a release made on one thread is seen by callbacks running on the main thread.
     */
    private volatile boolean released;
    /**
     * The day passed to the previous queryEvents call; null until the first call.
     */
    private Date lastSelected;

    /**
     * Asked before a month query's answer is applied.
     */
    public interface QueryCallback {
        void refreshHolidayName();

        boolean canPostExecute();
    }

    /**
     * Gets the day's rows; nextDate tells whether the day lies after the one shown before.
     */
    public interface QueryFinishCallback {
        void onFinish(List<CalendarScheduleExtensionBD> calendarList, boolean nextDate);
    }

    /**
     * Gets an operation's result code.
     */
    public interface StringCallback {
        void onPostExecute(String result);
    }

    /**
     * Gets a schedule, or null.
     */
    public interface ScheduleCallback {
        void onFinish(CalendarScheduleBD calendarScheduleBD);
    }

    /**
     * Gets a schedule (or null) and the account that shared it.
     */
    public interface ScheduleStringCallback {
        void onFinish(CalendarScheduleBD calendarScheduleBD, String str);
    }

    /**
     * Gets a person with a name.
     */
    public interface PersonCallback {
        void canPostExecute(PersonBD personBD);
    }

    /**
     * The flag is checked when the runnable executes, not when it is posted, so release also
     * discards results already queued.
     */
    private void post(Runnable runnable) {
        main.post(() -> {
            if (!released) {
                runnable.run();
            }
        });
    }

    public void release() {
        released = true;
    }

    public void cancelAllTasks() {
        released = true;
    }

    public void queryEvents(Date selected, Date shown, QueryFinishCallback callback) {
        // The first query, and any day on or after the previous one, gives nextDate true; only an
        // earlier day gives false. Example: previous day the 10th, new day the 9th gives false.
        boolean nextDate = lastSelected == null || !selected.before(lastSelected);
        lastSelected = selected;
        // Day bounds in epoch seconds, [dayStart, dayStart + 86400); every day is taken as exactly
        // 24 hours long.
        long dayStart = DateUtils.dayStart(selected).getTimeInMillis() / 1000L;
        long dayEnd = dayStart + 24 * 3600L;
        List<CalendarScheduleExtensionBD> list = new ArrayList<>();
        for (CalendarScheduleBD bd : ScheduleDbHelper.querySchedules(dayStart, dayEnd)) {
            // A schedule is dropped if it is canceled or deleted. It is also dropped if its
            // occurrence record counts as deleted: the record keyed "<id>_<start>" with exception
            // start "0", the id form operate gives a deleted occurrence.
            if (!EventBeanStore.isCanceled(bd) && !EventBeanStore.isDeleted(bd)
                    && !EventBeanStore.isDeleted(ScheduleDbHelper.querySchedule(bd.getId() + "_" + bd.getStart(), "0"))) {
                list.add(new CalendarScheduleExtensionBD(bd, selected));
            }
        }
        // Team schedules are added after the personal ones and are not checked for cancellation or
        // deletion.
        for (ResponseTeamCalendarScheduleData team : ScheduleDbHelper.queryTeamSchedules(dayStart, dayEnd)) {
            list.add(toRow(team, selected));
        }
        post(() -> callback.onFinish(list, nextDate));
    }

    /**
     * Copies title_cn, location_cn and content_cn into subject, location and summary, and converts
     * start and end to epoch seconds as strings. The category name comes from a team calendar
     * whose id matches category_id, ignoring case. If several match, the last one wins; with none,
     * the name stays unset.
     */
    private static CalendarScheduleExtensionBD toRow(ResponseTeamCalendarScheduleData team, Date day) {
        CalendarScheduleBD bd = new CalendarScheduleBD();
        bd.setId(team.id);
        bd.setSubject(team.title_cn);
        bd.setLocation(team.location_cn);
        bd.setSummary(team.content_cn);
        bd.setStart(String.valueOf(seconds(team.time_start)));
        bd.setEnd(String.valueOf(seconds(team.time_end)));
        CalendarScheduleExtensionBD row = new CalendarScheduleExtensionBD(bd, day);
        row.teamSchedule = team;
        for (ResponseAddTeamCalendarData calendar : TeamCalendarCache.getTeamCalendars()) {
            if (calendar.id != null && calendar.id.equalsIgnoreCase(team.category_id)) {
                row.setItemCategoryName(calendar.title_cn);
            }
        }
        return row;
    }

    /**
     * Parses in the device's default time zone; when parseDate returns null the result is 0.
     */
    private static long seconds(String time) {
        Date date = DateTimeUtil.parseDate(time, TimeZone.getDefault().getID());
        return date == null ? 0L : date.getTime() / 1000L;
    }

    /**
     * Marks on the date view the days of [from, to] that hold schedules.
     */
    public void queryDateRange(CalendarMonthView dateView, Date from, Date to, QueryCallback callback) {
        // The range runs from the start of from's day to the end of to's day, in epoch seconds, so
        // a to value at noon still covers its whole day.
        long start = DateUtils.dayStart(from).getTimeInMillis() / 1000L;
        long end = DateUtils.dayStart(to).getTimeInMillis() / 1000L + 24 * 3600L;
        Set<String> days = new HashSet<>();
        for (CalendarScheduleBD bd : ScheduleDbHelper.querySchedules(start, end)) {
            addDays(days, ParseUtils.parseLong(bd.getStart()), ParseUtils.parseLong(bd.getEnd()), start, end);
        }
        for (ResponseTeamCalendarScheduleData team : ScheduleDbHelper.queryTeamSchedules(start, end)) {
            addDays(days, seconds(team.time_start), seconds(team.time_end), start, end);
        }
        // Marks are applied only if the callback still allows it when the post runs.
        post(() -> {
            if (callback.canPostExecute()) {
                dateView.setMarkedDays(days);
            }
        });
    }

    /**
     * Adds a yyyyMMdd key for each day the span [from, to) touches, clipped to [rangeStart,
     * rangeEnd). The last instant is to − 1, so a schedule ending exactly at midnight does not
     * mark the next day. A span with to ≤ from still marks its start day. Example: 22:00 to
     * midnight marks one day; 22:00 to 01:00 marks two.
     */
    private static void addDays(Set<String> days, long from, long to, long rangeStart, long rangeEnd) {
        Calendar c = DateUtils.dayStart(new Date(Math.max(from, rangeStart) * 1000L));
        long last = Math.min(Math.max(to - 1, from), rangeEnd - 1) * 1000L;
        while (c.getTimeInMillis() <= last) {
            days.add(DateTimeUtil.format(c.getTime(), "yyyyMMdd"));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Queries the whole month around the grid's current date, then queues a holiday name refresh.
     * Both posts go to the same handler in order, so the marks are applied before the refresh.
     */
    public void queryMonthData(CalendarMonthView dateView, QueryCallback callback) {
        Date cur = dateView.getCurDate();
        queryDateRange(dateView, new Date(DateUtils.getMonthStart(cur)), new Date(DateUtils.getMonthEnd(cur)),
                callback);
        post(() -> {
            if (callback.canPostExecute()) {
                callback.refreshHolidayName();
            }
        });
    }

    /**
     * With a null grid nothing is queried and neither callback method runs.
     */
    public void queryMonthDataRefresh(CalendarMonthView dateView, QueryCallback callback) {
        if (dateView != null) {
            queryMonthData(dateView, callback);
        }
    }

    public void bindDateView(CalendarMonthView dateView) {
        dateView.invalidate();
    }

    public void loadSchedule(String account, String id, String exceptionStart, ScheduleCallback callback) {
        CalendarScheduleBD bd = ScheduleDbHelper.querySchedule(id, exceptionStart);
        post(() -> callback.onFinish(bd));
    }

    public void loadScheduleByUid(String account, String uid, boolean refresh, String exceptionStart,
            ScheduleCallback callback) {
        CalendarScheduleBD bd = ScheduleDbHelper.queryScheduleByUid(uid);
        post(() -> callback.onFinish(bd));
    }

    public void loadImCardSchedule(String account, String uid, String fileName, String recurrenceId,
            ScheduleStringCallback callback) {
        CalendarScheduleBD bd = ScheduleDbHelper.queryScheduleByUid(uid);
        post(() -> callback.onFinish(bd, account));
    }

    /**
     * Uses uuid as the uid and recurrenceId as the exception start.
     */
    public void loadPubsubSchedule(String account, String uuid, String fileName, String recurrenceId,
            ScheduleCallback callback) {
        loadScheduleByUid(account, uuid, false, recurrenceId, callback);
    }

    public void updateOrganizerName(CalendarScheduleBD bd, PersonCallback callback) {
        // Without a creator nothing is posted, so the callback is not called at all.
        PersonBD creator = bd.getCreator();
        if (creator == null) {
            return;
        }
        EventBeanStore.fillDisplayName(creator);
        post(() -> callback.canPostExecute(creator));
    }

    /**
     * Answers the schedule: 0 accept, 1 refuse, 2 delete; an exception start names one occurrence of a repeating
     * schedule, which is kept as an exception of the series (id "&lt;series id&gt;_&lt;exception start&gt;").
     */
    public void operateSchedule(int operateType, String id, String exceptionStart, StringCallback callback) {
        // The operation runs synchronously on the caller's thread; only its result is posted.
        String result = operate(operateType, id, exceptionStart);
        post(() -> callback.onPostExecute(result));
    }

    public void operatePersonSchedule(int operateType, String id, String owner, String exceptionStart,
            StringCallback callback) {
        operateSchedule(operateType, id, exceptionStart, callback);
    }

    private static String operate(int operateType, String id, String exceptionStart) {
        // The series is always read with exception start "0"; if it is missing the result is "1"
        // and nothing is written.
        CalendarScheduleBD bd = ScheduleDbHelper.querySchedule(id, "0");
        if (bd == null) {
            return "1";
        }
        // An empty or "0" exception start means the whole series.
        boolean occurrence = !TextUtils.isEmpty(exceptionStart) && !"0".equals(exceptionStart);
        if (occurrence) {
            // The end is computed before the start is overwritten, because it needs the series'
            // original start. The occurrence keeps the series' duration: series 1000–4600 with
            // exception start 90000 becomes 90000–93600.
            long start = ParseUtils.parseLong(exceptionStart);
            bd.setEnd(String.valueOf(start + ParseUtils.parseLong(bd.getEnd()) - ParseUtils.parseLong(bd.getStart())));
            bd.setStart(exceptionStart);
            bd.setId(id + "_" + exceptionStart);
            bd.setOriginalId(id);
            bd.setExceptionStart(exceptionStart);
            bd.setHasRecur(null);
        }
        // Deleting a whole series removes its row. Deleting one occurrence saves a copy with
        // status "deleted", which queryEvents then filters out. Type 0 stores sort 1; any other
        // type except 2 stores sort 2.
        if (operateType == 2 && !occurrence) {
            ScheduleDbHelper.deleteSchedule(id);
        } else if (operateType == 2) {
            bd.setStatus("deleted");
            ScheduleDbHelper.saveSchedule(bd);
        } else {
            bd.setSort(operateType == 0 ? 1 : 2);
            ScheduleDbHelper.saveSchedule(bd);
        }
        return "0";
    }

    public void deleteCloudConference(CalendarScheduleBD bd, StringCallback callback) {
        // Here the result follows deleteSchedule's boolean: true gives "0", false gives "1".
        String result = ScheduleDbHelper.deleteSchedule(bd.getId()) ? "0" : "1";
        post(() -> callback.onPostExecute(result));
    }

    /**
     * Sends the schedule again to its persons: 3 forward (keeps the added attendees), 4 share.
     */
    public void sendPersonSchedule(CalendarScheduleBD bd, int type, String timeZone, EventBean eventBean,
            StringCallback callback) {
        // Only forwarding (3) stores the schedule again; any other type just answers. Both answer
        // "<id>_0" with the schedule's current id.
        if (type == 3) {
            ScheduleDbHelper.saveSchedule(bd);
        }
        post(() -> callback.onPostExecute(bd.getId() + "_0"));
    }

    public void forwardSchedule(CalendarScheduleBD bd, int type, String timeZone, EventBean eventBean,
            StringCallback callback) {
        sendPersonSchedule(bd, type, timeZone, eventBean, callback);
    }

    /**
     * Adds a schedule that another account shared to the user's own calendar.
     */
    public void addSharedSchedule(CalendarScheduleBD bd, String shareTarget, ScheduleCallback callback) {
        // A missing schedule or uid answers null and saves nothing.
        if (bd == null || TextUtils.isEmpty(bd.getUid())) {
            post(() -> callback.onFinish(null));
            return;
        }
        // The given object itself is changed before saving: it gets a new id from the current time
        // in milliseconds and the user's id in exData9.
        bd.setId(String.valueOf(System.currentTimeMillis()));
        bd.setExData9(AccountUtils.getUserId());
        ScheduleDbHelper.saveSchedule(bd);
        post(() -> callback.onFinish(bd));
    }
}
