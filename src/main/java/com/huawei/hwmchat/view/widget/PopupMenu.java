package com.huawei.hwmchat.view.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.List;

/**
 * A small menu of text items shown at a view.
 */
public class PopupMenu extends ListPopupWindow {
    private final Context context;

    public PopupMenu(Context context) {
        super(context);
        this.context = context;
        setModal(true);
    }

    public void setItems(List<String> items) {
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
    }

    /**
     * Whether touches outside the menu reach the views below (the menu then stays until dismissed).
     */
    public void setTouchable(boolean touchable) {
        setModal(!touchable);
    }
}
