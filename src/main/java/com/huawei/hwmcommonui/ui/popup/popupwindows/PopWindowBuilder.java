/*
 * Gathers its settings in fields and on a PopupWindow created by the Activity constructor.
 * showAtLocation then builds the content: a vertical LinearLayout of TextView rows made by addRow,
 * with the title, one row per item and the cancel row, and shows it at the given anchor, gravity
 * and offsets. Size, focus and outside-touch go straight to the PopupWindow. Title, items,
 * callback and the three flags are read only when showAtLocation runs or a row is clicked, so they
 * can be set in any order before then.
 */
package com.huawei.hwmcommonui.ui.popup.popupwindows;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list of the meeting: an optional title, one row per item and an optional cancel row; a chosen row tells the
 * callback and, when set so, closes the popup.
 */
public class PopWindowBuilder {
    private Activity activity;
    private PopupWindow popupWindow;
    /**
     * Starts empty, so without setItems only the title and cancel rows appear. setItems keeps the
     * caller's list itself, and the list must not be null because showAtLocation calls size on it.
     */
    private List<PopWindowItem> items = new ArrayList<>();
    private PopupWindowItemCallBack itemCallBack;
    private String title;
    /**
     * All three flags default to false: no title row, no cancel row, and item clicks leave the
     * popup open.
     */
    private boolean showTitle;
    private boolean showCancel;
    private boolean dismissOnClick;

    /**
     * Leaves activity and popupWindow null, so every setter that touches the popup, and
     * showAtLocation, needs the Activity constructor.
     */
    public PopWindowBuilder() {
    }
    public PopWindowBuilder(android.app.Activity p0) {
        activity = p0;
        popupWindow = new PopupWindow(p0);
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setDismissOnClick(boolean p0) {
        dismissOnClick = p0;
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setFocusable(boolean p0) {
        popupWindow.setFocusable(p0);
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setHeight(int p0) {
        popupWindow.setHeight(p0);
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setItemCallback(com.huawei.hwmcommonui.ui.popup.popupwindows.PopupWindowItemCallBack p0) {
        itemCallBack = p0;
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setItems(java.util.List<com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem> p0) {
        items = p0;
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setOutsideTouchable(boolean p0) {
        popupWindow.setOutsideTouchable(p0);
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setShowCancel(boolean p0) {
        showCancel = p0;
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setShowTitle(boolean p0) {
        showTitle = p0;
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setTitle(java.lang.String p0) {
        title = p0;
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowBuilder setWidth(int p0) {
        popupWindow.setWidth(p0);
        return this;
    }
    public void showAtLocation(android.view.View p0, int p1, int p2, int p3) {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // When the popup is taller than its rows, for example with a fixed setHeight, the rows
        // gather at the bottom.
        list.setGravity(Gravity.BOTTOM);
        if (showTitle) {
            // Gets android.R.id.title after addRow set NO_ID. It has no click listener, and a null
            // title gives an empty row.
            addRow(list, title, View.NO_ID).setId(android.R.id.title);
        }
        for (int i = 0; i < items.size(); i++) {
            PopWindowItem item = items.get(i);
            // An effectively final copy of i for the lambda. It is the index in items, starting at
            // 0 whether or not a title row exists, so the second item reports 1.
            int position = i;
            // Each row takes its item's own id, so a row can be found by the id of the entry it
            // shows.
            addRow(list, item.getText(), item.getId()).setOnClickListener(v -> {
                // The callback is read at click time, so a setItemCallback call made after showing
                // still applies.
                if (itemCallBack != null) {
                    itemCallBack.onItemClicked(item, position);
                }
                // Runs after the callback, so the callback still sees the popup open;
                // dismissOnClick is also read at click time.
                if (dismissOnClick) {
                    popupWindow.dismiss();
                }
            });
        }
        if (showCancel) {
            // The cancel row uses android.R.id.button2 and only dismisses; the item callback is
            // not called.
            addRow(list, activity.getString(com.huawei.hwmmobileconfui.R.string.hwmconf_cancel_text), android.R.id.button2)
                .setOnClickListener(v -> popupWindow.dismiss());
        }
        // Each call builds a fresh layout and replaces the previous content, so showing again
        // rebuilds the rows from the current settings.
        popupWindow.setContentView(list);
        popupWindow.showAtLocation(p0, p1, p2, p3);
    }
    private TextView addRow(LinearLayout list, String text, int id) {
        TextView row = new TextView(activity);
        row.setText(text);
        row.setId(id);
        // Padding is in raw pixels (48 left and right, 32 top and bottom), so the rows' real size
        // changes with screen density.
        row.setPadding(48, 32, 48, 32);
        row.setBackgroundColor(android.graphics.Color.WHITE);
        // Rows stack in the order of the addRow calls: title, then items, then cancel.
        list.addView(row);
        return row;
    }
}
