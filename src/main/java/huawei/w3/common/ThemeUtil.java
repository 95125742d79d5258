/*
 * Tells whether the context's configuration is in night mode, by masking uiMode down to its night
 * bits.
 */
package huawei.w3.common;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Theme questions.
 */
public final class ThemeUtil {
    private ThemeUtil() {
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
