package com.huawei.works.share;

/**
 * How a share is done by the number of its targets.
 */
public final class ShareCountUtils {
    /** No target given: the user picks one from the list of the share type. */
    public static final int MODE_BY_TYPE = 1;
    /** One target: confirm and share. */
    public static final int MODE_SINGLE = 2;
    /** Several targets: the user picks one of them. */
    public static final int MODE_MULTIPLE = 3;

    private ShareCountUtils() {
    }

    public static int getShareMode(int size) {
        if (size <= 0) {
            return MODE_BY_TYPE;
        }
        return size == 1 ? MODE_SINGLE : MODE_MULTIPLE;
    }
}
