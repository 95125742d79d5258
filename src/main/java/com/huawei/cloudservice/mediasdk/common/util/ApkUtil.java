/*
 * Copies files packed in the app's assets onto the file system: copyAssetDir lists one asset
 * directory and hands each entry to copyAssetsFile, which streams that entry to disk. Failures are
 * logged and not rethrown, so callers get no sign that a copy failed.
 */
package com.huawei.cloudservice.mediasdk.common.util;

import android.content.Context;

import com.huawei.cloudservice.mediasdk.common.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the SDK's assets (route, report and certificate files) out of the APK.
 */
public final class ApkUtil {
    private static final String TAG = "ApkUtil";

    private ApkUtil() {
    }

    /**
     * Entries land under destDir/assetDir; for assetDir "cert" and destDir "/data/x", the entry
     * "a.pem" is written to "/data/x/cert/a.pem".
     */
    public static void copyAssetDir(Context context, String assetDir, String destDir) {
        try {
            String[] names = context.getAssets().list(assetDir);
            if (names == null) {
                return;
            }
            for (String name : names) {
                copyAssetsFile(context, assetDir, name, new File(destDir, assetDir).getAbsolutePath());
            }
        } catch (IOException e) {
            Logger.e(TAG, "copyAssetDir failed: " + assetDir);
        }
    }

    public static void copyAssetsFile(Context context, String assetDir, String name, String destDir) {
        String assetPath = assetDir.isEmpty() ? name : assetDir + "/" + name;
        File dest = new File(destDir, name);
        // Creates any missing parent directories so the output stream can open; an existing file
        // at dest is overwritten.
        dest.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Logger.e(TAG, "copyAssetsFile failed: " + assetPath);
        }
    }
}
