package com.huawei.it.w3m.core.utility;

import com.huawei.welink.core.api.AppContextHolder;

import java.io.File;

/**
 * Where the app keeps its files: its external files folder, else its internal one.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static String getRootPath() {
        android.content.Context context = AppContextHolder.getInstance().getApplicationContext();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
