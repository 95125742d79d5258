/*
 * Builds a Dialog whose content is a vertical column of a centred title, a list and a centred
 * cancel row. The list's rows and taps come from the caller through the adapter and listener
 * setters. The cancel row dismisses the dialog unless its listener is replaced.
 */
package com.huawei.it.w3m.widget.we.actionmenu;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A menu of actions under a title, with a cancel row.
 */
public class WeActionMenuDialog extends Dialog {
    public static final int ITEM_STYLE_NORMAL = 0;
    public static final int ITEM_STYLE_EDIT = 1;
    /**
     * WeActionMenuAdapter draws items with this style in red, and WeActionDialog's warning style
     * uses the same value.
     */
    public static final int ITEM_STYLE_DELETE = 2;

    private final TextView titleView;
    private final ListView listView;
    private final TextView cancelView;

    public WeActionMenuDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        listView = new ListView(context);
        cancelView = new TextView(context);
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setText(android.R.string.cancel);
        cancelView.setOnClickListener(v -> dismiss());
        root.addView(titleView);
        root.addView(listView);
        root.addView(cancelView);
        setContentView(root);
    }

    public void setMenuTitle(String title) {
        titleView.setText(title);
    }

    public void setMenuAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnMenuItemClick(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * Replaces the default dismiss on the cancel row, so the given listener must dismiss the
     * dialog if a tap should close it. This is a View click listener, not the Dialog's own
     * cancel-listener overload.
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    public ListView getListView() {
        return listView;
    }
}
