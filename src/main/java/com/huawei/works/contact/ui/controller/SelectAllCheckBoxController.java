/*
 * Turns a selector view model's messages into UI changes. A MSG_SELECT_ALL message sets the check
 * box from arg1. Any other message that carries a text shows it as a short toast.
 */
package com.huawei.works.contact.ui.controller;

import android.app.Activity;
import android.os.Message;
import android.widget.CheckBox;
import android.widget.Toast;

import com.huawei.works.contact.util.ResourceUtils;

/**
 * Shows a selector list's messages: the select-all state on the check box, a text as a toast.
 */
public class SelectAllCheckBoxController {
    private final CheckBox checkBox;

    public SelectAllCheckBoxController(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    public void handleMessage(Activity activity, Message message) {
        if (message == null) {
            return;
        }
        if (message.what == SelectorUserListViewModel.MSG_SELECT_ALL) {
            ResourceUtils.setCheckBoxState(activity, checkBox, message.arg1);
        } else if (message.obj instanceof CharSequence && activity != null) {
            // Before the toast, the box is set again from its own isSelected flag, mapped to 1 or
            // 0 in the same way arg1 is.
            ResourceUtils.setCheckBoxState(activity, checkBox, checkBox.isSelected() ? 1 : 0);
            Toast.makeText(activity, (CharSequence) message.obj, Toast.LENGTH_SHORT).show();
        }
    }
}
