/*
 * Describes one dialog button; every getter returns a fixed value: null listener, null text and
 * colour 0.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.base;


public class DialogButtonInfo {
    public com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick getClickListener() {
        return null;
    }
    public java.lang.String getText() {
        return null;
    }
    public int getTextColor() {
        return 0;
    }
}
