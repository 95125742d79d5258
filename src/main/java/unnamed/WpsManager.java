/*
 * An eagerly created singleton that checks whether a package is installed and sends the user to
 * that package's page in an app market.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.huawei.it.w3m.core.log.LogTool;

/**
 * The WPS office app: whether it is installed, and its page in the app market.
 */
public final class WpsManager {
    private static final WpsManager INSTANCE = new WpsManager();

    private WpsManager() {
    }

    public static WpsManager getInstance() {
        return INSTANCE;
    }

    public boolean isInstalled(String packageName, Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that is read as false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void openMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets the start work from a context that is not an Activity; if no app handles
        // the market link, the failure is only logged.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogTool.error("WpsManager", "no app market", e);
        }
    }
}
