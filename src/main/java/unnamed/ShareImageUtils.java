package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The picture of a schedule's body that goes with a mail or a group chat: drawn from the view, scaled to at
 * most 1080 pixels wide and saved as PNG.
 */
public final class ShareImageUtils {
    private ShareImageUtils() {
    }

    public static String getImagePath(String dir) {
        return dir == null ? "" : new File(dir, "schedule.png").getAbsolutePath();
    }

    public static void drawViewToBitmap(View view, Bitmap bitmap) {
        if (view != null && bitmap != null) {
            view.draw(new Canvas(bitmap));
        }
    }

    public static Bitmap compressBitmap(Bitmap bitmap) {
        if (bitmap.getWidth() <= 1080) {
            return bitmap;
        }
        int height = Math.max(1, bitmap.getHeight() * 1080 / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, 1080, height, true);
    }

    public static void saveBitmap(Bitmap bitmap, String dir, String path) {
        new File(dir).mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            AppLogger2.error("ShareImageUtils", "save failed: " + e.getMessage());
        }
    }
}
