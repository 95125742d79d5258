package com.huawei.it.w3m.core.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Image file helpers.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** @return whether the file starts with a GIF header */
    public static boolean isGifFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        byte[] head = new byte[6];
        try (InputStream in = new FileInputStream(path)) {
            if (in.read(head) != head.length) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        String magic = new String(head, StandardCharsets.US_ASCII);
        return "GIF87a".equals(magic) || "GIF89a".equals(magic);
    }

    /**
     * Gives a GIF file the ".gif" extension.
     *
     * @return the path of the file, renamed when its name lacked the extension
     */
    public static String getGifFileName(String path) {
        if (path.toLowerCase().endsWith(".gif")) {
            return path;
        }
        File gif = new File(path + ".gif");
        return new File(path).renameTo(gif) ? gif.getAbsolutePath() : path;
    }
}
