package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.huawei.hwmail.eas.bean.EventBean;
import com.huawei.welink.calendar.data.bd.CalendarScheduleBD;
import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarScheduleData;
import com.huawei.welink.calendar.util.date.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The app's own store of schedules (SQLite "calendar.db"): the user's schedules (as they come from the mail
 * server's calendar and the personal cloud calendar) and the team calendars' schedules. Each row keeps the
 * schedule as JSON beside the columns it is looked up by; times are epoch seconds.
 */
public final class ScheduleDbHelper extends SQLiteOpenHelper {
    private static ScheduleDbHelper instance;
    private static final Gson GSON = new Gson();

    private final Context context;

    private ScheduleDbHelper(Context context) {
        super(context, "calendar.db", null, 1);
        this.context = context;
    }

    private static synchronized SQLiteDatabase db() {
        Context context = AccountManager.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) {
            if (instance != null) {
                instance.close();
            }
            instance = new ScheduleDbHelper(context);
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE schedule (id TEXT PRIMARY KEY, uid TEXT, start INTEGER, end INTEGER, json TEXT)");
        db.execSQL("CREATE TABLE team_schedule (id TEXT PRIMARY KEY, category_id TEXT, start INTEGER, "
                + "end INTEGER, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Adds the schedule, or replaces the one with its id.
     */
    public static void saveSchedule(CalendarScheduleBD schedule) {
        ContentValues values = new ContentValues();
        values.put("id", schedule.getId());
        values.put("uid", schedule.getUid());
        values.put("start", ParseUtils.parseLong(schedule.getStart()));
        values.put("end", ParseUtils.parseLong(schedule.getEnd()));
        values.put("json", GSON.toJson(schedule));
        db().insertWithOnConflict("schedule", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * @return the schedule with the id, or null; an occurrence of a repeating schedule is read as its series
     */
    public static CalendarScheduleBD querySchedule(String id, String exceptionStart) {
        List<CalendarScheduleBD> list = query("id = ?", new String[] {String.valueOf(id)});
        return list.isEmpty() ? null : list.get(0);
    }

    public static CalendarScheduleBD queryScheduleByUid(String uid) {
        List<CalendarScheduleBD> list = query("uid = ?", new String[] {String.valueOf(uid)});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * @return the schedules that overlap [start, end) (epoch seconds), by start time
     */
    public static List<CalendarScheduleBD> querySchedules(long start, long end) {
        return query("start < ? AND end > ?", new String[] {String.valueOf(end), String.valueOf(start)});
    }

    public static boolean deleteSchedule(String id) {
        return db().delete("schedule", "id = ?", new String[] {String.valueOf(id)}) > 0;
    }

    /**
     * @return the stored event of the schedule id, or null when no such schedule is kept
     */
    public static EventBean queryEventBean(String id) {
        if (querySchedule(id, "0") == null) {
            return null;
        }
        return new EventBean(ParseUtils.parseLong(id));
    }

    private static List<CalendarScheduleBD> query(String where, String[] args) {
        List<CalendarScheduleBD> list = new ArrayList<>();
        try (Cursor cursor = db().query("schedule", new String[] {"json"}, where, args, null, null, "start")) {
            while (cursor.moveToNext()) {
                list.add(GSON.fromJson(cursor.getString(0), CalendarScheduleBD.class));
            }
        }
        return list;
    }

    public static void saveTeamSchedule(ResponseTeamCalendarScheduleData schedule) {
        ContentValues values = new ContentValues();
        values.put("id", schedule.id);
        values.put("category_id", schedule.category_id);
        values.put("start", seconds(schedule.time_start));
        values.put("end", seconds(schedule.time_end));
        values.put("json", GSON.toJson(schedule));
        db().insertWithOnConflict("team_schedule", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static boolean deleteTeamSchedule(String categoryId, String id) {
        return db().delete("team_schedule", "category_id = ? AND id = ?",
                new String[] {String.valueOf(categoryId), String.valueOf(id)}) > 0;
    }

    /**
     * Forgets all team schedules (before the team calendars of the account that logs in are kept).
     */
    public static void deleteTeamSchedules() {
        db().delete("team_schedule", null, null);
    }

    /**
     * @return the team schedules that overlap [start, end) (epoch seconds), by start time
     */
    public static List<ResponseTeamCalendarScheduleData> queryTeamSchedules(long start, long end) {
        List<ResponseTeamCalendarScheduleData> list = new ArrayList<>();
        try (Cursor cursor = db().query("team_schedule", new String[] {"json"}, "start < ? AND end > ?",
                new String[] {String.valueOf(end), String.valueOf(start)}, null, null, "start")) {
            while (cursor.moveToNext()) {
                list.add(GSON.fromJson(cursor.getString(0), ResponseTeamCalendarScheduleData.class));
            }
        }
        return list;
    }

    private static long seconds(String time) {
        java.util.Date date = DateTimeUtil.parseDate(time, TimeZone.getDefault().getID());
        return date == null ? 0L : date.getTime() / 1000L;
    }
}
