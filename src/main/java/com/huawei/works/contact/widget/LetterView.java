/*
 * Draws a column of index entries in rows of equal height and reports the entry under the finger
 * while it is touched. setLetters puts a fixed first entry ahead of the given letters, so the list
 * always has one more entry than was passed. onDraw and onTouchEvent share rowHeight, so a touch
 * maps to the row drawn at that spot. The entry equal to setCurrentLetter's value is drawn in the
 * highlight colour.
 */
package com.huawei.works.contact.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The index letters beside a list, top to bottom; touching a letter tells the listener, the current letter is
 * drawn highlighted.
 */
public class LetterView extends View {
    /** Takes the letter touched. */
    public interface OnLetterListener {
        void onTouchPosition(String letter);
    }

    protected final List<String> letters = new ArrayList<>();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterListener listener;
    private String currentLetter;
    private int textColor = 0xFF666666;
    /**
     * A positive value, which subclasses may set, fixes the row height; 0 lets the rows share the
     * view's height.
     */
    protected int letterHeight;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // The size is 11sp converted by scaledDensity, so the letters follow the user's font
        // scale.
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 11);
    }

    public void setLetters(List<String> newLetters) {
        letters.clear();
        // This entry is added first on each call, so a given letter's index is its position in
        // newLetters plus one.
        letters.add("\u2191");
        letters.addAll(newLetters);
        invalidate();
    }

    public List<String> getLetters() {
        // Returns the live list, not a copy; changes made through it are drawn only after the next
        // invalidate.
        return letters;
    }

    public void setCurrentLetter(String letter) {
        currentLetter = letter;
        invalidate();
    }

    public void setOnLetterListener(OnLetterListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    private int rowHeight() {
        if (letterHeight > 0) {
            return letterHeight;
        }
        // Example: a height of 540 with 27 entries gives 20px rows. With no entries, or before
        // layout while the height is 0, the result is 0.
        return letters.isEmpty() ? 0 : getHeight() / letters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int row = rowHeight();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(letters.get(i).equals(currentLetter) ? 0xFF0D94FF : textColor);
            // The baseline sits three quarters of the way down each row: with rows of 20, entry 2
            // draws at y 55.
            canvas.drawText(letters.get(i), getWidth() / 2f, row * i + row * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int row = rowHeight();
        // With no usable row height the touch is not consumed.
        if (row <= 0 || letters.isEmpty()) {
            return false;
        }
        // The index is clamped to the list: with 20px rows, y 130 gives 6, a y past the bottom
        // gives the last entry and one above the top gives 0.
        int index = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / row)));
        // Down and move both report the entry, so a drag reports the entry under the finger on
        // every move, repeats included; lifting the finger reports nothing.
        if (event.getAction() != MotionEvent.ACTION_UP && listener != null) {
            listener.onTouchPosition(letters.get(index));
        }
        // Returning true keeps the move and up events coming after the down.
        return true;
    }
}
