/*
 * Builds a dialog with one text row per item, from the items set before show is called, and
 * rebuilds the rows on every call to show. Tapping a row closes the dialog, then carries the item
 * out, then tells the listener. COPY items put their text on the clipboard; every other type goes
 * to SmsShare with the item's text.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.preconfui.model.enumbean.ShareTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The share menu: one row per share item; choosing one closes the menu, carries the item out (Copy: the clipboard,
 * SMS: the SMS app with the text) and tells the listener.
 */
public class ShareMenu {
    private final Activity activity;

    private final Dialog dialog;

    /**
     * Starts empty, so show without setItems opens an empty dialog; show loops over this list, so
     * it must not be null when show runs.
     */
    private List<ShareItem> items = new ArrayList<>();

    private ShareMenuListeners.OnShareItemListener listener;

    public ShareMenu(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
    }

    public void setItems(List<ShareItem> items) {
        this.items = items;
    }

    public void setListener(ShareMenuListeners.OnShareItemListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (ShareItem item : items) {
            TextView row = new TextView(activity);
            row.setText(item.getName());
            row.setOnClickListener(v -> {
                // The dialog is closed before the action, so the menu does not stay on screen
                // behind the clipboard change or the SMS app.
                dialog.dismiss();
                // Only COPY goes to the clipboard; SMS, and any other type including ALL, goes
                // through SmsShare.
                if (item.getType() == ShareTypeEnum.COPY) {
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText(item.getName(), item.getText()));
                } else {
                    SmsShare sms = new SmsShare();
                    sms.setContent(item.getText());
                    sms.handleShareAction(activity);
                }
                // The listener hears about the item only after its action has run.
                if (listener != null) {
                    listener.onShareItemSelected(item);
                }
            });
            list.addView(row);
        }
        // show replaces the dialog's content, so calling it again after setItems shows the new
        // rows.
        dialog.setContentView(list);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
