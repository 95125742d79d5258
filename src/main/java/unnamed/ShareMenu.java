package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The share menu: one row per share item; choosing one tells the listener and closes the menu.
 */
public class ShareMenu {
    private final Activity activity;

    private final Dialog dialog;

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
                dialog.dismiss();
                if (listener != null) {
                    listener.onShareItemSelected(item);
                }
            });
            list.addView(row);
        }
        dialog.setContentView(list);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
