package unnamed;

import com.huawei.welink.calendar.model.manager.holiday.HolidayNameManager;

/**
 * Brings the holidays of the chosen area up to date for the calendar's pages.
 */
public final class HolidaySyncManager {
    private static final HolidaySyncManager INSTANCE = new HolidaySyncManager();

    private HolidaySyncManager() {
    }

    public static HolidaySyncManager getInstance() {
        return INSTANCE;
    }

    public void sync() {
        HolidayNameManager.getInstance().refresh();
    }
}
