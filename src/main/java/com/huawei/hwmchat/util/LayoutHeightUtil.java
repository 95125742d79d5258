package com.huawei.hwmchat.util;

import android.app.Activity;

/**
 * Height of the panel under the chat input: the stored soft-keyboard height, else a third of the screen.
 */
public class LayoutHeightUtil {
    public static int getLayoutHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        int stored = activity.getSharedPreferences("hwmchat", Activity.MODE_PRIVATE).getInt("keyboardHeight", 0);
        return stored > 0 ? stored : activity.getResources().getDisplayMetrics().heightPixels / 3;
    }
}
