/*
 * Compares the installed app's version code with the one stored in private preferences on the last
 * run, logs a line when they differ, and then stores the current code. A first run finds no stored
 * value, so it counts as the same version and logs nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.welink.core.api.AppContextHolder;

/**
 * Notes the app version that last ran, so that data of an older version is known to need migrating.
 */
public final class DataMigrationHelper {
    private DataMigrationHelper() {
    }

    public static void init() {
        Context context = AppContextHolder.getInstance().getApplicationContext();
        long versionCode;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info there is no version to compare, and nothing is stored.
            return;
        }
        SharedPreferences sp = context.getSharedPreferences("data_migration", Context.MODE_PRIVATE);
        // Defaulting to the current code makes a missing entry equal to it.
        long lastVersion = sp.getLong("version_code", versionCode);
        if (lastVersion != versionCode) {
            LogTool.info("DataMigrationHelper", "migrate data from version " + lastVersion + " to " + versionCode);
        }
        // apply writes asynchronously, and the code is stored on every run, changed or not.
        sp.edit().putLong("version_code", versionCode).apply();
    }
}
