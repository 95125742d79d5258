/*
 * Draws a watermark tile of 200 by 120 dp, turned 20 degrees counter-clockwise about its centre,
 * with the account name in translucent black.
 */
package com.huawei.it.w3m.core.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import unnamed.AccountManager;

/**
 * The watermark of the app's screens: the signed-in account, slanted, in light grey.
 */
public final class WatermarkUtil {
    private WatermarkUtil() {
    }

    public static Bitmap getWatermarkDefault(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 3 this is a 600 by 360 pixel bitmap, and the text size and left offset scale
        // the same way.
        Bitmap bitmap = Bitmap.createBitmap((int) (200 * density), (int) (120 * density), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(40, 0, 0, 0));
        paint.setTextSize(14 * density);
        canvas.rotate(-20, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        // The text baseline sits at mid-height, 20 dp from the left, so a long name runs past the
        // edge and is cut off.
        canvas.drawText(AccountManager.getInstance().getAccount(), 20 * density, bitmap.getHeight() / 2f, paint);
        return bitmap;
    }
}
