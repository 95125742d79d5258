package com.huawei.works.contact.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

/**
 * The letter bar of the picker: a {@link LetterView} with its own background and letter height.
 */
public class W3SLetterBar extends LetterView {
    private Activity activity;

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (activity != null && activity.getCurrentFocus() != null) {
            com.huawei.works.contact.util.KeyboardUtil.hideSoftInput(activity, activity.getCurrentFocus());
        }
        return super.onTouchEvent(event);
    }

    public W3SLetterBar(Context context) {
        super(context);
    }

    public W3SLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The page whose list the bar indexes. */
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    public void setLetterViewBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * @param maxLetter the height the letters take together
     * @param height    the bar's height, or -1 when the letters take it all
     */
    public void setLetterHeight(int maxLetter, int height) {
        letterHeight = letters.isEmpty() ? 0 : maxLetter / letters.size();
        invalidate();
    }

    /** The letters shown, top to bottom. */
    public void setTextContent(String[] textContent) {
        letters.clear();
        letters.addAll(java.util.Arrays.asList(textContent));
    }

    /** The gap between two letters. */
    public void setLetterMargin(int margin) {
        letterHeight = com.huawei.works.contact.util.ResourceUtil.getDimensionPixelSize(
            com.huawei.works.contact.R.dimen.contacts_letter_height) + margin;
    }

    /** Draws the bar again when asked to. */
    public void setRedraw(boolean redraw) {
        if (redraw) {
            invalidate();
        }
    }
}
