/*
 * Builds and shows alert dialogs on the given activity and returns them so the caller can dismiss
 * them later. The positive button hands the dialog to the listener. By default the listener only
 * dismisses it.
 */
package com.huawei.works.videolive.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * The live page's dialogs: a tip with one button, a confirmation with two.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Subclasses that override onConfirm take over dismissal and must dismiss the dialog
     * themselves if it should close.
     */
    public static class DialogListener {
        public void onConfirm(DialogInterface dialog) {
            dialog.dismiss();
        }
    }

    public static class DialogCallback extends DialogListener {
    }

    public static Dialog showTipsDialog(Activity activity, String msg, DialogListener listener) {
        // Not cancelable, so back and outside taps do nothing. The only way out is the OK button,
        // which dereferences the listener, so it must not be null.
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(msg).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onConfirm(d)).create();
        dialog.show();
        return dialog;
    }

    public static Dialog showConfirmDialog(Activity activity, String msg, DialogCallback callback) {
        // Stays cancelable. Cancel just dismisses the dialog without telling the callback.
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(msg)
                .setPositiveButton(android.R.string.ok, (d, which) -> callback.onConfirm(d))
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss()).create();
        dialog.show();
        return dialog;
    }
}
