package com.huawei.preconfui.utils;

/**
 * Length of a conference.
 */
public final class DurationUtils {
    private DurationUtils() {
    }

    /**
     * @return the minutes from start to end, at most the limit when there is one (above 0)
     */
    public static int calcDuration(long start, long end, int limit) {
        int minutes = (int) ((end - start) / 60000L);
        return limit > 0 ? Math.min(minutes, limit) : minutes;
    }
}
