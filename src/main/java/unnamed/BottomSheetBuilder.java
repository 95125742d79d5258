/*
 * Builds and shows a dialog anchored to the bottom of the screen that lists views the caller
 * supplies. The setters record the items, click listener, size and dismiss callback in fields, and
 * show() reads those fields when it runs, so they must be called before it. setCancelable is the
 * exception: it applies to the dialog at once. show() stacks the items vertically, makes each
 * click report the view's id and index and then dismiss the dialog, and sizes and places the
 * window.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.huawei.preconfui.view.popup.popupwindows.BottomSheetListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet at the bottom of the screen holding the given entry views; choosing one tells the listener its id and
 * position, then the sheet closes.
 */
public class BottomSheetBuilder {
    private final Activity activity;

    private final Dialog dialog;

    /**
     * Starts as an empty list, so show() without setItems displays an empty sheet; setItems stores
     * the caller's list itself.
     */
    private List<? extends View> items = new ArrayList<>();

    private BottomSheetListener listener;

    /**
     * Defaults fill the screen width and wrap the content height; show() hands both to
     * Window.setLayout.
     */
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;

    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Runs from the dialog's dismiss listener, so it fires however the sheet closes: item click,
     * cancel or a dismiss call.
     */
    private Runnable dismissListener;

    public BottomSheetBuilder(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
    }

    public BottomSheetBuilder setItems(List<? extends View> items) {
        this.items = items;
        return this;
    }

    public BottomSheetBuilder setListener(BottomSheetListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomSheetBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public BottomSheetBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public BottomSheetBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public BottomSheetBuilder setOnDismissListener(Runnable dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public Dialog show() {
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            View item = items.get(i);
            // A per-iteration copy of the index for the lambda; the first item reports position 0.
            int pos = i;
            // Replaces any click listener the item view already had. The listener field is read at
            // click time, so with none set a click still closes the sheet.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v.getId(), pos);
                }
                dialog.dismiss();
            });
            sheet.addView(item);
        }
        // Android requires window features to be requested before content is set, otherwise it
        // throws an AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.run();
            }
        });
        // The gravity and size are applied only when the dialog has a window.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(width, height);
        }
        dialog.show();
        return dialog;
    }
}
