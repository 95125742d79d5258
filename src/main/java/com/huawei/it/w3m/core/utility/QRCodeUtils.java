package com.huawei.it.w3m.core.utility;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.huawei.preconfui.service.UrlRouter;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes QR codes in image files (ZXing) and acts on what they hold.
 */
public final class QRCodeUtils {
    private QRCodeUtils() {
    }

    /**
     * @return the text of the QR code in the image file, or null when the file holds none
     */
    public static String decode(String filePath) {
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(filePath)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (NotFoundException | com.google.zxing.ChecksumException | com.google.zxing.FormatException e) {
            return null;
        }
    }

    /**
     * A code that is an app route or a web address opens through the router; any other text is
     * shown to the user.
     */
    public static void handleResult(FragmentActivity activity, String code, String packageName) {
        String scheme = Uri.parse(code).getScheme();
        if (scheme != null && (scheme.equals("ui") || scheme.equals("method") || scheme.startsWith("http"))) {
            UrlRouter.openUrl(activity, code);
            return;
        }
        new AlertDialog.Builder(activity).setMessage(code).setPositiveButton(android.R.string.ok, null).show();
    }
}
