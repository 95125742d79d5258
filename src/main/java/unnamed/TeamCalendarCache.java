package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.it.w3m.core.http.RetrofitHelper;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.welink.calendar.data.cloud.ResponseAddTeamCalendarData;
import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarScheduleData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The team calendars the user belongs to, and each member's access on them (0 none, 1 read, 2 edit, 3 manage).
 * {@link #sync} gets them and their schedules from the team-calendar service (setting TEAM_CALENDAR_SERVER) in place
 * of those held before; edits and deletes of team schedules are given to the service.
 */
public final class TeamCalendarCache {
    private static final List<ResponseAddTeamCalendarData> CALENDARS = new CopyOnWriteArrayList<>();
    private static final Map<String, Integer> ACCESS = new ConcurrentHashMap<>();
    private static volatile String syncedAccount;

    private TeamCalendarCache() {
    }

    /**
     * Asks the team-calendar service for the account's team calendars; keeps them here and their schedules in
     * ScheduleDbHelper, in place of those held before. Without the setting there are none. When the service gives
     * none, those held for the same account stay.
     */
    public static void sync(Context context, String account) {
        String server = ConfigUtils.getString(context, TeamCalendarApi.SERVER_SETTING);
        String body = server == null ? null : api().getCalendars(account).execute().getResult();
        if (server != null && body == null) {
            AppLogger2.warn("TeamCalendarCache", "team calendars not received from " + server);
            if (account != null && account.equals(syncedAccount)) {
                return;
            }
        }
        CALENDARS.clear();
        ACCESS.clear();
        ScheduleDbHelper.deleteTeamSchedules();
        syncedAccount = account;
        if (body == null) {
            return;
        }
        Gson gson = new Gson();
        for (JsonElement element : JsonParser.parseString(body).getAsJsonArray()) {
            JsonObject calendar = element.getAsJsonObject();
            putTeamCalendar(gson.fromJson(calendar, ResponseAddTeamCalendarData.class), account,
                    calendar.get("access").getAsInt());
            for (JsonElement schedule : calendar.getAsJsonArray("schedules")) {
                ScheduleDbHelper.saveTeamSchedule(gson.fromJson(schedule, ResponseTeamCalendarScheduleData.class));
            }
        }
    }

    /**
     * Gives the team-calendar service the edited schedule.
     *
     * @return true when the service kept it (or no service is set)
     */
    public static boolean saveSchedule(Context context, ResponseTeamCalendarScheduleData schedule) {
        return ConfigUtils.getString(context, TeamCalendarApi.SERVER_SETTING) == null || succeeded(api()
                .saveSchedule(schedule.category_id, schedule.id, new Gson().toJson(schedule)).execute());
    }

    /**
     * Has the team-calendar service delete the calendar's schedule.
     *
     * @return true when the service deleted it (or no service is set)
     */
    public static boolean deleteSchedule(Context context, String calendarId, String scheduleId) {
        return ConfigUtils.getString(context, TeamCalendarApi.SERVER_SETTING) == null
                || succeeded(api().deleteSchedule(calendarId, scheduleId).execute());
    }

    private static TeamCalendarApi api() {
        return RetrofitHelper.getInstance().create(TeamCalendarApi.class);
    }

    private static boolean succeeded(RetrofitResponse<String> response) {
        if (response.getResponse() == null || !response.getResponse().isSuccessful()) {
            AppLogger2.warn("TeamCalendarCache", "team-calendar service did not take the change: "
                    + (response.getResponse() == null ? response.getException() : response.getResponse().code()));
            return false;
        }
        return true;
    }

    public static List<ResponseAddTeamCalendarData> getTeamCalendars() {
        return CALENDARS;
    }

    public static void putTeamCalendar(ResponseAddTeamCalendarData calendar, String account, int access) {
        CALENDARS.removeIf(c -> c.id != null && c.id.equalsIgnoreCase(calendar.id));
        CALENDARS.add(calendar);
        ACCESS.put(key(calendar.id, account), access);
    }

    public static int getAccess(String calendarId, String account) {
        Integer access = ACCESS.get(key(calendarId, account));
        return access == null ? 0 : access;
    }

    private static String key(String calendarId, String account) {
        return String.valueOf(calendarId).toLowerCase(java.util.Locale.ROOT) + "/" + account;
    }
}
