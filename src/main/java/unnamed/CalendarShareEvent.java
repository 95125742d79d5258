package unnamed;

/**
 * Posted when schedules were shared with the user, so that the calendar page queries again.
 */
public class CalendarShareEvent {
}
