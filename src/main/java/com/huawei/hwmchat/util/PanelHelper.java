/*
 * init sets the window to resize for the keyboard and listens for decor-view layouts. On each
 * layout it measures the keyboard as the decor height minus the visible bottom and stores it under
 * keyboardHeight in the "hwmchat" preferences, which LayoutHeightUtil reads.
 */
package com.huawei.hwmchat.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

/**
 * Lets the soft keyboard resize the chat screen and keeps its last height for the panel under the input.
 */
public class PanelHelper {
    private final Activity activity;

    public PanelHelper(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        if (activity == null) {
            return;
        }
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            int keyboardHeight = decor.getHeight() - visible.bottom;
            // Only a gap over a fifth of the height counts as a keyboard: decor 2000 with visible
            // bottom 1200 gives 800 > 400 and is stored, while a gap of 100 is not.
            if (keyboardHeight > decor.getHeight() / 5) {
                activity.getSharedPreferences("hwmchat", Activity.MODE_PRIVATE).edit()
                        .putInt("keyboardHeight", keyboardHeight).apply();
            }
        });
    }
}
