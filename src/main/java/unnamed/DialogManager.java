/*
 * Shows the pre-meeting dialogs built with DialogBuilder over an activity and returns each one
 * already shown, so callers can dismiss it later. Buttons are indexed in the order added, and a
 * button with a null callback just closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.huawei.preconfui.R;

/**
 * The dialogs of the pre-meeting screens, shown over the given activity.
 */
public final class DialogManager {
    private DialogManager() {
    }

    public static Dialog showSingleButtonDialog(String message, ConfirmCallback callback, Activity activity) {
        Dialog dialog = new DialogBuilder(activity).setMessage(message)
            .addButton(activity.getString(R.string.preconfui_conflict_i_know), callback).build();
        dialog.show();
        return dialog;
    }

    /**
     * @param type 1 gives a cancel button before the confirm button, any other type the confirm button alone
     */
    public static Dialog showDialogWithType(String message, String confirmTitle, int type, ConfirmCallback callback,
        Activity activity) {
        DialogBuilder builder = new DialogBuilder(activity).setMessage(message);
        if (type == 1) {
            // The cancel button has no callback, so it dismisses the dialog, and the confirm
            // button then gets index 1.
            builder.addButton(activity.getString(R.string.preconfui_dialog_cancle_btn_str), null);
        }
        Dialog dialog = builder.addButton(confirmTitle, callback).build();
        dialog.show();
        return dialog;
    }

    /**
     * The message followed by the error code.
     */
    public static Dialog showDialogWithCode(String message, int code, ConfirmCallback callback, Activity activity) {
        // Example: message "Failed" with code 42 shows "Failed (42)".
        return showSingleButtonDialog(message + " (" + code + ")", callback, activity);
    }

    public static Dialog showTwoChoiceDialog(String title, String message, int codeInfo, String first,
        ConfirmCallback firstCallback, String second, ConfirmCallback secondCallback, Activity activity) {
        // A codeInfo of 0 leaves the message as it is; any other value is appended, as in "Busy
        // (3)".
        Dialog dialog = new DialogBuilder(activity).setTitle(title)
            .setMessage(codeInfo == 0 ? message : message + " (" + codeInfo + ")")
            .addButton(first, firstCallback).addButton(second, secondCallback).build();
        dialog.show();
        return dialog;
    }

    public static Dialog showFullDialog(String message, String hint, String tips, ConfirmCallback negativeCallback,
        String confirmTitle, ConfirmCallback callback, Activity activity) {
        // The message goes into the title view, not the message view; cancel gets index 0 and
        // confirm index 1.
        Dialog dialog = new DialogBuilder(activity).setTitle(message).setHint(hint).setTips(tips)
            .addButton(activity.getString(R.string.preconfui_dialog_cancle_btn_str), negativeCallback)
            .addButton(confirmTitle, callback).build();
        dialog.show();
        return dialog;
    }
}
