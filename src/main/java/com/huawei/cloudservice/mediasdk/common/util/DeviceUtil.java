/*
 * Keeps this device's generated id in app-private shared preferences and reports facts about the
 * device: model, maker, OS brand, and whether the soft keyboard is shown, which it can also hide.
 */
package com.huawei.cloudservice.mediasdk.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.UUID;

public final class DeviceUtil {
    private static final String SP_NAME = "mediasdk_device";

    private static final String KEY_DEVICE_ID = "deviceId";

    private DeviceUtil() {
    }

    public static String getDeviceIdFromSP(Context context) {
        // Gives an empty string until an id has been stored.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_DEVICE_ID, "");
    }

    public static void setDeviceIdToSP(Context context, String deviceId) {
        // apply() writes to disk in the background; the new value is readable from the same
        // preferences at once.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    public static String generateDeviceId() {
        // A UUID's 36 characters minus its four hyphens leave 32 hex digits.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean isHarmony() {
        // A missing property reads as "", so the check is false then; the comparison ignores case.
        return "harmony".equalsIgnoreCase(System.getProperty("os.brand", ""));
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getTerminalType() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * True while the soft keyboard takes more than a quarter of the window.
     */
    public static boolean isKeyboardOpen(Activity activity) {
        if (activity == null) {
            return false;
        }
        View root = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        root.getWindowVisibleDisplayFrame(rect);
        // Example: root height 2000 and visible bottom 1200 leave 800 hidden pixels, more than
        // 2000 / 4 = 500, so the result is true.
        return root.getHeight() - rect.bottom > root.getHeight() / 4;
    }

    public static void hideInputKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 asks for no special hiding behaviour.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
