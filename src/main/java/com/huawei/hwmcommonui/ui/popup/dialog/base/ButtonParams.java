package com.huawei.hwmcommonui.ui.popup.dialog.base;

import android.app.Dialog;
import android.widget.Button;

/**
 * One button of a dialog: its text and what a click on it does.
 */
public class ButtonParams {

    /**
     * Called when the button is clicked, with the dialog, the button and its index.
     */
    public interface OnDialogButtonClick {
        void onClick(Dialog dialog, Button button, int which);
    }
}
