package unnamed;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

/**
 * The assistant's dialogue settings: makes the view of a knowledge card (a web page).
 */
public final class AthenaConfig {
    private static final AthenaConfig INSTANCE = new AthenaConfig();

    private AthenaConfig() {
    }

    public static AthenaConfig getInstance() {
        return INSTANCE;
    }

    public View createKnowledgeView(Activity activity, String url) {
        WebView view = new WebView(activity);
        view.loadUrl(url);
        return view;
    }
}
