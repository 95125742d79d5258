package com.huawei.works.contact.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.works.contact.R;
import com.huawei.works.contact.util.ResourceUtil;

/**
 * The letter bar beside an indexed list: its letters one under the other, a margin apart.
 */
public class W3SLetterBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String[] textContent = new String[0];

    private int letterMargin;

    private boolean redraw;

    public W3SLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(ResourceUtil.getDimension(R.dimen.contacts_letter_height));
    }

    public void setTextContent(String[] letters) {
        textContent = letters;
    }

    public String[] getTextContent() {
        return textContent;
    }

    public void setLetterMargin(int margin) {
        letterMargin = margin;
    }

    public void setRedraw(boolean redraw) {
        this.redraw = redraw;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setLetterViewBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float letterHeight = paint.getTextSize();
        float y = getPaddingTop() + letterHeight;
        for (String letter : textContent) {
            canvas.drawText(letter, getWidth() / 2f, y, paint);
            y += letterHeight + letterMargin;
        }
        redraw = false;
    }
}
