package com.huawei.works.publicaccount.common.utils;

import com.huawei.works.publicaccount.entity.PubsubEntity;

import java.util.Comparator;

/**
 * Orders of account lists.
 */
public final class Sort {
    /** by index letter, then name */
    public static final int DEFAULT_ORDER = 0;

    private Sort() {
    }

    /**
     * Accounts by index letter ("#" last), then by name.
     */
    public static class LetterComparator implements Comparator<PubsubEntity> {
        @Override
        public int compare(PubsubEntity a, PubsubEntity b) {
            String la = a.getSortLetterName();
            String lb = b.getSortLetterName();
            if (!la.equals(lb)) {
                return "#".equals(la) ? 1 : "#".equals(lb) ? -1 : la.compareTo(lb);
            }
            return String.valueOf(a.getPubsubName()).compareToIgnoreCase(String.valueOf(b.getPubsubName()));
        }
    }
}
