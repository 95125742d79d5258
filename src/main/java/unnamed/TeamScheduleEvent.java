package unnamed;

import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarScheduleData;

/**
 * A change of a team schedule: type 1 edited (with the new schedule), 2 deleted.
 */
public class TeamScheduleEvent {
    public int type;
    public ResponseTeamCalendarScheduleData schedule;
}
