package com.huawei.it.w3m.widget.we.actionmenu;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * An action sheet: a list of menu items and a cancel button.
 */
public class WeActionDialog {
    private final Dialog dialog;
    private final ListView listView;
    private final Button cancelButton;

    public WeActionDialog(Context context) {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        cancelButton = new Button(context);
        cancelButton.setText(android.R.string.cancel);
        root.addView(listView);
        root.addView(cancelButton);
        dialog.setContentView(root);
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnMenuItemClick(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
