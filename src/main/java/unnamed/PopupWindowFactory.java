/*
 * Builds and shows a loading popup from views created in code.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The calendar's small popups.
 */
public final class PopupWindowFactory {
    private PopupWindowFactory() {
    }

    /**
     * Shows a spinner (with the text, if any) over the screen of the anchor.
     */
    public static PopupWindow showLoadingPopup(Activity activity, String text, View anchor) {
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(activity));
        // With null text only the spinner is shown; the default horizontal layout puts the label
        // beside it.
        if (text != null) {
            TextView label = new TextView(activity);
            label.setText(text);
            content.addView(label);
        }
        // -2 is WRAP_CONTENT for both width and height; false keeps the popup from taking focus.
        PopupWindow popup = new PopupWindow(content, -2, -2, false);
        // Without a window token the anchor is not attached to a window, so the popup is returned
        // unshown; nothing here dismisses it.
        if (anchor != null && anchor.getWindowToken() != null) {
            popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
        return popup;
    }
}
