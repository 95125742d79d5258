package unnamed;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

/**
 * The assistant's dialogue settings: the state of the current request (reset before a new one) and the view
 * of a knowledge card (a web page).
 */
public final class AthenaConfig {
    private static final AthenaConfig INSTANCE = new AthenaConfig();

    private AthenaConfig() {
    }

    public static AthenaConfig getInstance() {
        return INSTANCE;
    }

    private String pendingIntent;

    public void reset() {
        pendingIntent = null;
    }

    public String getPendingIntent() {
        return pendingIntent;
    }

    public void setPendingIntent(String pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public View createKnowledgeView(Activity activity, String url) {
        WebView view = new WebView(activity);
        view.loadUrl(url);
        return view;
    }
}
