package com.huawei.hwmcommonui.ui.popup.dialog.base;

/**
 * The button row at the bottom of a dialog.
 */
public interface BottomController {

    /**
     * A listener for one button of the row.
     */
    interface OnClickListener extends ButtonParams.OnDialogButtonClick {
    }
}
