/*
 * Carries a dialog's content; every getter returns a fixed value, null for each one except the
 * button list.
 */
package com.huawei.hwmcommonui.ui.popup.dialog.base;


public class DialogParams {
    public java.util.List<com.huawei.hwmcommonui.ui.popup.dialog.base.DialogButtonInfo> getButtons() {
        // A new empty list on each call, so anything a caller adds to it is not seen by the next
        // call.
        return new java.util.ArrayList<>();
    }
    public java.lang.String getContent() {
        return null;
    }
    public java.lang.Object getExtraInfo() {
        return null;
    }
    public java.lang.Object getOnDismissListener() {
        return null;
    }
    public java.lang.String getSubContent() {
        return null;
    }
    public java.lang.String getTitle() {
        return null;
    }
    public com.huawei.hwmcommonui.ui.popup.dialog.base.DialogUsageType getUsageType() {
        return null;
    }
}
