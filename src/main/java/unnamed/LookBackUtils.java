package unnamed;

/**
 * How many days back mail is synced and searched.
 */
public final class LookBackUtils {
    static final int DEFAULT_DAYS = 30;

    private LookBackUtils() {
    }

    /**
     * @param setting the number of days, as set; unset or unreadable gives 30
     */
    public static int getLookBackDays(String setting) {
        try {
            return setting == null ? DEFAULT_DAYS : Integer.parseInt(setting.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_DAYS;
        }
    }
}
