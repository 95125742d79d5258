/*
 * Shows a list of strings in a dialog, one simple row each, and passes row clicks to a listener
 * set after construction.
 */
package com.huawei.works.publicaccount.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A dialog listing a few choices.
 */
public class SimpleListDialog extends Dialog {
    private final ListView listView;

    public SimpleListDialog(Context context, List<String> items) {
        super(context);
        listView = new ListView(context);
        // The adapter reads from the given items list; each row shows an item's text.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        setContentView(listView);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }
}
