/*
 * Stand-in: the start-up entry of the skin (theme) SDK, which is not part of this project and is not served; the app
 * calls it from W3App.initWeLinkSDK, and it keeps the app's own theme.
 */
package com.huawei.it.w3m.skin.api;

import android.content.Context;

public final class SkinInitializer {
    private SkinInitializer() {
    }

    public static void init(Context context) {
    }
}
