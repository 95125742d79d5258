package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarMemberPurviewData;

/**
 * Team schedules from ScheduleDbHelper and the members' rights from TeamCalendarCache; answers reach the view
 * on the main thread.
 */
public class TeamSchedulePresenterImpl implements TeamSchedulePresenter {
    private final TeamScheduleDetailView view;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TeamSchedulePresenterImpl(TeamScheduleDetailView view) {
        this.view = view;
    }

    @Override
    public void deleteSchedule(String calendarId, String scheduleId) {
        boolean deleted = ScheduleDbHelper.deleteTeamSchedule(calendarId, scheduleId);
        main.post(() -> {
            if (deleted) {
                view.onDeleteSuccess();
            } else {
                view.onDeleteFailed();
            }
        });
    }

    @Override
    public void queryPrivilege(String calendarId, String account) {
        ResponseTeamCalendarMemberPurviewData data = new ResponseTeamCalendarMemberPurviewData();
        data.subscribers.add(new ResponseTeamCalendarMemberPurviewData.Subscriber(account,
                TeamCalendarCache.getAccess(calendarId, account)));
        main.post(() -> view.onPrivileges(data));
    }
}
