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

    /**
     * Opens the route; a {@code method://} route's answer, or why it has none, goes to the callback, a page's
     * route answers null once opened.
     */
    public void openUriWithCallback(Context context, String uri, RouteCallback<Object> callback) {
        try {
            callback.success(openUriWithContext(context, uri));
        } catch (Exception e) {
            callback.failure(e);
        }
    }

    /**
     * @return the answer of a {@code method://} route; a page's route opens the page and answers null
     */
    public Object openUriWithContext(Context context, String uri) throws Exception {
        if (uri.startsWith("method://")) {
            Object answer = UrlRouter.invokeMethod(context, uri);
            if (answer == null) {
                throw new IllegalStateException("no answer for " + uri);
            }
            return answer;
        }
        UrlRouter.openUrl(context, uri);
        return null;
    }

    public Object openUriByString(String uri) throws Exception {
        return openUriWithContext(com.huawei.welink.core.api.AppContextHolder.getInstance().getApplicationContext(), uri);
    }

    public Object openUriWithUri(Context context, URI uri) throws Exception {
        return openUriWithContext(context, uri.toString());
    }
}
