/*
 * Builds W3Dialog dialogs for frequent-contact groups: a name dialog shared by create and rename,
 * and a plain confirm dialog. Each dialog is shown before it is returned. The right button passes
 * the result to the caller's listener, and the left one has no handler.
 */
package com.huawei.works.contact.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.works.contact.R;

/**
 * The dialogs of the frequent-contact groups: name a new group, rename one, confirm.
 */
public final class DialogUtil {
    /** Takes the name entered. */
    public interface OnCreatedListener {
        void onCreatedForResult(String data);
    }

    /** Takes the confirmation. */
    public interface OnConfirmListener {
        void onClick();
    }

    private DialogUtil() {
    }

    public static W3Dialog showCreateGroupDialog(Activity activity, OnCreatedListener listener) {
        return showNameDialog(activity, R.string.contacts_commonly_grouping_creating_group_title, "", listener);
    }

    public static W3Dialog showModifyGroupDialog(Activity activity, OnCreatedListener listener, String name) {
        return showNameDialog(activity, R.string.contacts_commonly_grouping_menu_modifying_title, name, listener);
    }

    /**
     * Create passes an empty name and rename passes the current one, so the field starts filled
     * only when renaming. The two differ only in title.
     */
    private static W3Dialog showNameDialog(Activity activity, int titleRes, String name, OnCreatedListener listener) {
        W3Dialog dialog = new W3Dialog(activity);
        dialog.setTitle(titleRes);
        EditText input = new EditText(activity);
        input.setId(R.id.contacts_group_name_input);
        input.setHint(R.string.contacts_commonly_grouping_name_hint);
        // The field is kept to a single line, so a group name can't contain line breaks.
        input.setSingleLine(true);
        input.setText(name);
        dialog.setView(input);
        dialog.setLeftButton(activity.getString(R.string.contacts_cancel), null);
        dialog.setRightButton(activity.getString(R.string.contacts_ok), (d, which) -> {
            // Surrounding spaces are trimmed: input of only spaces counts as empty and the
            // listener is not called, and "  Team " arrives as "Team".
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                listener.onCreatedForResult(text);
            }
        });
        dialog.show();
        return dialog;
    }

    public static W3Dialog showConfirmDialog(Activity activity, String message, OnConfirmListener listener) {
        W3Dialog dialog = new W3Dialog(activity);
        dialog.setMessage(message);
        dialog.setLeftButton(activity.getString(R.string.contacts_cancel), null);
        // The confirmation carries no data; the listener is only called when the right button is
        // pressed.
        dialog.setRightButton(activity.getString(R.string.contacts_ok), (d, which) -> listener.onClick());
        dialog.show();
        return dialog;
    }
}
