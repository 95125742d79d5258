/*
 * Gathers settings through chained setters, some kept on the builder and some written straight
 * into the PopupWindow made in the constructor. showAtLocation then inflates the chosen layout,
 * adds one row per item to its preconfui_popup_items column, wires the cancel view and shows the
 * window; a row tap reports the item and its index to the listener, then dismisses. Items,
 * listener, layout and minimum width are read only when showAtLocation runs, so they must be set
 * before it.
 */
package com.huawei.preconfui.view.popup.popupwindows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.preconfui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list over the screen: one row per item and a cancel row; choosing a row tells the listener and closes the
 * popup, cancelling closes it.
 */
public class PopWindowBuilder {
    private final Activity activity;

    private final PopupWindow popupWindow;

    /**
     * Read when showAtLocation runs; an empty list gives a popup with just the cancel row.
     */
    private List<PopWindowItem> items = new ArrayList<>();

    private PopWindowListener listener;

    /**
     * Any layout set here must contain the preconfui_popup_items LinearLayout and the
     * preconfui_popup_cancel view that showAtLocation looks up.
     */
    private int layout = R.layout.preconfui_popupwindow_cancel;

    /**
     * Applied as the item column's minimum width; 0 sets no lower bound.
     */
    private int minWidth;

    public PopWindowBuilder(Activity activity) {
        this.activity = activity;
        this.popupWindow = new PopupWindow(activity);
    }

    public PopWindowBuilder setItems(List<PopWindowItem> items) {
        this.items = items;
        return this;
    }

    public PopWindowBuilder setListener(PopWindowListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Another name for setListener: both replace the single listener.
     */
    public PopWindowBuilder setOnItemClickListener(PopWindowListener listener) {
        return setListener(listener);
    }

    public PopWindowBuilder setWidth(int width) {
        popupWindow.setWidth(width);
        return this;
    }

    public PopWindowBuilder setHeight(int height) {
        popupWindow.setHeight(height);
        return this;
    }

    public PopWindowBuilder setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public PopWindowBuilder setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
        return this;
    }

    public PopWindowBuilder setTouchable(boolean touchable) {
        popupWindow.setTouchable(touchable);
        return this;
    }

    public PopWindowBuilder setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
        return this;
    }

    public PopWindowBuilder setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public PopWindowBuilder setOnDismissListener(PopupWindow.OnDismissListener dismissListener) {
        popupWindow.setOnDismissListener(dismissListener);
        return this;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The content is inflated anew on each call, so the rows match the items at that moment.
        View content = LayoutInflater.from(activity).inflate(layout, null);
        LinearLayout list = content.findViewById(R.id.preconfui_popup_items);
        list.setMinimumWidth(minWidth);
        for (int i = 0; i < items.size(); i++) {
            PopWindowItem item = items.get(i);
            // Inflating with the column as parent but without attaching gives the row the column's
            // layout params before addView.
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.preconfui_popup_item, list, false);
            row.setText(item.getText());
            // A row keeps its layout's own id unless the item carries an id other than NO_ID.
            if (item.getId() != View.NO_ID) {
                row.setId(item.getId());
            }
            // 0 means no colour resource was set, and the layout's text colour stays.
            if (item.getTextColorRes() != 0) {
                row.setTextColor(ContextCompat.getColor(activity, item.getTextColorRes()));
            }
            // A null drawable leaves the row without a start icon.
            row.setCompoundDrawablesWithIntrinsicBounds(item.getItemTitleDrawable(), null, null, null);
            // Copied into an effectively final local so the click lambda can use the index.
            int position = i;
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
                // The listener runs before dismiss, so the popup is still showing during the
                // callback.
                popupWindow.dismiss();
            });
            list.addView(row);
        }
        content.findViewById(R.id.preconfui_popup_cancel).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setContentView(content);
        // A PopupWindow built from a context starts with width 0, so unless setWidth gave another
        // value the popup spans its parent's width.
        if (popupWindow.getWidth() == 0) {
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
