package com.huawei.hwmchat.view.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The chat input's text-selection menu: the system's items, minus sharing the text out of the meeting.
 */
public class TextSelectionCallback implements ActionMode.Callback {
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        menu.removeItem(android.R.id.shareText);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
