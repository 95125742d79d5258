package com.huawei.works.store.utils;

import java.io.File;

/**
 * Files of the store.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * @return the file's length in bytes, 0 when it is missing
     */
    public static long getFileSize(String path) {
        return new File(path).length();
    }
}
