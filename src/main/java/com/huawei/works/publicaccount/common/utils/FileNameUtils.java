package com.huawei.works.publicaccount.common.utils;

/**
 * File names as shown: the last path part.
 */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    public static String getDisplayName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int slash = fileName.lastIndexOf('/');
        return slash < 0 ? fileName : fileName.substring(slash + 1);
    }
}
