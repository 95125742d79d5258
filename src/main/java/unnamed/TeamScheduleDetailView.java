package unnamed;

import com.huawei.welink.calendar.data.cloud.ResponseTeamCalendarMemberPurviewData;

/**
 * The team schedule detail as its presenter answers it.
 */
public interface TeamScheduleDetailView {
    void onDeleteSuccess();

    void onDeleteFailed();

    void onPrivileges(ResponseTeamCalendarMemberPurviewData data);
}
