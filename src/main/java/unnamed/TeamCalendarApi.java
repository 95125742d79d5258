package unnamed;

import com.huawei.it.w3m.core.http.RetrofitRequest;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The team-calendar service's API. Its address is the setting {@value #SERVER_SETTING}.
 */
public interface TeamCalendarApi {
    String SERVER_SETTING = "TEAM_CALENDAR_SERVER";

    /** [calendar with the account's "access" and its "schedules", ...] of which the account is a member */
    @GET("teamcalendar/calendars")
    RetrofitRequest<String> getCalendars(@Query("account") String account);

    /** Keeps the schedule (JSON) in place of the calendar's schedule with its id. */
    @PUT("teamcalendar/calendars/{calendarId}/schedules/{id}")
    RetrofitRequest<String> saveSchedule(@Path("calendarId") String calendarId, @Path("id") String id,
        @Body String schedule);

    @DELETE("teamcalendar/calendars/{calendarId}/schedules/{id}")
    RetrofitRequest<String> deleteSchedule(@Path("calendarId") String calendarId, @Path("id") String id);
}
