package com.huawei.cloudservice.mediasdk.common.util;

import android.text.TextUtils;

/**
 * The order of participants by who they are: the local user first, then the chair, then the rest as equals.
 */
public final class ConfUserUtils {
    private ConfUserUtils() {
    }

    public static int confUserSortCompare(String first, String second, String selfCombinedId,
        String chairmanCombinedId) {
        return rank(first, selfCombinedId, chairmanCombinedId) - rank(second, selfCombinedId, chairmanCombinedId);
    }

    private static int rank(String combinedId, String selfCombinedId, String chairmanCombinedId) {
        if (TextUtils.equals(combinedId, selfCombinedId)) {
            return 0;
        }
        return TextUtils.equals(combinedId, chairmanCombinedId) ? 1 : 2;
    }
}
