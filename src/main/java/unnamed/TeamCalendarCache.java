package unnamed;

import com.huawei.welink.calendar.data.cloud.ResponseAddTeamCalendarData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The team calendars the user belongs to, and each member's access on them (0 none, 1 read, 2 edit, 3 manage).
 */
public final class TeamCalendarCache {
    private static final List<ResponseAddTeamCalendarData> CALENDARS = new CopyOnWriteArrayList<>();
    private static final Map<String, Integer> ACCESS = new ConcurrentHashMap<>();

    private TeamCalendarCache() {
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
