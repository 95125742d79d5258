/*
 * Draws a column of index letters, with "↑" always prepended at index 0. The letter set by
 * setCurrent is painted in an accent color. A touch maps its height to a letter, which is passed
 * to the listener.
 */
package com.huawei.works.publicaccount.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A column of index letters ("↑" first, to go to the top); touching one tells the listener.
 */
public class LetterView extends View {
    public interface OnLetterListener {
        void onTouchPosition(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] letters = {"↑"};
    private String current;
    private OnLetterListener listener;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size is 12 scaled pixels, so it follows the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(String[] content) {
        // The array is one longer than content, for example three letters A, B, C become ↑, A, B,
        // C.
        letters = new String[content.length + 1];
        letters[0] = "↑";
        System.arraycopy(content, 0, letters, 1, content.length);
        invalidate();
    }

    public void setCurrent(String letter) {
        current = letter;
        invalidate();
    }

    public void setOnLetterListener(OnLetterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal slice of the height; with height 300 and 10 letters a slice is
        // 30 and letter 0's baseline is at 22.5.
        float cell = getHeight() / (float) letters.length;
        for (int i = 0; i < letters.length; i++) {
            // The letter equal to current is highlighted; with current null none is.
            paint.setColor(letters[i].equals(current) ? 0xFF0D94FF : Color.DKGRAY);
            canvas.drawText(letters[i], getWidth() / 2f, cell * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the touch height to a slice, for example y 145 of 300 with 10 letters gives 4.83,
        // truncated to 4; a touch below the view gives an index past the end and is dropped by the
        // check below.
        int index = (int) (event.getY() / getHeight() * letters.length);
        if (index >= 0 && index < letters.length && listener != null) {
            listener.onTouchPosition(letters[index]);
        }
        // Returning true keeps the following move events coming, so dragging reports each letter
        // passed over.
        return true;
    }
}
