package unnamed;

/**
 * Deletes a team schedule and asks for the user's rights on a team calendar.
 */
public interface TeamSchedulePresenter {
    void deleteSchedule(String calendarId, String scheduleId);

    void queryPrivilege(String calendarId, String account);
}
