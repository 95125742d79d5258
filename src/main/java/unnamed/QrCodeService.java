/*
 * Encodes text into a 400 by 400 QR matrix with ZXing, paints it black on white into a bitmap, can
 * draw a logo decoded from Base64 in its middle, and returns the PNG as Base64 in a success
 * response. Empty content or an encoding failure gets an error response with code -1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.works.athena.util.ResponseBuilder;

import java.io.ByteArrayOutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Makes a QR code image of a text, with an optional logo (Base64 image) in its middle; answers the PNG as
 * Base64.
 */
public class QrCodeService {
    private static final int SIZE = 400;

    public String generate(String content, String logo) {
        if (TextUtils.isEmpty(content)) {
            return ResponseBuilder.error("-1", "The content parameter is empty.");
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H keeps the code readable with about 30 percent of it covered, which leaves room
        // for the logo; the margin is one module wide.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException e) {
            return ResponseBuilder.error("-1", e.getMessage());
        }
        int[] pixels = new int[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Row-major order: the pixel at column x and row y goes to index y * 400 + x.
                pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888)
            .copy(Bitmap.Config.ARGB_8888, true);
        drawLogo(bitmap, logo);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return ResponseBuilder.success(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
    }

    private void drawLogo(Bitmap bitmap, String logo) {
        if (TextUtils.isEmpty(logo)) {
            return;
        }
        byte[] data = Base64.decode(logo, Base64.DEFAULT);
        Bitmap image = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Data that does not decode as an image leaves the code without a logo instead of failing.
        if (image == null) {
            return;
        }
        // The logo is 80 pixels square, a fifth of the side, and is placed at (400 - 80) / 2 = 160
        // on both axes, so it covers 160 to 240.
        int side = SIZE / 5;
        Bitmap scaled = Bitmap.createScaledBitmap(image, side, side, true);
        new Canvas(bitmap).drawBitmap(scaled, (SIZE - side) / 2f, (SIZE - side) / 2f, null);
    }
}
