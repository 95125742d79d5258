package com.huawei.hwmcommonui.ui.popup.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a plain dialog on an activity: a message and buttons that call their listeners with the dialog, the button
 * and its index.
 */
public class ControllerNavigator {
    private Activity activity;
    private String message;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    private final List<String> buttonTexts = new ArrayList<>();
    private final List<ButtonParams.OnDialogButtonClick> buttonClicks = new ArrayList<>();

    public ControllerNavigator() {
    }
    public ControllerNavigator(android.app.Activity p0) {
        activity = p0;
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator addButton(String p0, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p1) {
        buttonTexts.add(p0);
        buttonClicks.add(p1);
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator setCancelable(boolean p0) {
        cancelable = p0;
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator setCanceledOnTouchOutside(boolean p0) {
        canceledOnTouchOutside = p0;
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator setMessage(java.lang.String p0) {
        message = p0;
        return this;
    }
    public void show() {
        Dialog dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView messageView = new TextView(activity);
        messageView.setId(android.R.id.message);
        messageView.setText(message);
        layout.addView(messageView);
        for (int i = 0; i < buttonTexts.size(); i++) {
            Button button = new Button(activity);
            button.setText(buttonTexts.get(i));
            int which = i;
            button.setOnClickListener(v -> buttonClicks.get(which).onClick(dialog, button, which));
            layout.addView(button);
        }
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }
public static class b {
}
}
