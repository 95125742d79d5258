/*
 * Wraps DialogBuilder in a chainable API. The message, the cancelable flag and the buttons go
 * straight to the builder, while the touch-outside flag is kept here and applied to the dialog
 * that show builds. The no-argument constructor leaves builder null, so these calls need the
 * Activity constructor.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.base;

import android.app.Dialog;

import unnamed.DialogBuilder;

/**
 * Builds a plain dialog on an activity (through the app's DialogBuilder): a message and buttons that call their
 * listeners with the dialog, the button and its index.
 */
public class ControllerNavigator {
    private DialogBuilder builder;
    /**
     * Defaults to true and is applied only in show, after build.
     */
    private boolean canceledOnTouchOutside = true;

    public ControllerNavigator() {
    }
    public ControllerNavigator(android.app.Activity p0) {
        builder = new DialogBuilder(p0);
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator addButton(String p0, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p1) {
        // The p1::onClick reference adapts the listener to the type that addButton takes, and the
        // arguments pass through unchanged.
        builder.addButton(p0, p1::onClick);
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator setCancelable(boolean p0) {
        builder.setCancelable(p0);
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator setCanceledOnTouchOutside(boolean p0) {
        canceledOnTouchOutside = p0;
        return this;
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ControllerNavigator setMessage(java.lang.String p0) {
        builder.setMessage(p0);
        return this;
    }
    public void show() {
        Dialog dialog = builder.build();
        // Set on the built dialog before it is shown, so the first touch already follows it.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }
public static class b {
}
}
