/*
 * Each method shows a dialog on the given Activity and returns it; ConfUI holds the implementation
 * in use.
 */
package com.huawei.hwmconf.presentation;

import android.app.Activity;
import android.app.Dialog;

import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;

/**
 * Shows the meeting's plain dialogs: one button or two buttons.
 */
public interface IBaseDailogHandle {

    Dialog confirmAlertDialog(String message, String buttonText, int gravity,
        ButtonParams.OnDialogButtonClick listener, Activity activity);

    Dialog twoButtonAlertDialog(String title, String message, String leftText,
        ButtonParams.OnDialogButtonClick leftListener, String rightText,
        ButtonParams.OnDialogButtonClick rightListener, Activity activity);

    /**
     * positiveButtonId is a string resource id for the confirm button's text; BaseDailogHandleImpl
     * passes it to getString.
     */
    Dialog showCheckBoxDialog(String title, String message, String promptMessage, int positiveButtonId,
        boolean isChecked, ButtonParams.OnDialogButtonClick confirmedListener,
        ButtonParams.OnDialogButtonClick canceledListener, Activity activity);
}
