package unnamed;

import android.content.Context;

import com.huawei.preconfui.service.UrlRouter;

/**
 * Opens a module's URL (h5://, ui://, ...) through the app's router.
 */
public final class UriRouter {
    private static final UriRouter INSTANCE = new UriRouter();

    private UriRouter() {
    }

    public static UriRouter getInstance() {
        return INSTANCE;
    }

    public void openUri(Context context, String uri) {
        UrlRouter.openUrl(context, uri);
    }
}
