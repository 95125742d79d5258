package com.huawei.it.w3m.core.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils;

/**
 * Draws the watermark tile: the signed-in account's display name, faint and slanted.
 */
public final class WaterMarkUtils {
    private static final int TILE = 240;

    private WaterMarkUtils() {
    }

    /**
     * @return the tile, or null when no account is known to mark with
     */
    public static Bitmap getWaterMarkBitmap(Context context) {
        String name = MDMShareStorageUtils.getDisplayLoginName();
        if (name == null || name.isEmpty()) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(TILE, TILE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(40, 0, 0, 0));
        paint.setTextSize(28);
        canvas.rotate(-30, TILE / 2f, TILE / 2f);
        canvas.drawText(name, 20, TILE / 2f, paint);
        return bitmap;
    }
}
