package com.huawei.works.publicaccount.common.utils;

import android.graphics.Bitmap;

import com.huawei.welink.core.api.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared helpers of the public-account module.
 */
public final class CommonUtils {
    /**
     * QR code texts already decoded, by image URL.
     */
    public static final Map<String, String> qrCodeCache = new ConcurrentHashMap<>();

    private CommonUtils() {
    }

    /**
     * Writes the bitmap as a PNG into the app's cache folder.
     *
     * @return the file's path
     */
    public static String saveBitmap(Bitmap bitmap) throws IOException {
        File file = File.createTempFile("pubsub_", ".png", AppContextHolder.getInstance().getApplicationContext().getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    public static void logDeleteResult(String tag, boolean deleted) {
        if (!deleted) {
            LogUtils2.warn(tag, "temporary file not deleted");
        }
    }
}
