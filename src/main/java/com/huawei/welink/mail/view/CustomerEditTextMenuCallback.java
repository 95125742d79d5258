/*
 * Lets the text menu open only while the activity is alive and the field is enabled, leaving the
 * system's items as they are.
 */
package com.huawei.welink.mail.view;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/**
 * The text menu of the writing page's fields: the system's cut, copy and paste, closed when the page goes.
 */
public class CustomerEditTextMenuCallback implements ActionMode.Callback {
    private final Activity activity;
    private final EditText editText;

    public CustomerEditTextMenuCallback(Activity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false here keeps the menu from opening, e.g. while the activity is finishing.
        return activity != null && !activity.isFinishing() && editText.isEnabled();
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the system the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // False leaves each chosen item to the system's own handling.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
