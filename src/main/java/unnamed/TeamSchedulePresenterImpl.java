/*
 * Each call does its work on the calling thread, then posts the answer to the view through a
 * Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarMemberPurviewData;

/**
 * Team schedules from ScheduleDbHelper and the members' rights from TeamCalendarCache (a delete goes to the
 * team-calendar service first); answers reach the view on the main thread.
 */
public class TeamSchedulePresenterImpl implements TeamSchedulePresenter {
    private final TeamScheduleDetailView view;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TeamSchedulePresenterImpl(TeamScheduleDetailView view) {
        this.view = view;
    }

    @Override
    public void deleteSchedule(String calendarId, String scheduleId) {
        // The && short-circuits: when the service refuses, the local row is kept and the view
        // hears of a failure; with no server set the service step counts as success and only the
        // local delete decides.
        boolean deleted = TeamCalendarCache.deleteSchedule(AccountManager.getInstance().getApplicationContext(),
                calendarId, scheduleId) && ScheduleDbHelper.deleteTeamSchedule(calendarId, scheduleId);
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
        // The answer lists only the asked-for account, with access 0 when the cache holds nothing
        // for that calendar and account.
        ResponseTeamCalendarMemberPurviewData data = new ResponseTeamCalendarMemberPurviewData();
        data.subscribers.add(new ResponseTeamCalendarMemberPurviewData.Subscriber(account,
                TeamCalendarCache.getAccess(calendarId, account)));
        main.post(() -> view.onPrivileges(data));
    }
}
