/*
 * Builds the launch address from the web app's URL and opens it through UrlOpener, passing the
 * app's name too.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a web app at its address, with its parameters appended.
 */
public final class WebAppLauncher {
    private WebAppLauncher() {
    }

    public static void open(Context context, String appId, String appName, String url, String version,
            String params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (!TextUtils.isEmpty(appId)) {
            builder.appendQueryParameter("appId", appId);
        }
        if (!TextUtils.isEmpty(version)) {
            builder.appendQueryParameter("version", version);
        }
        String target = builder.build().toString();
        if (!TextUtils.isEmpty(params)) {
            // An empty appId or version is left out, and params is appended as given, after "&" if
            // the address already has a query, so "app/page" with appId "a1" and params "k=v"
            // becomes "app/page?appId=a1&k=v".
            target += (target.contains("?") ? "&" : "?") + params;
        }
        UrlOpener.open(context, target, appName, 0, false, false);
    }
}
