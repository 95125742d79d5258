/*
 * Converts dp to pixels from the context's display density and shows or hides the soft keyboard
 * through the InputMethodManager. All sizes are read from the resources' current display metrics.
 */
package com.huawei.works.mail.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen sizes.
 */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /**
     * @return the screen width in pixels less the page's side margins (16dp each)
     */
    public static int getAvailableWidth(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The two 16dp margins are rounded once, as 32dp: at density 3 a 1080-pixel-wide screen
        // leaves 1080 - 96 = 984 pixels.
        return context.getResources().getDisplayMetrics().widthPixels - Math.round(32 * density);
    }

    public static int dip2px(Context context, float dp) {
        // Rounds to the nearest pixel, so 1.5dp at density 2 gives 3 and 0.3dp at density 1 gives
        // 0.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void hideSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed through the view's window token, so any view of that window can
        // be passed.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shows the keyboard for the view that has the focus in the activity.
     */
    public static void showSoftInput(Activity activity) {
        // A null activity, or one with no focused view, leaves the keyboard as it is.
        View focused = activity == null ? null : activity.getCurrentFocus();
        if (focused != null) {
            showSoftInput(focused);
        }
    }
}
