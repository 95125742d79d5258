package com.huawei.it.w3m.meapstore;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.huawei.it.w3m.core.utility.ConfigUtils;

/**
 * Opens the office app that views the local files (its package is the setting OFFICE_APP_PACKAGE); without it, says so.
 */
public final class WpsFileOpener {
    private static final WpsFileOpener INSTANCE = new WpsFileOpener();

    private WpsFileOpener() {
    }

    public static WpsFileOpener getInstance() {
        return INSTANCE;
    }

    /**
     * @param cancelable whether the notice that the app is missing may be cancelled
     */
    public void openLocalFileByWPS(Context context, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        String office = ConfigUtils.getString(context, "OFFICE_APP_PACKAGE");
        Intent launch = office == null ? null : context.getPackageManager().getLaunchIntentForPackage(office);
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        new AlertDialog.Builder(context).setMessage("No app to open the file is installed")
            .setCancelable(cancelable).setOnCancelListener(onCancelListener)
            .setPositiveButton(android.R.string.ok, null).show();
    }
}
