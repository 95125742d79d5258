package com.huawei.preconfui.utils;

import java.util.Collection;

public final class ListUtils2 {
    private ListUtils2() {
    }

    /**
     * A null collection counts as empty, so isNotEmpty(null) is false.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
