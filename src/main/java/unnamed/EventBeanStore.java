package unnamed;

import android.text.TextUtils;

import com.huawei.welink.calendar.data.bd.CalendarScheduleBD;
import com.huawei.welink.calendar.data.bd.PersonBD;

import java.util.Calendar;

/**
 * What a stored schedule is: gone (canceled, deleted), repeating or single, on a personal calendar, from
 * outside the user's organisation, someone else's (limited), and its body, uid and booked room.
 */
public final class EventBeanStore {
    private EventBeanStore() {
    }

    public static boolean isCanceled(CalendarScheduleBD bd) {
        return bd != null && "canceled".equals(bd.getStatus());
    }

    public static boolean isDeleted(CalendarScheduleBD bd) {
        return bd != null && "deleted".equals(bd.getStatus());
    }

    public static boolean isPersonCalendar(CalendarScheduleBD bd) {
        return bd != null && !TextUtils.isEmpty(bd.getExData8());
    }

    /**
     * @return whether the organizer's mail domain differs from the user's
     */
    public static boolean isExternalEvent(CalendarScheduleBD bd) {
        String account = AccountUtils.getCurrentAccount();
        PersonBD creator = bd == null ? null : bd.getCreator();
        if (creator == null || TextUtils.isEmpty(creator.getAddress()) || !account.contains("@")) {
            return false;
        }
        return !domain(creator.getAddress()).equalsIgnoreCase(domain(account));
    }

    /**
     * @return whether the schedule belongs to another owner (a shared calendar), which only shows it
     */
    public static boolean isLimitedEvent(CalendarScheduleBD bd) {
        return bd != null && !TextUtils.isEmpty(bd.getExData9()) && !bd.getExData9().equals(AccountUtils.getUserId());
    }

    public static boolean isForwardForbidden(CalendarScheduleBD bd) {
        return isLimitedEvent(bd);
    }

    public static boolean isSingleEvent(CalendarScheduleBD bd) {
        boolean recurring = bd.getHasRecur() != null && !TextUtils.isEmpty(bd.getHasRecur().getIcsRecur());
        String exceptionStart = bd.getExceptionStart();
        return !recurring && TextUtils.isEmpty(bd.getOriginalId())
                && (TextUtils.isEmpty(exceptionStart) || "0".equals(exceptionStart));
    }

    public static boolean isCrossDay(CalendarScheduleBD bd) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(ParseUtils.parseLong(bd.getStart()) * 1000L);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(ParseUtils.parseLong(bd.getEnd()) * 1000L);
        return start.get(Calendar.YEAR) != end.get(Calendar.YEAR)
                || start.get(Calendar.DAY_OF_YEAR) != end.get(Calendar.DAY_OF_YEAR);
    }

    public static String getSummaryHtml(CalendarScheduleBD bd) {
        return bd == null ? "" : StringSafeUtils.nullToEmpty(bd.getSummary());
    }

    public static String getUid(CalendarScheduleBD bd) {
        return bd == null ? "" : bd.getUid();
    }

    /**
     * @return the occurrence's start (epoch milliseconds) as the exception start of the series (epoch seconds)
     */
    public static String formatExceptionStart(long startMillis) {
        return String.valueOf(startMillis / 1000L);
    }

    /**
     * @return the booked room "bookingId|roomId|roomName" split in three, or null
     */
    public static String[] parseConferenceRoom(String exData10) {
        if (TextUtils.isEmpty(exData10)) {
            return null;
        }
        String[] parts = exData10.split("\\|");
        return parts.length == 3 ? parts : null;
    }

    /**
     * Gives a person without a name the local part of the address.
     */
    public static void fillDisplayName(PersonBD person) {
        if (TextUtils.isEmpty(person.getDisplayName()) && person.getAddress() != null) {
            String address = person.getAddress();
            int at = address.indexOf('@');
            person.setDisplayName(at > 0 ? address.substring(0, at) : address);
        }
    }

    private static String domain(String address) {
        return address.substring(address.indexOf('@') + 1);
    }
}
