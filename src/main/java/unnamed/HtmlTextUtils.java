/*
 * Turns HTML into its displayed text with the platform parser; null gives an empty string, and
 * trimming is optional.
 */
package unnamed;

import android.text.Html;

/**
 * The visible text of an HTML body.
 */
public final class HtmlTextUtils {
    private HtmlTextUtils() {
    }

    public static String toPlainText(String html, boolean trim) {
        if (html == null) {
            return "";
        }
        String text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        return trim ? text.trim() : text;
    }
}
