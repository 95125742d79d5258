package unnamed;

import com.huawei.hwmail.eventbus.CalendarEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the calendar's pages that its data changed, so that they query it again.
 */
public final class CalendarDataManager {
    private static final CalendarDataManager INSTANCE = new CalendarDataManager();

    private CalendarDataManager() {
    }

    public static CalendarDataManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        EventBus.getDefault().postSticky(new CalendarEvent("refresh"));
    }
}
