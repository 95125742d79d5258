package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.huawei.welink.calendar.data.bd.PersonBD;
import com.huawei.welink.calendar.util.bundle.BundleUtils;

import java.util.Collections;

/**
 * The web views that show schedule bodies: no JavaScript, no file access, text fitted to the screen; links in a
 * body open by kind (2 phone number, 4 mail address, 7 web link).
 */
public final class WebViewHelper {
    private static final WebViewHelper INSTANCE = new WebViewHelper();

    private WebViewHelper() {
    }

    public static WebViewHelper getInstance() {
        return INSTANCE;
    }

    public void initSettings(Context context, WebView webView, int mode) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setDefaultTextEncodingName("utf-8");
    }

    public void initWebView(Context context, WebView webView, int mode) {
        initSettings(context, webView, mode);
        webView.setFocusable(false);
    }

    public String formatHtml(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>"
                + body + "</body></html>";
    }

    /**
     * A long press on a body keeps the web view's own behaviour.
     */
    public static boolean handleLongClick(Activity activity, View view) {
        return false;
    }

    public static void openLink(Activity activity, int type, String address) {
        if (type == 2) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(address)));
        } else if (type == 4) {
            BundleUtils.sendMail(activity, "", "", Collections.singletonList(new PersonBD(address, null)));
        } else {
            BundleUtils.openUrlByWeLink(activity, address, "scheduleBody");
        }
    }
}
