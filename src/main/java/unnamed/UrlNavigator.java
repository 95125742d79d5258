package unnamed;

import android.content.Context;

import com.huawei.preconfui.service.UrlRouter;

/**
 * Opens an address of a search result through the app's router.
 */
public final class UrlNavigator {
    private UrlNavigator() {
    }

    public static void open(Context context, String url) {
        UrlRouter.openUrl(context, url);
    }
}
