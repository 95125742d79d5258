package com.huawei.works.contact.util;

import com.huawei.works.contact.R;
import com.huawei.works.contact.widget.W3SLetterBar;

/**
 * Spacing of the letter bar beside an indexed list.
 */
public final class LetterBarUtil {
    private LetterBarUtil() {
    }

    /**
     * @return the gap between two letters so that the bar's letters fill the list's height, at least 0
     */
    public static int calculateLetterMargin(int listHeight, W3SLetterBar bar) {
        int count = bar.getLetters().size();
        if (count == 0) {
            return 0;
        }
        int free = listHeight - bar.getPaddingTop() - bar.getPaddingBottom()
            - count * ResourceUtil.getDimensionPixelSize(R.dimen.contacts_letter_height);
        return Math.max(0, free / count);
    }
}
