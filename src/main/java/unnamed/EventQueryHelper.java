/*
 * Looks up the stored event of a schedule by its id, passing straight to ScheduleDbHelper.
 */
package unnamed;

import com.huawei.hwmail.eas.bean.EventBean;

/**
 * Reads a schedule's stored event.
 */
public final class EventQueryHelper {
    private EventQueryHelper() {
    }

    public static EventBean getEventBean(String scheduleId) {
        return ScheduleDbHelper.queryEventBean(scheduleId);
    }
}
