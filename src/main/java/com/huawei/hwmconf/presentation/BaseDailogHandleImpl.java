/*
 * Implements IBaseDailogHandle by building every dialog in code. The private show helper makes a
 * Dialog whose vertical LinearLayout holds a title view, a message view, a left button (button2)
 * only when leftText is non-empty, and a right button (button1) wired to its listener with index
 * 1, then shows it. The public methods call show and only then wire the left button, with index 0,
 * or insert the check box, so each returns a dialog that is already showing.
 */
package com.huawei.hwmconf.presentation;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;

/**
 * The meeting's plain dialogs: a message, an optional title or check box, and one or two buttons
 * that call their listeners with the dialog, the button and its index.
 */
public class BaseDailogHandleImpl implements IBaseDailogHandle {

    @Override
    public Dialog confirmAlertDialog(String message, String buttonText, int gravity,
        ButtonParams.OnDialogButtonClick listener, Activity activity) {
        // A null title and null left text leave an empty title view and no button2, so the message
        // and one button1 remain, calling listener with index 1.
        return show(activity, null, message, null, buttonText, listener);
    }

    @Override
    public Dialog twoButtonAlertDialog(String title, String message, String leftText,
        ButtonParams.OnDialogButtonClick leftListener, String rightText,
        ButtonParams.OnDialogButtonClick rightListener, Activity activity) {
        // The right listener is bound inside show. The left button is then looked up by id, so
        // leftText must be non-empty or findViewById returns null.
        Dialog dialog = show(activity, title, message, leftText, rightText, rightListener);
        ((Button) dialog.findViewById(android.R.id.button2)).setOnClickListener(
            v -> leftListener.onClick(dialog, (Button) v, 0));
        // Returned while showing, with both buttons wired.
        return dialog;
    }

    @Override
    public Dialog showCheckBoxDialog(String title, String message, String promptMessage, int positiveButtonId,
        boolean isChecked, ButtonParams.OnDialogButtonClick confirmedListener,
        ButtonParams.OnDialogButtonClick canceledListener, Activity activity) {
        // The left button shows the platform's cancel text, and the right button shows the string
        // behind positiveButtonId and calls confirmedListener.
        Dialog dialog = show(activity, title, message, activity.getString(android.R.string.cancel),
            activity.getString(positiveButtonId), confirmedListener);
        // The check box goes into the widget_frame layout at child index 2, after the title (0)
        // and the message (1) and before the cancel button. The listeners do not get its state,
        // but they can find it in the dialog by android.R.id.checkbox.
        CheckBox checkBox = new CheckBox(activity);
        checkBox.setId(android.R.id.checkbox);
        checkBox.setText(promptMessage);
        checkBox.setChecked(isChecked);
        ((LinearLayout) dialog.findViewById(android.R.id.content).getRootView().findViewById(android.R.id.widget_frame))
            .addView(checkBox, 2);
        ((Button) dialog.findViewById(android.R.id.button2)).setOnClickListener(
            v -> canceledListener.onClick(dialog, (Button) v, 0));
        // Returned with the check box in place and both buttons wired.
        return dialog;
    }

    private static Dialog show(Activity activity, String title, String message, String leftText, String rightText,
        ButtonParams.OnDialogButtonClick rightListener) {
        Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setId(android.R.id.widget_frame);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(activity);
        titleView.setId(android.R.id.title);
        titleView.setText(title);
        // Added even when the title is null, so the message always stays at index 1 and the check
        // box's index 2 stays correct.
        layout.addView(titleView);
        TextView messageView = new TextView(activity);
        messageView.setId(android.R.id.message);
        messageView.setText(message);
        layout.addView(messageView);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves out the left button.
        if (!TextUtils.isEmpty(leftText)) {
            Button left = new Button(activity);
            left.setId(android.R.id.button2);
            left.setText(leftText);
            layout.addView(left);
        }
        Button right = new Button(activity);
        right.setId(android.R.id.button1);
        right.setText(rightText);
        // The right button always reports index 1; the callers give the left button 0.
        right.setOnClickListener(v -> rightListener.onClick(dialog, right, 1));
        layout.addView(right);
        dialog.setContentView(layout);
        // Shown before returning, so callers change a dialog that is already visible.
        dialog.show();
        return dialog;
    }
}
