/*
 * Sends a tap on a day-list row to the right detail screen and records the time of the user's
 * latest calendar action. openEventDetail reads the row from the adapter and skips rows that have
 * a basic event. For other rows it stamps the operation time, then starts one of two screens. A
 * team schedule opens the team detail with the whole team schedule. Any other row opens the
 * schedule detail with its id, times, subject, location and uid as extras. The timestamp is a
 * static value shared by every caller, such as CalendarPresenter's list scroll and date click
 * listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.huawei.welink.calendar.data.bd.CalendarScheduleBD;
import com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD;
import com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailActivity;
import com.huawei.welink.calendar.ui.activity.CalendarScheduleDetailNewActivity;
import com.huawei.welink.calendar.ui.adapter.CalendarScheduleAdapter;

/**
 * Opens a schedule of the day's list: the schedule detail with the extras it reads, or the team schedule
 * detail for a team calendar's schedule. Remembers when the user last did something on the calendar.
 */
public final class CalendarEventNavigator {
    /**
     * Milliseconds since the epoch; stays 0 until the first onUserOperation call.
     */
    private static volatile long lastOperationTime;

    private CalendarEventNavigator() {
    }

    public static void onUserOperation() {
        lastOperationTime = System.currentTimeMillis();
    }

    public static long getLastOperationTime() {
        return lastOperationTime;
    }

    public static boolean isBasicEvent(CalendarScheduleExtensionBD bd) {
        return bd.eventBasic != null;
    }

    public static String getMeetingContent(CalendarScheduleBD bd) {
        return EventBeanStore.getSummaryHtml(bd);
    }

    public static void openEventDetail(CalendarScheduleAdapter adapter, int position, Activity activity) {
        // The cast expects the adapter to hold CalendarScheduleExtensionBD rows; any other item
        // type throws ClassCastException.
        CalendarScheduleExtensionBD item = (CalendarScheduleExtensionBD) adapter.getItem(position);
        // Rows whose eventBasic is set open nothing and leave the operation time unchanged.
        if (item == null || activity == null || isBasicEvent(item)) {
            return;
        }
        onUserOperation();
        // A team schedule takes precedence over the row's own schedule, so team rows never reach
        // the extras below.
        if (item.teamSchedule != null) {
            Intent intent = new Intent(activity, CalendarScheduleDetailNewActivity.class);
            intent.putExtra("teamSchedule", item.teamSchedule);
            activity.startActivity(intent);
            return;
        }
        CalendarScheduleBD bd = item.getBd();
        Intent intent = new Intent(activity, CalendarScheduleDetailActivity.class);
        intent.putExtra("schedule_id", bd.getId());
        intent.putExtra("exceptionStart", bd.getExceptionStart());
        intent.putExtra("currentStartTime", item.getCurrentStartTime());
        intent.putExtra("currentEndTime", item.getCurrentEndTime());
        intent.putExtra("subject", bd.getSubject());
        intent.putExtra("location", bd.getLocation());
        intent.putExtra("selectUID", bd.getUid());
        // The fixed labels "calendar list" and "mine" tell the detail screen where it was opened
        // from.
        intent.putExtra("hwa_from", "calendar list");
        intent.putExtra("hwa_tab", "mine");
        activity.startActivity(intent);
    }
}
