/*
 * Turns a schedule's travel JSON into a TravelBean. It gives null when there is no schedule, no
 * travel text, or text that Gson cannot read.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.welink.calendar.data.bd.CalendarScheduleBD;
import com.huawei.welink.calendar.data.bd.TravelBean;

/**
 * Reads the travel entry that a schedule carries as JSON.
 */
public final class ScheduleConverter {
    private ScheduleConverter() {
    }

    public static TravelBean toTravelBean(CalendarScheduleBD bd) {
        if (bd == null || TextUtils.isEmpty(bd.getTravel())) {
            return null;
        }
        try {
            return new Gson().fromJson(bd.getTravel(), TravelBean.class);
        } catch (RuntimeException e) {
            AppLogger2.error("ScheduleConverter", "bad travel entry: " + e);
            return null;
        }
    }
}
