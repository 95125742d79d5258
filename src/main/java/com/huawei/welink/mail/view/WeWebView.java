/*
 * A WebView that adds a configurable list of actions to the text selection menu when that menu
 * opens. Picking one of them reads the page's current selection through JavaScript and hands the
 * action and the text to the listener. The extra items are added only when the actions are enabled
 * and a listener is set; otherwise the platform menu is returned unchanged.
 */
package com.huawei.welink.mail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.List;

/**
 * A web view whose text selection menu offers the page's own actions; the chosen action comes back with the
 * selected text.
 */
public class WeWebView extends WebView {
    /**
     * Told which custom action was chosen for the selected text, and when the selection starts.
     */
    public interface ActionSelectListener {
        void onClick(String action, String selectedText);

        void onLongClick();
    }

    private final List<String> customActions = new ArrayList<>();
    private boolean customActionsEnabled;
    private ActionSelectListener actionSelectListener;

    public WeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomActions(List<String> actions, boolean enabled) {
        customActions.clear();
        customActions.addAll(actions);
        customActionsEnabled = enabled;
    }

    public void setActionSelectListener(ActionSelectListener listener) {
        actionSelectListener = listener;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        ActionMode mode = super.startActionMode(callback, type);
        if (mode != null && customActionsEnabled && actionSelectListener != null) {
            // Called each time a selection menu opens with custom actions, before their items are
            // added.
            actionSelectListener.onLongClick();
            Menu menu = mode.getMenu();
            for (int i = 0; i < customActions.size(); i++) {
                String action = customActions.get(i);
                // Item ids run from Menu.FIRST upwards in list order. The handler takes the action
                // back from the item's title, not from its id.
                menu.add(Menu.NONE, Menu.FIRST + i, Menu.NONE, action).setOnMenuItemClickListener(item -> {
                    onCustomAction(item);
                    // Closes the selection menu once the action has been handed off.
                    mode.finish();
                    return true;
                });
            }
        }
        return mode;
    }

    private void onCustomAction(MenuItem item) {
        String action = item.getTitle().toString();
        // The callback gets the result JSON-encoded, so a selection of hello arrives as
        // "\"hello\"" and the tokener turns it into hello; an empty result or "null" becomes "".
        evaluateJavascript("window.getSelection().toString()", value -> {
            try {
                actionSelectListener.onClick(action,
                        value == null || "null".equals(value) ? "" : (String) new JSONTokener(value).nextValue());
            } catch (JSONException e) {
                actionSelectListener.onClick(action, "");
            }
        });
    }
}
