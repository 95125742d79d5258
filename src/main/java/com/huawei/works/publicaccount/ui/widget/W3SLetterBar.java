/*
 * Wraps a LetterView that fills the whole bar and forwards each setter to it, so callers configure
 * the index through the bar alone.
 */
package com.huawei.works.publicaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The index bar beside an account list, holding a {@link LetterView}.
 */
public class W3SLetterBar extends FrameLayout {
    private final LetterView letterView;

    public W3SLetterBar(Context context) {
        this(context, null);
    }

    public W3SLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        letterView = new LetterView(context);
        // MATCH_PARENT in both directions makes the letter slices span the bar's full height.
        addView(letterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTextContent(String[] letters) {
        letterView.setLetters(letters);
    }

    public void setCurrentPosition(String letter) {
        letterView.setCurrent(letter);
    }

    public void setOnLetterListener(LetterView.OnLetterListener listener) {
        letterView.setOnLetterListener(listener);
    }

    /**
     * The color is set on the inner letter view, which covers the bar.
     */
    public void setLetterViewBackgroundColor(int color) {
        letterView.setBackgroundColor(color);
    }
}
