package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.preconfui.service.UrlRouter;

/**
 * Opens a URL: the app's own routes through the router, web addresses in the browser.
 */
public final class UrlOpener {
    private UrlOpener() {
    }

    /**
     * The web view options (type, fullScreen, shareable) apply to the app's web view, which this build opens in the
     * browser.
     */
    public static void open(Context context, String url, String title, int type, boolean fullScreen,
            boolean shareable) {
        String scheme = Uri.parse(url).getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            UrlRouter.openUrl(context, url);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogTool.error("UrlOpener", "no browser for " + url, e);
        }
    }
}
