/*
 * Prepares the day's schedule rows before the list shows them. prepareData fills each schedule's
 * meeting type, link and travel entry, and sortData orders the rows. markConflicts flags
 * overlapping timed schedules, and updateLayoutTypes picks each row's layout from runs of equal
 * categories. These methods change the rows in place, and updateLayoutTypes looks only at
 * neighbouring rows, so its blocks follow whatever order the list is in. The remaining methods
 * answer single-row questions against the current time.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD;
import com.huawei.welink.calendar.data.cloud.ItemLayoutType;
import com.huawei.welink.calendar.data.entity.MeetingInfo;

import java.util.Collections;
import java.util.List;

/**
 * The rules of the day's schedule list: meeting and travel of each row, order (basic entries, all-day, then by
 * start), conflicts (overlapping timed schedules), how rows join into blocks, and when a meeting can be joined.
 */
public final class ScheduleAdapterHelper {
    /**
     * Fifteen minutes in milliseconds (900000), the window that isAboutToStart uses.
     */
    private static final long ABOUT_TO_START = 15 * 60 * 1000L;

    public void prepareData(List<CalendarScheduleExtensionBD> list) {
        if (list == null) {
            return;
        }
        for (CalendarScheduleExtensionBD item : list) {
            // Basic entries are left as they are.
            if (item.eventBasic != null) {
                continue;
            }
            // The parser depends on the network: on the intranet it reads the summary text,
            // otherwise it reads the schedule's meeting content.
            MeetingInfo info = CalendarUtils.isIntranet()
                    ? SummaryParserV1.getInstance().parse(item.getBd().getSummary())
                    : SummaryParserV2.getInstance().parse(CalendarEventNavigator.getMeetingContent(item.getBd()));
            item.meetingType = info.getMeetingType();
            // Only a meeting type above 0 keeps its link; any other row gets an empty link, not
            // null.
            item.url = info.getMeetingType() > 0 ? info.getUrl() : "";
            item.travelBean = ScheduleConverter.toTravelBean(item.getBd());
        }
    }

    public void sortData(List<CalendarScheduleExtensionBD> list) {
        Collections.sort(list, (a, b) -> {
            // Basic entries rank 0, all-day 1 and timed 2, with ties going by start time, so
            // [timed 9:00, all-day, timed 8:00] becomes [all-day, 8:00, 9:00].
            int rank = Integer.compare(rank(a), rank(b));
            return rank != 0 ? rank
                    : Long.compare(ParseUtils.parseLong(a.getCurrentStartTime()),
                            ParseUtils.parseLong(b.getCurrentStartTime()));
        });
    }

    private static int rank(CalendarScheduleExtensionBD item) {
        return item.eventBasic != null ? 0 : item.isAllDayEvent() ? 1 : 2;
    }

    public void markConflicts(List<CalendarScheduleExtensionBD> list) {
        for (CalendarScheduleExtensionBD item : list) {
            // Reset first, so a schedule that no longer overlaps anything loses an old mark.
            item.isConflicted = false;
        }
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                CalendarScheduleExtensionBD a = list.get(i);
                CalendarScheduleExtensionBD b = list.get(j);
                // Each pair is checked once; basic and all-day rows never conflict.
                if (isTimed(a) && isTimed(b) && overlaps(a, b)) {
                    a.isConflicted = true;
                    b.isConflicted = true;
                }
            }
        }
    }

    private static boolean isTimed(CalendarScheduleExtensionBD item) {
        return item.eventBasic == null && !item.isAllDayEvent();
    }

    private static boolean overlaps(CalendarScheduleExtensionBD a, CalendarScheduleExtensionBD b) {
        long aStart = ParseUtils.parseLong(a.getCurrentStartTime());
        long aEnd = ParseUtils.parseLong(a.getCurrentEndTime());
        long bStart = ParseUtils.parseLong(b.getCurrentStartTime());
        long bEnd = ParseUtils.parseLong(b.getCurrentEndTime());
        // Intervals are half-open: 9:00–10:00 and 10:00–11:00 touch but do not overlap.
        return aStart < bEnd && bStart < aEnd;
    }

    /**
     * Rows without a category are blocks of their own (ONE); rows of one category form a block under its header:
     * a single row TWO, else FOUR, SIX..., FIVE.
     */
    public void updateLayoutTypes(List<CalendarScheduleExtensionBD> list) {
        int i = 0;
        while (i < list.size()) {
            String category = list.get(i).getItemCategoryName();
            // An empty category counts as none.
            if (TextUtils.isEmpty(category)) {
                list.get(i).itemLayoutType = ItemLayoutType.ONE;
                i++;
                continue;
            }
            int end = i;
            // Only neighbouring rows join: categories [none, A, A, A, B] give ONE, FOUR, SIX,
            // FIVE, TWO, and a run of two rows gives FOUR then FIVE with no SIX.
            while (end + 1 < list.size() && category.equals(list.get(end + 1).getItemCategoryName())) {
                end++;
            }
            if (end == i) {
                list.get(i).itemLayoutType = ItemLayoutType.TWO;
            } else {
                list.get(i).itemLayoutType = ItemLayoutType.FOUR;
                for (int k = i + 1; k < end; k++) {
                    list.get(k).itemLayoutType = ItemLayoutType.SIX;
                }
                list.get(end).itemLayoutType = ItemLayoutType.FIVE;
            }
            i = end + 1;
        }
    }

    /**
     * @return whether the meeting has not ended yet
     */
    public boolean canJoinMeeting(CalendarScheduleExtensionBD bd) {
        // A schedule without an end date cannot be joined.
        return bd.calendarEndDate != null && bd.calendarEndDate.getTime() > System.currentTimeMillis();
    }

    /**
     * @return whether the schedule starts within the next 15 minutes
     */
    public boolean isAboutToStart(CalendarScheduleExtensionBD bd, long now) {
        // Start times are epoch seconds, so they are scaled to milliseconds to compare with now.
        long start = ParseUtils.parseLong(bd.getCurrentStartTime()) * 1000L;
        // The window is (now, now + 15 min], so a schedule that has already started is not about
        // to start.
        return start > now && start - now <= ABOUT_TO_START;
    }

    public boolean isCrossDay(CalendarScheduleExtensionBD bd) {
        return EventBeanStore.isCrossDay(bd.getBd());
    }

    public boolean isMultiDayEvent(CalendarScheduleExtensionBD bd) {
        // Needs more than 86400 seconds between start and end; exactly 24 hours does not count.
        return ParseUtils.parseLong(bd.getCurrentEndTime()) - ParseUtils.parseLong(bd.getCurrentStartTime())
                > 24 * 3600L;
    }
}
