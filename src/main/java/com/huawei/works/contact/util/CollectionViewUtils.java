package com.huawei.works.contact.util;

import android.app.Activity;

import com.huawei.works.contact.entity.selector.SelectorData;
import com.huawei.works.contact.ui.selector.SelectPresenter;
import com.huawei.works.contact.widget.LetterView;
import com.huawei.works.contact.widget.W3SLetterBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Letter bars of the contacts lists.
 */
public final class CollectionViewUtils {
    private CollectionViewUtils() {
    }

    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Shows the index letters of the rows (in their order) on the view. */
    public static void updateLetterView(LetterView letterView, List<? extends SelectorData> items) {
        List<String> letters = new ArrayList<>();
        for (SelectorData item : items) {
            String letter = ContactComparators.letterOf(item.name);
            if (!letters.contains(letter)) {
                letters.add(letter);
            }
        }
        letterView.setLetters(letters);
    }

    /**
     * Shows the index letters of the picker's rows on the bar.
     *
     * @return the number of letters
     */
    public static int updateLetters(W3SLetterBar letterBar, Collection<SelectPresenter.SelectContact> items) {
        List<String> letters = new ArrayList<>();
        for (SelectPresenter.SelectContact item : items) {
            String letter = item.letter;
            if (!letters.contains(letter)) {
                letters.add(letter);
            }
        }
        letterBar.setLetters(letters);
        return letters.size();
    }

    /** @return the bar's height: 20dp a letter (with the top arrow), at most the height given */
    public static int computeLetterBarHeight(W3SLetterBar letterBar, List<String> letters, int height) {
        return Math.min(Math.max(0, height), (letters.size() + 1) * KeyboardUtil.dip2px(20));
    }
}
