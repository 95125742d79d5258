package unnamed;

import android.content.Context;

import com.huawei.preconfui.service.UrlRouter;

import java.net.URI;

/**
 * Opens app routes: a page, or a {@code method://} route whose answer goes to a callback.
 */
public final class ResourceOpener {
    private static final ResourceOpener INSTANCE = new ResourceOpener();

    private ResourceOpener() {
    }

    public static ResourceOpener getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void openUri(Context context, String uri, ResultCallback callback) {
        try {
            Object answer = UrlRouter.invokeMethod(context, uri);
            if (answer == null) {
                callback.failure(new IllegalStateException("no answer for " + uri));
            } else {
                callback.success(answer);
            }
        } catch (RuntimeException e) {
            callback.failure(e);
        }
    }

    public void open(Context context, URI uri) {
        UrlRouter.openUrl(context, uri.toString());
    }
}
