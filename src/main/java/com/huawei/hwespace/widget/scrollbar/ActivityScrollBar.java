/*
 * Draws a bar in the main colour along the bottom of a span of a canvas, two density-independent
 * pixels tall.
 */
package com.huawei.hwespace.widget.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.huawei.hwespace.R;

/**
 * The bar drawn under the selected tab of an indicator.
 */
public class ActivityScrollBar {
    private final Paint paint = new Paint();

    private final int height;

    public ActivityScrollBar(Context context) {
        paint.setColor(context.getColor(R.color.welink_main_color));
        // Rounded to whole pixels: a density of 3 gives 6 pixels and a density of 1.5 gives 3.
        height = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    public void draw(Canvas canvas, int left, int right, int bottom) {
        // The bar spans from left to right and fills the last height pixels above bottom.
        canvas.drawRect(left, bottom - height, right, bottom, paint);
    }
}
